/*
 * Tests EventLoop's use counting, readiness, shutdown and task queue on a subclass whose shutdown
 * only counts calls. The Suppress annotation lets the test reach internal kotlinx.coroutines
 * members such as DispatchedTask. JUnit builds a fresh instance for each test, so each test gets a
 * fresh loop and counter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.eventloop

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.CoroutineContext

class EventLoopTest {
    private var shutdowns = 0
    private val loop = object : EventLoop() { override fun shutdown() { shutdowns++ } }

    @Test
    fun onlyADaemonUseMakesTheLoopReady() {
        loop.acquire(true)
        // A daemon acquire adds 1 shl 32; after releasing it, three plain acquires leave exactly
        // 3.
        assertEquals(1L shl 32, loop.units)
        assertTrue(loop.isReady())
        loop.release(true)
        repeat(3) { loop.acquire(false) }
        assertEquals(3L, loop.units)
        assertFalse(loop.isReady())
    }

    @Test
    fun lastReleaseShutsDownOnlyAfterANonDaemonUse() {
        loop.acquire(true)
        loop.release(true)
        // A release down to zero, with only daemon uses seen, doesn't shut the loop down.
        assertEquals(0, shutdowns)

        loop.acquire(true)
        loop.acquire(false)
        loop.acquire(false)
        loop.release(true)
        loop.release(false)
        assertEquals(0, shutdowns)
        loop.release(false)
        // The count runs 2^32, 2^32+1, 2^32+2, 2, 1, 0; only the release that reaches zero shuts
        // down, once.
        assertEquals(1, shutdowns)
    }

    @Test
    fun tasksRunOnePerCallInEnqueueOrder() {
        assertFalse(loop.processNextTask())
        val captured = mutableListOf<Runnable>()
        val dispatcher = object : CoroutineDispatcher() {
            override fun dispatch(context: CoroutineContext, block: Runnable) { captured += block }
        }
        val order = mutableListOf<Int>()
        CoroutineScope(dispatcher).launch { order += 1 }
        CoroutineScope(dispatcher).launch { order += 2 }
        // The dispatcher only captures each launch's block, so the loop receives tasks that have
        // not run yet, in launch order.
        captured.forEach { loop.enqueue(it as DispatchedTask<*>) }

        assertTrue(loop.processNextTask())
        assertEquals(listOf(1), order)
        assertTrue(loop.processNextTask())
        assertEquals(listOf(1, 2), order)
        assertFalse(loop.processNextTask())
    }
}
