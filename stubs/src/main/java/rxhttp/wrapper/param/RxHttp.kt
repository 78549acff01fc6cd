// Stand-in for RxHttp (liujingxing/rxhttp): the request builders RxHttp.get / RxHttp.postForm and upload.
package rxhttp.wrapper.param

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import rxhttp.wrapper.entity.Progress
import java.io.File
import java.io.FileNotFoundException

/**
 * A request being built; [add] returns the builder itself, typed as R, so chains keep their type.
 */
abstract class RxHttp<R : RxHttp<R>> internal constructor(internal val url: String) {

    internal val params = ArrayList<Pair<String, String>>()

    /** A null value is sent as an empty string. */
    fun add(key: String, value: Any?): R {
        params.add(key to (value?.toString() ?: ""))
        @Suppress("UNCHECKED_CAST")
        return this as R
    }

    internal abstract fun buildRequest(): Request

    /** Builds the request (reading any parts) and makes a call on the shared client; run it off the main thread. */
    internal fun newCall(): Call = client.newCall(buildRequest())

    companion object {
        // A default OkHttpClient, where RxHttp uses the client set through RxHttpPlugins.
        private val client = OkHttpClient()

        /** GET; the added params are appended to the url's query. */
        @JvmStatic
        fun get(url: String) = RxHttpNoBodyParam(url)

        /** POST multipart/form-data; the added params are form fields. */
        @JvmStatic
        fun postForm(url: String) = RxHttpFormParam(url)
    }
}

class RxHttpNoBodyParam internal constructor(url: String) : RxHttp<RxHttpNoBodyParam>(url) {

    override fun buildRequest(): Request {
        val httpUrl = url.toHttpUrl().newBuilder()
        for ((key, value) in params) httpUrl.addQueryParameter(key, value)
        return Request.Builder().url(httpUrl.build()).get().build()
    }
}

/**
 * Always multipart here; RxHttp's postForm sends url-encoded fields unless a part is added.
 */
class RxHttpFormParam internal constructor(url: String) : RxHttp<RxHttpFormParam>(url) {

    private class Part(val context: Context, val key: String, val uri: Uri)

    private val parts = ArrayList<Part>()

    internal var progress: ((Progress) -> Unit)? = null

    /** A file part whose content is read from [uri] through the context's ContentResolver when the request is sent. */
    fun addPart(context: Context, key: String, uri: Uri): RxHttpFormParam {
        parts.add(Part(context, key, uri))
        return this
    }

    override fun buildRequest(): Request {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        for ((key, value) in params) body.addFormDataPart(key, value)
        for (part in parts) {
            val resolver = part.context.contentResolver
            // Reads the whole part into memory, where RxHttp streams a Uri part as the body is
            // written.
            val bytes = resolver.openInputStream(part.uri)?.use { it.readBytes() }
                ?: throw FileNotFoundException(part.uri.toString())
            val type = resolver.getType(part.uri)?.toMediaTypeOrNull()
            body.addFormDataPart(part.key, displayName(resolver, part.uri), bytes.toRequestBody(type))
        }
        val built = body.build()
        val listener = progress
        return Request.Builder().url(url)
            .post(if (listener == null) built else ProgressBody(built, listener))
            .build()
    }

    private fun displayName(resolver: ContentResolver, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path?.let { File(it).name }
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
        return name ?: uri.lastPathSegment
    }
}

/**
 * Reports the upload's progress: [progress] runs in [coroutine] each time the sent percentage grows, the last time at 100.
 */
fun RxHttpFormParam.upload(coroutine: CoroutineScope, progress: suspend (Progress) -> Unit): RxHttpFormParam {
    this.progress = { p -> coroutine.launch { progress(p) } }
    return this
}

private class ProgressBody(private val body: RequestBody, private val listener: (Progress) -> Unit) : RequestBody() {

    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength() // known: every part is in memory
        var sent = 0L
        var lastPercent = -1
        val counting = object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                var left = byteCount
                while (left > 0) {
                    val n = minOf(left, 8192L)
                    super.write(source, n)
                    left -= n
                    sent += n
                    val percent = (sent * 100 / total).toInt()
                    if (percent > lastPercent) {
                        lastPercent = percent
                        listener(Progress(percent, sent, total))
                    }
                }
            }
        }.buffer()
        body.writeTo(counting)
        counting.flush()
    }
}
