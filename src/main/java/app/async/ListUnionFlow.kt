/*
 * Merges source items into the supplied list, skipping ones already present or repeated, and
 * returns the mutated list.
 */
package app.async

class ListUnionFlow<T>(
    private val source: SuspendSupplier<Iterable<T>>,
    private val list: MutableList<T>
) : SuspendSupplier<MutableList<T>> {

    override suspend fun get(): MutableList<T> {
        val set = HashSet<T>()
        list.forEach { set.add(it) }

        // Example: list [a, b] and source [b, c, c] give [a, b, c].
        source.get().forEach { item ->
            if (set.add(item)) {
                list.add(item)
            }
        }

        return list
    }
}
