/*
 * Fetches the signed-in user's asset summary with the same signed parameters as the message check
 * and passes it to the callback.
 */
package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.ApiEndpoints
import com.elvonex.core.api.Settings
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.MyAssets
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

suspend fun loadMyAssets(callback: (MyAssets) -> Unit) {
    val request = RxHttp.get(ApiEndpoints.myAssetsUrl)
        .add("uid", Settings.uid)
        .add("t", AppUtils.timestamp())
        .add("sign", AppUtils.sign(Settings.uid))
        .add("Version", "3.0")
        .add("member_id", Settings.sub)
    val code = request.toParser(MyAssetsTypeToken()).get()
    if (code.code == 1) {
        // The callback runs only when the code is 1 and data is non-null. A success without data
        // does nothing at all.
        code.data?.let { it1 -> callback(it1) }
    } else {
        AppUtils.showToast(code.message)
    }
}

private class MyAssetsTypeToken : SimpleParser<Code<MyAssets>>()
