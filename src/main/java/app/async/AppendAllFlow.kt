package app.async

/** AppendAll flow: adds all [elements] to the list from upstream and returns it. */
class AppendAllFlow(
    private val upstream: SuspendSupplier<Any?>,
    private val elements: Collection<Any?>,
) : SuspendSupplier<Any?> {
    override suspend fun get(): Any? {
        val list = upstream.get() as MutableList<Any?>
        // Mutates upstream's list in place, appending in the iteration order of elements.
        list.addAll(elements)
        return list
    }
}
