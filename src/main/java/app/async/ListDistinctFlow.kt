/*
 * Appends each source item not already in the supplied list, then returns that same mutated list
 * instance.
 */
package app.async

class ListDistinctFlow<T>(
    private val source: SuspendSupplier<Iterable<T>>,
    private val list: MutableList<T>
) : SuspendSupplier<MutableList<T>> {

    override suspend fun get(): MutableList<T> {
        val seen = HashSet<T>()
        // Existing entries seed the set, so they also block duplicates.
        list.forEach { seen.add(it) }

        source.get().forEach { item ->
            if (seen.add(item)) list.add(item)
        }
        return list
    }
}
