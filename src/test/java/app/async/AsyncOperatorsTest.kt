/*
 * Checks the suspend list operators by feeding each one a fixed value through a SuspendSupplier
 * and reading its get(). The tests chain operators into one pipeline, sort out which operators
 * change their source list in place and which return a new one, check how the distinct and filter
 * operators fill a target list, and check which index arguments throw.
 */
package app.async

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test

class AsyncOperatorsTest {

    /**
     * Wraps a value so the operator under test reads that same object on every get.
     */
    private fun <T> supply(value: T) = object : SuspendSupplier<T> {
        override suspend fun get(): T = value
    }

    @Test
    fun chainedOperatorsTransformTheSuppliedList() = runBlocking {
        val sorted = SortedWithFlow(supply(listOf(5, 3, 9, 1)), naturalOrder())
        // The cast lets the sorted supplier be passed where SuspendSupplier<Any?> is expected. The
        // trace is [5, 3, 9, 1], sorted to [1, 3, 5, 9], cut to the first three as [1, 3, 5],
        // copied into a mutable list, then given 7 at the end, so DelayFlow must pass [1, 3, 5, 7]
        // through unchanged.
        val firstThree = TakeFlow(sorted as SuspendSupplier<Any?>, 3)
        val appended = AppendFlow(MapFlow(firstThree) { (it as List<*>).toMutableList() }, 7)
        assertEquals(listOf(1, 3, 5, 7), DelayFlow(appended, 1).get())
    }

    @Test
    fun inPlaceOperatorsChangeTheSourceAndCopyingOnesDoNot() = runBlocking {
        val source = mutableListOf(3, 1, 2)
        // SortingFlow hands back the very list it was given, now sorted.
        assertSame(source, SortingFlow(supply(source), naturalOrder()).get())
        assertEquals(listOf(1, 2, 3), source)

        val other = mutableListOf(3, 1, 2)
        val copy = SortedWithFlow(supply(other), naturalOrder()).get()
        assertNotSame(other, copy)
        assertEquals(listOf(3, 1, 2), other)

        // TakeFlow and SortedWithFlow leave their source as it was, while AppendAllFlow adds to it
        // and returns the same object.
        assertEquals(listOf(3, 1), TakeFlow(supply<Any?>(other), 2).get())
        assertEquals(listOf(3, 1, 2), other)
        assertSame(other, AppendAllFlow(supply<Any?>(other), listOf(4)).get())
        assertEquals(listOf(3, 1, 2, 4), other)
    }

    @Test
    fun distinctOperatorsKeepTheFirstOfEachKey() = runBlocking {
        val target = mutableListOf("apple")
        val incoming = listOf("avocado", "banana", "blueberry", "cherry")
        // The key is the first letter. "apple", already in the target, claims 'a', so "avocado" is
        // dropped; "blueberry" loses to "banana"; the target's own item stays at the front of the
        // result.
        assertEquals(listOf("apple", "banana", "cherry"), UniqueByFlow(supply(incoming), target) { it[0] }.get())
        assertEquals(listOf("x", "y"), ListDistinctFlow(supply(listOf("x", "y", "x")), mutableListOf()).get())
        val filtered = mutableListOf<Any?>()
        // The return value is ignored, because the kept even numbers land in the list that is
        // passed in.
        FilterToFlow(supply<Any?>(listOf(1, 2, 3, 4)), filtered) { (it as Int) % 2 == 0 }.get()
        assertEquals(listOf(2, 4), filtered)
    }

    @Test
    fun indexesOutOfRangeThrow() = runBlocking {
        // Index 2 in a two-item list is the end, so the insert works. Index 3 for the insert and a
        // slice end of 3 are both past the end, and the count is 2 only if each of them throws
        // IndexOutOfBoundsException.
        assertEquals(listOf(0, 1, 2), InsertFlow(supply<Any?>(mutableListOf(0, 1)), 2, 2).get())
        val failures = listOf(
            InsertFlow(supply<Any?>(mutableListOf(0, 1)), 3, 9),
            SliceFlow(supply<Any?>(listOf(0, 1)), 1, 3),
        ).count { flow -> runCatching { flow.get() }.exceptionOrNull() is IndexOutOfBoundsException }
        assertEquals(2, failures)
    }
}
