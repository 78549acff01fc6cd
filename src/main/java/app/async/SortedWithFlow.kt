/*
 * Returns a new sorted copy of the source items and leaves the source iterable unchanged.
 */
package app.async

class SortedWithFlow<T>(
    private val source: SuspendSupplier<Iterable<T>>,
    private val comparator: Comparator<in T>
) : SuspendSupplier<List<T>> {

    override suspend fun get(): List<T> =
        source.get().sortedWith(comparator)
}
