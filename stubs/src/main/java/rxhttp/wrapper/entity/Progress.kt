// Stand-in for RxHttp (liujingxing/rxhttp): upload progress.
package rxhttp.wrapper.entity

/**
 * [progress] is the percentage of the request body sent (0..100), [currentSize] and [totalSize] are in bytes.
 */
class Progress(val progress: Int, val currentSize: Long, val totalSize: Long)
