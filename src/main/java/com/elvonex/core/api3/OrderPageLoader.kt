/*
 * Loads one page of mall orders. It builds a signed GET with uid, timestamp, sign, page and
 * member_id, then parses the reply as Codes<MyOrder> behind OrderListFallback. On success it
 * passes the current page, the max page and the rows to the callback; otherwise it shows the
 * message.
 */
package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.ApiEndpoints
import com.elvonex.core.api.Settings
import com.elvonex.core.beans.MyOrder

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class OrderPageLoader(private val page: Int, private val callback: (Int, Int, ArrayList<MyOrder>) -> Unit) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        val codes = OrderListFallback(
            RxHttp.get(ApiEndpoints.mallOrderUrl)
                .add("uid", Settings.uid)
                .add("t", AppUtils.timestamp())
                .add("sign", AppUtils.httpSign(Settings.uid))
                .add("p", page)
                .add("member_id", Settings.sub)
                .toParser(OrderListType())
        ).await()
        codes.toString()
        // Only code 1 counts as success. For example, a network failure yields code 0 from the
        // fallback, and the toast shows the exception text.
        if (codes.code == 1) {
            callback(codes.p, codes.max_p, codes.data)
        } else {
            AppUtils.showToast(codes.message)
        }
    }

}
