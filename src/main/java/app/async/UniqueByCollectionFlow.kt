/*
 * Appends source items whose selector key is new, keeping the first item for each key, and returns
 * the mutated list.
 */
package app.async

class UniqueByCollectionFlow<T, K>(
    private val source: SuspendSupplier<Collection<T>>,
    private val list: MutableList<T>,
    private val selector: (T) -> K
) : SuspendSupplier<MutableList<T>> {

    override suspend fun get(): MutableList<T> {
        val seen = HashSet<K>()

        // Keys of existing entries count as seen, so source items that match them are dropped.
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
