/*
 * Sends a like for one video comment as an RxHttp GET carrying the stored uid and sub, and runs
 * onSuccess only when the reply's code is 1.
 */
package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.ApiEndpoints
import com.elvonex.core.api.Settings
import com.elvonex.core.beans.Code
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * 评论点赞
 */
internal class LikeVideoCommentSuspend(
    private val id: String,
    private val onSuccess: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val settings = Settings.instance
        // t comes from AppUtils.timestamp, which also stores it as lastTimestamp. sign is
        // AppUtils.sign of the uid alone.
        val data =
            RxHttp.get(ApiEndpoints.videoCommentLikeUrl)
                .add("uid", settings.uid)
                .add("t", AppUtils.timestamp())
                .add("sign", AppUtils.sign(uid = settings.uid))
                .add("id", id)
                .add("member_id", settings.sub).toParser(
            object : SimpleParser<Code<String>>() {}
        ).get()
        // Any other code ends the call silently, with no toast.
        if (data.code==1)
        {
            onSuccess()
        }
    }
}
