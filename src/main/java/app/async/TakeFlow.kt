package app.async

/** Take flow: takes the first [count] elements. */
class TakeFlow(
    private val upstream: SuspendSupplier<Any?>,
    private val count: Int,
) : SuspendSupplier<Any?> {
    override suspend fun get(): Any? {
        val list = upstream.get() as Iterable<*>
        // Returns a new list; a count above the size yields everything, negative count throws.
        return list.take(count)
    }
}
