package app.async

/** Insert flow: inserts [element] at [index] in the list from upstream. */
class InsertFlow(
    private val upstream: SuspendSupplier<Any?>,
    private val index: Int,
    private val element: Any?,
) : SuspendSupplier<Any?> {
    override suspend fun get(): Any? {
        val list = upstream.get() as MutableList<Any?>
        // Valid index is 0..size inclusive; index equal to size appends, otherwise
        // IndexOutOfBoundsException.
        list.add(index, element)
        return list
    }
}
