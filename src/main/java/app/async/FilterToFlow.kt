package app.async

/** FilterTo flow: applies predicate to each element, adds passing to collection. */
class FilterToFlow(
    private val upstream: SuspendSupplier<Any?>,
    private val collection: MutableCollection<Any?>,
    private val predicate: (Any?) -> Boolean,
) : SuspendSupplier<Any?> {
    override suspend fun get(): Any? {
        val list = upstream.get() as Iterable<*>
        for (element in list) {
            // Passing elements are added to the shared collection, so repeated get calls
            // accumulate earlier results too.
            if (predicate(element)) {
                collection.add(element)
            }
        }
        return collection
    }
}
