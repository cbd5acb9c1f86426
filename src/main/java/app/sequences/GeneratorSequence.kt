package app.sequences

import java.util.NoSuchElementException

/**
 * Sequence whose first element comes from source and each following one from nextFunction,
 * ending at the first null.
 */
class GeneratorSequence<T: Any>(val source: () -> T?, val nextFunction: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null
        // -2: not started, -1: next item not computed yet, 0: finished, 1: nextItem is ready
        var nextState: Int = -2

        fun calcNext() {
            // source runs once per iterator; the !! holds because state -1 only follows a returned
            // non-null item.
            nextItem = if (nextState == -2) source() else nextFunction(nextItem!!)

            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0) calcNext()

            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem as T

            nextState = -1

            return result
        }

        override fun hasNext(): Boolean {
            // Computes at most once per element; state 0 is terminal, so nothing is called after
            // the first null.
            if (nextState < 0) calcNext()

            return nextState == 1
        }
    }
}
