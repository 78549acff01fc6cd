/*
 * Pulls an iterable from upstream and adds each predicate-passing element into the shared
 * collection, which it returns; repeated get calls keep accumulating into it.
 */
package app.async

/** FilterToSecond flow: same as FilterTo — filters and adds to collection. */
class FilterToSecondFlow(
    private val upstream: SuspendSupplier<Any?>,
    private val collection: MutableCollection<Any?>,
    private val predicate: (Any?) -> Boolean,
) : SuspendSupplier<Any?> {
    override suspend fun get(): Any? {
        // A non-Iterable upstream value fails this cast with ClassCastException.
        val list = upstream.get() as Iterable<*>
        for (element in list) {
            if (predicate(element)) {
                collection.add(element)
            }
        }
        return collection
    }
}
