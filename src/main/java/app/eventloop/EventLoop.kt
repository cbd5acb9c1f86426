@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.eventloop

import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.internal.ArrayQueue

internal abstract class EventLoop : EventLoopBase() {
    var units: Long = 0 // use count; a daemon use counts 1 shl 32

    var shutdownPending: Boolean = false // set once a non-daemon use is acquired

    var queue: ArrayQueue<DispatchedTask<*>>? = null // queue of tasks to run

    open fun shutdown() {}

    /**
     * Adds a task to the end of the queue, creating the queue on first use.
     */
    fun enqueue(r: DispatchedTask<*>) {
        queue = (queue ?: ArrayQueue<DispatchedTask<*>>()).apply { addLast(r) }
    }

    /**
     * Runs at most one task; false when the queue is empty or not yet created.
     */
    fun processNextTask(): Boolean = queue?.removeFirstOrNull().apply { this?.run() } != null

    /**
     * Releases one use; once none are left, shuts down if a shutdown is pending.
     */
    fun release(isDaemon: Boolean) {
        // One daemon and two non-daemon uses give 4294967298; releasing the daemon leaves 2.
        units -= unitFor(isDaemon)
        if (units > 0) return
        if (shutdownPending) shutdown()
    }

    // true while at least one daemon use is held
    fun isReady(): Boolean {
        val units = units
        // Three non-daemon uses give 3, below 4294967296, so this is false.
        return units >= unitFor(true)
    }

    fun unitFor(isDaemon: Boolean): Long = if (isDaemon) 1L shl 32 else 1L

    /**
     * Acquires one use; a non-daemon use marks a shutdown as pending.
     */
    fun acquire(isDaemon: Boolean) {
        units += unitFor(isDaemon)
        if (!isDaemon) shutdownPending = true
    }
}
