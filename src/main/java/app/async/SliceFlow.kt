package app.async

/** Slice flow: returns the part of the upstream list from [start] (inclusive) to [end] (exclusive). */
class SliceFlow(
    private val upstream: SuspendSupplier<Any?>,
    private val start: Int,
    private val end: Int,
) : SuspendSupplier<Any?> {
    override suspend fun get(): Any? {
        val list = upstream.get() as List<*>
        // subList is a view backed by the upstream list; throws IndexOutOfBoundsException unless 0
        // <= start <= end <= size.
        return list.subList(start, end)
    }
}
