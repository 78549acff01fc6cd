/*
 * Loads the navigation list from the welfare endpoint with a signed GET request, then hands the
 * list to onSuccess or shows the server message when the code is not 1.
 */
package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.ApiUrls
import com.elvonex.core.api.Settings
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Nav
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * 获取导航列表
 */
internal class NavLoader(
    private val onSuccess: (ArrayList<Nav>) -> Unit
) {
    suspend fun load() {
        val params = RxHttp.get(ApiUrls.welfareUrl)
            .add("uid", Settings.instance.uid)
            .add("t", AppUtils.timestamp())
            .add("sign", AppUtils.httpSign(Settings.instance.uid))
            .add("member_id", Settings.instance.sub)

        val codesCall = params.toParser(NavListType())
        // The await is not wrapped, so a network or parse failure is thrown out of load to its
        // caller.
        val codes = codesCall.await()

        if (codes.code == 1) {
            onSuccess(codes.data)
        } else {
            AppUtils.showToast(codes.message)
        }
    }

    internal class NavListType : SimpleParser<Codes<Nav>>()
}
