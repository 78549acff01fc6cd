// Stand-in for RxHttp (liujingxing/rxhttp): the response parser interface.
package rxhttp.wrapper.parse

import okhttp3.Response

interface Parser<T> {
    fun onParse(response: Response): T
}
