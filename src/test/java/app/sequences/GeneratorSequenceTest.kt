/*
 * Pins down GeneratorSequence: the first function seeds it, the second maps each item to the next,
 * and the first null ends it. Each iterator computes lazily and remembers its pending item, so
 * repeated hasNext calls don't recompute.
 */
package app.sequences

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class GeneratorSequenceTest {

    @Test
    fun yieldsTheSourceThenTheChainUntilTheFirstNull() {
        // Seed 1, then 2, 3 and 4; the step returns null at 4, which ends the list.
        assertEquals(listOf(1, 2, 3, 4), GeneratorSequence({ 1 }, { if (it < 4) it + 1 else null }).toList())
        assertEquals(emptyList<Int>(), GeneratorSequence<Int>({ null }, { it + 1 }).toList())
    }

    @Test
    fun callsEachFunctionOncePerItemAndThrowsPastTheEnd() {
        var sources = 0
        val nexts = mutableListOf<Int>()
        val sequence = GeneratorSequence({ sources++; 1 }, { nexts += it; if (it < 2) it + 1 else null })
        val iterator = sequence.iterator()
        assertTrue(iterator.hasNext())
        assertTrue(iterator.hasNext())
        assertEquals(1, iterator.next())
        assertEquals(2, iterator.next())
        assertFalse(iterator.hasNext())
        assertFalse(iterator.hasNext())
        assertThrows(NoSuchElementException::class.java) { iterator.next() }
        assertEquals(1, sources)
        // The step ran once for 1 and once for 2; the run for 2 returned null.
        assertEquals(listOf(1, 2), nexts)

        sequence.iterator().next()
        assertEquals(2, sources) // a new iterator starts again from the source
    }
}
