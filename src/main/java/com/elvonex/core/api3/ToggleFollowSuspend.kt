/*
 * Sends a follow request for id, with a type chosen from action, then shows the reply's message
 * and calls onSuccess only on code 1.
 */
package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.ApiEndpoints
import com.elvonex.core.api.Settings
import com.elvonex.core.api3.VideoApi.AttentionAction
import com.elvonex.core.beans.Code
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * 关注作者
 */
internal class ToggleFollowSuspend(
    private val id: String,
    private val action: AttentionAction,
    private val onSuccess: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val settings = Settings.instance
        // sign is AppUtils.sign of the uid alone, and t also updates lastTimestamp through
        // AppUtils.timestamp.
        val data =
            RxHttp.get(ApiEndpoints.videoFollowUrl)
                .add("uid", settings.uid)
                .add("t", AppUtils.timestamp())
                .add("sign", AppUtils.sign(settings.uid))
                .add("id", id)
                .add("type",when(action){
                    // GUANZHU maps to type 0; every other AttentionAction value maps to 1.
                    AttentionAction.GUANZHU -> 0
                    else -> 1
                })
                .add("member_id", settings.sub).toParser(
            object : SimpleParser<Code<String>>() {}
        ).get()
        // The toast comes first and for any code, so the message shows on success and failure
        // alike; a blank message is skipped.
        AppUtils.showToast(data.message)
        if (data.code==1)onSuccess()
    }
}
