// Stand-in for RxHttp (liujingxing/rxhttp): the await type and its onErrorReturn operator.
package rxhttp

import app.async.SuspendSupplier

/**
 * A request result that is fetched when awaited; each call of [await] runs it again.
 */
interface IAwait<T> : SuspendSupplier<T> {
    suspend fun await(): T

    override suspend fun get(): T = await()
}

/**
 * Awaits the receiver and, if that throws, returns [map] of the error instead.
 */
fun <T> IAwait<T>.onErrorReturn(map: suspend (Throwable) -> T): IAwait<T> = object : IAwait<T> {
    override suspend fun await(): T = try {
        this@onErrorReturn.await()
    } catch (e: Throwable) {
        map(e)
    }
}
