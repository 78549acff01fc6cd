/*
 * Extends the supplied list with source items whose selector key appears neither in the list nor
 * earlier in the source, then returns it.
 */
package app.async

class UniqueByListFlow<T, K>(
    private val source: SuspendSupplier<Iterable<T>>,
    private val list: MutableList<T>,
    private val selector: (T) -> K
) : SuspendSupplier<MutableList<T>> {

    override suspend fun get(): MutableList<T> {
        val seen = HashSet<K>()
        for (item in list) {
            val key = selector(item)
            seen.add(key)
        }

        for (item in source.get()) {
            val key = selector(item)
            // A null key is tracked like any other, so at most one null-keyed item ends up in the
            // list.
            if (seen.add(key)) {
                list.add(item)
            }
        }
        return list
    }
}
