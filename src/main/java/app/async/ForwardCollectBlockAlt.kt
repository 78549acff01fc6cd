package app.async

/**
 * Same behavior as ForwardCollectBlock: ignores its argument and returns the upstream value.
 */
internal class ForwardCollectBlockAlt(
    private val upstream: SuspendSupplier<Any?>,
) : suspend (Any?) -> Any? {
    /**
     * The argument is discarded; each call re-evaluates upstream instead of reusing a cached
     * value.
     */
    override suspend fun invoke(value: Any?): Any? = upstream.get()
}
