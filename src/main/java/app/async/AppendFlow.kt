package app.async

/** Append flow: adds [element] to the list from upstream and returns it. */
class AppendFlow(
    private val upstream: SuspendSupplier<Any?>,
    private val element: Any?,
) : SuspendSupplier<Any?> {
    override suspend fun get(): Any? {
        val list = upstream.get() as MutableList<Any?>
        // Mutates the upstream list in place, so repeated get calls append again.
        list.add(element)
        return list
    }
}
