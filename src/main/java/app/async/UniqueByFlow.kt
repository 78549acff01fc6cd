/*
 * Adds source items to the supplied list only when their selector key is unseen, then returns that
 * same list.
 */
package app.async

class UniqueByFlow<T, K>(
    private val source: SuspendSupplier<Iterable<T>>,
    private val list: MutableList<T>,
    private val selector: (T) -> K
) : SuspendSupplier<MutableList<T>> {

    override suspend fun get(): MutableList<T> {
        val seen = HashSet<K>()
        list.forEach { seen.add(selector(it)) }

        source.get().forEach { item ->
            val key = selector(item)
            // Example: selector length, list [ab], source [cd, e]; cd shares key 2, so only e is
            // appended.
            if (seen.add(key)) list.add(item)
        }
        return list
    }
}
