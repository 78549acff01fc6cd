/*
 * Sorts the supplied list in place and returns it, so anyone else holding that list sees the new
 * order.
 */
package app.async

class SortingFlow<T>(
    private val source: SuspendSupplier<MutableList<T>>,
    private val comparator: Comparator<in T>
) : SuspendSupplier<MutableList<T>> {

    override suspend fun get(): MutableList<T> {
        val list = source.get()
        list.sortWith(comparator)
        return list
    }
}
