package app.eventloop

/**
 * The base of EventLoop.
 */
abstract class EventLoopBase
