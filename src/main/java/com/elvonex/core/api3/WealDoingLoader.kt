/*
 * Fetches the welfare activity list with only the member id as a query parameter, with no uid,
 * timestamp or signature, and passes the list to onSuccess when the code is 1.
 */
package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.ApiUrls
import com.elvonex.core.api.Settings
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.WealDoing
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * 获取福利活动列表
 */
internal class WealDoingLoader(
    private val onSuccess: (ArrayList<WealDoing>) -> Unit
) {
    suspend fun load() {
        val params = RxHttp.get(ApiUrls.activityUrl)
            .add("member_id", Settings.instance.sub)

        val listCall = params.toParser(WealDoingListType())
        // Request or parsing failures propagate out of load uncaught.
        val codes = listCall.await()

        if (codes.code == 1) {
            onSuccess(codes.data)
        } else {
            AppUtils.showToast(codes.message)
        }
    }

    internal class WealDoingListType : SimpleParser<Codes<WealDoing>>()
}
