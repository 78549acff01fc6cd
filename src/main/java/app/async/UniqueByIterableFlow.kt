/*
 * Deduplicates source items by selector key against the list and against each other, appending the
 * survivors in source order.
 */
package app.async

class UniqueByIterableFlow<T, K>(
    private val source: SuspendSupplier<Iterable<T>>,
    private val list: MutableList<T>,
    private val selector: (T) -> K
) : SuspendSupplier<MutableList<T>> {

    override suspend fun get(): MutableList<T> {
        val seen = HashSet<K>()
        // Keys go into a HashSet, so the selector must return keys with consistent equals and
        // hashCode.
        list.forEach { seen.add(selector(it)) }

        source.get().forEach { item ->
            val key = selector(item)
            if (seen.add(key)) {
                list.add(item)
            }
        }

        return list
    }
}
