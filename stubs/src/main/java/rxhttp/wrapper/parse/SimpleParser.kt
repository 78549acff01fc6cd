// Stand-in for RxHttp (liujingxing/rxhttp): SimpleParser, which reads its result type from the subclass.
package rxhttp.wrapper.parse

import com.google.gson.Gson
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Parses the body as JSON into T, where T is the type argument given by the subclass
 * (`class X : SimpleParser<Code<Foo>>()` or `object : SimpleParser<Code<Foo>>() {}`).
 * A String result is the body text as it is. A non-2xx status or a body that is not a T throws.
 */
open class SimpleParser<T> protected constructor() : Parser<T> {

    private val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]

    override fun onParse(response: Response): T {
        val body = response.body?.string() ?: ""
        // IOException here, where RxHttp throws its HttpStatusCodeException.
        if (!response.isSuccessful) {
            throw IOException("HTTP ${response.code} ${response.message}")
        }
        @Suppress("UNCHECKED_CAST")
        if (type == String::class.java) return body as T
        return gson.fromJson<T>(body, type) ?: throw IOException("Empty body")
    }

    private companion object {
        val gson = Gson()
    }
}
