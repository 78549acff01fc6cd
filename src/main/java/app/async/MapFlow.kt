package app.async

/** Map flow: applies [mapper] to the upstream value. */
class MapFlow(
    private val upstream: SuspendSupplier<Any?>,
    private val mapper: suspend (Any?) -> Any?,
) : SuspendSupplier<Any?> {
    override suspend fun get(): Any? {
        // Upstream is evaluated first on every call; nothing is cached between calls.
        return mapper(upstream.get())
    }
}
