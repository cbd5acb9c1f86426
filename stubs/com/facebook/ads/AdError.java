/*
 * Stand-in for the Audience Network ad SDK, an ad service that is not rebuilt here (see README):
 * why an ad did not load.
 */
package com.facebook.ads;

/**
 * Holds only a message; the SDK's AdError also has an error code.
 */
public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
