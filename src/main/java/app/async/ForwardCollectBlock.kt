package app.async

/**
 * Collect block that ignores its argument and returns the upstream value.
 */
internal class ForwardCollectBlock(
    private val upstream: SuspendSupplier<Any?>,
) : suspend (Any?) -> Any? {
    /**
     * The argument is discarded, so every invocation re-runs upstream.get().
     */
    override suspend fun invoke(value: Any?): Any? = upstream.get()
}
