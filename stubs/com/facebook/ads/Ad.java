/*
 * Stand-in for the Audience Network ad SDK, an ad service that is not rebuilt here (see README):
 * an ad, as its listeners are told of it.
 */
package com.facebook.ads;

/**
 * Empty in this stub, unlike the SDK's Ad, which declares methods.
 */
public interface Ad {
}
