/*
 * Deletes a small account by its id: builds a signed GET request from the current session's uid
 * and member id, awaits the parsed result, and reports success through onSuccess.
 */
package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.ApiUrls
import com.elvonex.core.api.Settings
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 按小号 ID 提交请求，成功后回调
 */
internal class DeleteSmallAccountTask(
    private val smallId: String,
    private val onSuccess: () -> Unit
) {
    suspend fun load() {
        val params = RxHttp.get(ApiUrls.smallDeleteUrl)
            .add("uid", Settings.instance.uid)
            .add("t", AppUtils.timestamp())
            .add("sign", AppUtils.httpSign(Settings.instance.uid))
            .add("member_id", Settings.instance.sub)
            .add("small_uid", smallId)

        val codeCall = params.toParser(SafeCallType())
        val code = SafeCallAdapter(codeCall).await()

        // Only code 1 means success; every other code shows the server message instead.
        if (code.code == 1) {
            onSuccess()
        } else {
            AppUtils.showToast(code.message)
        }
    }
}
