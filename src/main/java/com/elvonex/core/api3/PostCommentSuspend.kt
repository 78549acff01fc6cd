/*
 * Posts a scored comment on a video as a GET, then runs onSuccess on code 1 or shows the server's
 * message otherwise.
 */
package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.ApiEndpoints
import com.elvonex.core.api.Settings
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 评论
 */
internal class PostCommentSuspend(
    private val id: String,
    private val content: String,
    private val point: Float,
    private val onSuccess: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val settings = Settings.instance
        // The parser call is wrapped in ScoreVideoSafeCall, whose get() gives the code and message
        // read below. point is sent as Float.toString: 4.5f gives "4.5" and 5f gives "5.0".
        val data = ScoreVideoSafeCall(
                RxHttp.get(ApiEndpoints.videoCommentAddUrl)
                    .add("uid", settings.uid)
                    .add("t", AppUtils.timestamp())
                    .add("sign", AppUtils.sign(uid = settings.uid))
                    .add("id", id)
                    .add("content", content)
                    .add("point", point.toString())
                    .add("member_id", settings.sub).toParser(ScoreVideoResultType())
        ).get()
        if (data.code==1)
        {
            onSuccess()
        }else{
            // showToast skips a blank message, so a failure without a message shows nothing.
            AppUtils.showToast(data.message)
        }
    }
}
