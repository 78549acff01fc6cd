package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.ApiEndpoints
import com.elvonex.core.api.Settings
import com.elvonex.core.beans.Code
import app.async.f_2
import i.j.j.w
import i.j.k.e_2

object VideoApi {

    /**
     * 评论
     */
    @Throws(Exception::class)
    suspend fun scoreVideo(id: String,content:String,point:Float, onSuccess: () -> Unit) {
        val settings = Settings.instance
        // Sends uid, timestamp, a uid-based sign, the video id, content, point as text and
        // member_id; point is sent as Float.toString(), so 4.5f becomes "4.5".
        val data = ScoreVideoSafeCall(
            f_2.Z(
                w.D(ApiEndpoints.videoCommentAddUrl)
                    .K0("uid", settings.uid2)
                    .K0("t", AppUtils.timestamp())
                    .K0("sign", AppUtils.sign(uid = settings.uid2))
                    .K0("id", id)
                    .K0("content", content)
                    .K0("point", point.toString())
                    .K0("member_id", settings.sub2),ScoreVideoResultType()
            )
        ).e()
        // Only code 1 counts as success; any other code shows the server message as a toast and
        // skips onSuccess.
        if (data.code==1)
        {
            onSuccess()
        }else{
            AppUtils.showToast(data.message)
        }
    }

    /**
     * 评论点赞
     */
    @Throws(Exception::class)
    suspend fun likeComment(id: String, onSuccess: () -> Unit) {
        val settings = Settings.instance
        val data = f_2.Z(
            w.D(ApiEndpoints.videoCommentLikeUrl)
                .K0("uid", settings.uid2)
                .K0("t", AppUtils.timestamp())
                .K0("sign", AppUtils.sign(uid = settings.uid2))
                .K0("id", id)
                .K0("member_id", settings.sub2),
            object : e_2<Code<String>>() {}
        ).e()
        // Failure here is silent: a code other than 1 shows no toast and skips onSuccess.
        if (data.code==1)
        {
            onSuccess()
        }
    }

    /**
     * Only GUANZHU exists, so the "type" sent by updateAttention is always 0; the else branch maps
     * any other value to 1.
     */
    enum class AttentionAction
    {
        GUANZHU
    }

    /**
     * 关注作者
     */
    suspend fun updateAttention(action: AttentionAction,id: String, onSuccess: () -> Unit) {
        val settings = Settings.instance
        val data = f_2.Z(
            w.D(ApiEndpoints.videoFollowUrl)
                .K0("uid", settings.uid2)
                .K0("t", AppUtils.timestamp())
                .K0("sign", AppUtils.sign(settings.uid2))
                .K0("id", id)
                .K0("type",when(action){
                    AttentionAction.GUANZHU -> 0
                    else -> 1
                })
                .K0("member_id", settings.sub2),
            object : e_2<Code<String>>() {}
        ).e()
        // The server message is shown whether or not the call succeeds.
        AppUtils.showToast(data.message)
        if (data.code==1)onSuccess()
    }
}
