// Stand-in for RxHttp (liujingxing/rxhttp): turning a request into a result (toParser, toClass, await, awaitString).
package rxhttp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SimpleParser

/**
 * Sends the request on [Dispatchers.IO] each time the result is awaited, and reads the response with [parser].
 */
fun <T> RxHttp<*>.toParser(parser: Parser<T>): IAwait<T> = object : IAwait<T> {
    override suspend fun await(): T = withContext(Dispatchers.IO) {
        newCall().execute().use { parser.onParse(it) }
    }
}

inline fun <reified T> RxHttp<*>.toClass(): IAwait<T> = toParser(object : SimpleParser<T>() {})

suspend inline fun <reified T> RxHttp<*>.await(): T = toClass<T>().await()

suspend fun RxHttp<*>.awaitString(): String = toClass<String>().await()
