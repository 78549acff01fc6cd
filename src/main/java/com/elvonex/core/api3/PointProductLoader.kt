/*
 * Loads one page of point-mall products with the same signed parameters as the order loader. The
 * reply is parsed as Codes<PointSmallProduct>, and the result goes either to the callback or to a
 * toast.
 */
package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.ApiEndpoints
import com.elvonex.core.api.Settings
import com.elvonex.core.beans.PointSmallProduct

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class PointProductLoader(
    private val page: Int,
    private val callback: (String, Int, Int, ArrayList<PointSmallProduct>) -> Unit
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        // No fallback wraps this call, so a network or parse error is thrown out of invoke to its
        // caller instead of being shown as a toast.
        val codes = RxHttp.get(ApiEndpoints.mallUrl)
            .add("uid", Settings.uid)
            .add("t", AppUtils.timestamp())
            .add("sign", AppUtils.httpSign(Settings.uid))
            .add("p", page)
            .add("member_id", Settings.sub)
            .toParser(PointProductListType())
            .await()
        if (codes.code == 1) {
            // On success, the message field is also passed as the first callback argument, ahead
            // of the page, the max page and the items.
            callback(codes.message, codes.p, codes.max_p, codes.data)
        } else {
            AppUtils.showToast(codes.message)
        }
    }

}
