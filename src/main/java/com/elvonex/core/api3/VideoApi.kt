/*
 * Sends video-related requests (comments, likes, video and comment lists, ratings, follow changes)
 * and reports back through caller-supplied callbacks. Each public method starts its own
 * RxLifeScope coroutine, so results arrive asynchronously. The methods with inline request code
 * build a GET request with uid, a timestamp, a signature derived from uid, and member_id taken
 * from Settings, plus operation-specific parameters. They parse the reply into Code or Codes and
 * call the listener only when the code is 1. Three operations instead hand their inputs to
 * separate suspend-block classes.
 */
package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.ApiEndpoints
import com.elvonex.core.api.Settings
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Video
import com.elvonex.core.beans.VideoDiscuss
import com.elvonex.core.config.ApiConfig
import com.rxlife.coroutine.RxLifeScope
import rxhttp.onErrorReturn
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * 视频API
 * 
 * 包含：
 * - addComment: 添加评论
 * - likeComment: 点赞评论
 * - loadVideos: 加载视频列表
 * - likeVideo
 * - loadComments: 加载评论列表
 * - likeVideoComment
 * - scoreVideo: 评分
 * - updateAttention: 关注/取消关注
 */
object VideoApi {

    /**
     * 添加评论
     * 
     * @param content 评论内容
     * @param listener 成功回调
     */
    fun addComment(content: String, listener: () -> Unit) {
        // A new scope is created on every call, and no handle to it is kept here, so callers
        // cannot cancel a request through this object.
        RxLifeScope().launch {
            val settings = Settings
            // The sign is computed from uid alone, while t is sent alongside; the same
            // uid/t/sign/member_id set is repeated in every request here.
            val response: Code<String> = RxHttp.get("${ApiConfig.baseUrlV3}/?ct=app&ac=add_pinglun")
                .add("uid", settings.uid)
                .add("t", AppUtils.timestamp())
                .add("sign", AppUtils.sign(settings.uid))
                .add("id", settings.gid)
                .add("content", content)
                .add("member_id", settings.sub)
                .toClass<Code<String>>()
                // 请求异常时返回默认结果
                .onErrorReturn {
                    it.toString()
                    // On any request or parsing error, this fallback has code 200 rather than 1.
                    // The toast below still appears, but the listener is skipped.
                    Code(200, "", it.toString())
                }
                .await()

            // The server message is shown whether or not the comment succeeded; only the listener
            // depends on the code.
            AppUtils.showToast(response.message)
            if (response.code == 1) {
                listener()
            }
        }
    }

    /**
     * 点赞评论
     * 
     * @param listener 成功回调
     */
    fun likeComment(id: String, listener: () -> Unit) {
        RxLifeScope().launch {
            val settings = Settings
            // There is no onErrorReturn here, so a failed request throws out of await. The
            // coroutine then ends without a toast or a listener call.
            val response: Code<String> = RxHttp.get("${ApiConfig.baseUrlV3}/?ct=app&ac=pinglun_zan")
                .add("uid", settings.uid)
                .add("t", AppUtils.timestamp())
                .add("sign", AppUtils.sign(settings.uid))
                .add("id", id)
                .add("member_id", settings.sub)
                .toClass<Code<String>>()
                .await()

            // A non-1 code is dropped silently, with no toast, unlike the list loaders.
            if (response.code == 1) {
                listener()
            }
        }
    }

    /**
     * 加载视频列表
     * 
     * @param p 页码
     * @param type 视频类型
     * @param listener 成功回调
     */
    fun loadVideos(p: Int, type: Int, listener: (ArrayList<Video>, Int, Int) -> Unit) {
        RxLifeScope().launch {
            val settings = Settings
            // type and p pick the category and page. Both are sent as given, with no range check
            // here.
            val response: Codes<Video> = RxHttp.get(ApiEndpoints.videoUrl)
                .add("uid", settings.uid)
                .add("t", AppUtils.timestamp())
                .add("sign", AppUtils.sign(settings.uid))
                .add("type", type)
                .add("p", p)
                .add("member_id", settings.sub)
                .toClass<Codes<Video>>()
                .await()

            if (response.code == 1) {
                // The list, the current page and the last page are forwarded from the response
                // unchanged, so paging decisions are left to the caller.
                listener(response.data, response.p, response.max_p)
            } else {
                // A message is shown only on failure here, whereas addComment shows it every time.
                AppUtils.showToast(response.message)
            }
        }
    }

    /**
     * @param listener 成功回调
     */
    fun likeVideo(id: String, listener: () -> Unit) {
        RxLifeScope().launch {
            val settings = Settings
            // Same parameter set as likeComment, but this request goes to the video-like endpoint.
            val response: Code<String> = RxHttp.get(ApiEndpoints.videoLikeUrl)
                .add("uid", settings.uid)
                .add("t", AppUtils.timestamp())
                .add("sign", AppUtils.sign(settings.uid))
                .add("id", id)
                .add("member_id", settings.sub)
                .toClass<Code<String>>()
                .await()

            if (response.code == 1) {
                listener()
            }
        }
    }

    /**
     * 加载评论列表
     * 
     * @param listener 成功回调
     */
    fun loadComments(id: String, listener: ArrayList<VideoDiscuss>.() -> Unit) {
        RxLifeScope().launch {
            val settings = Settings
            val response: Codes<VideoDiscuss> = RxHttp.get(ApiEndpoints.videoCommentUrl)
                .add("uid", settings.uid)
                .add("t", AppUtils.timestamp())
                .add("sign", AppUtils.sign(settings.uid))
                .add("id", id)
                .add("member_id", settings.sub)
                .toClass<Codes<VideoDiscuss>>()
                // 请求异常时返回空结果
                .onErrorReturn {
                    it.toString()
                    // On error an empty Codes() is substituted, and the listener runs only if its
                    // default code happens to be 1.
                    Codes()
                }
                .await()

            if (response.code == 1) {
                // The listener is an extension lambda, so the comment list becomes its receiver.
                listener(response.data)
            } else {
                AppUtils.showToast(response.message)
            }
        }
    }

    fun likeVideoComment(id: String, listener: () -> Unit) {
        // The request body lives in LikeVideoCommentSuspend, which receives the id and the success
        // listener.
        RxLifeScope().launch(LikeVideoCommentSuspend(id, listener))
    }

    /**
     * 为视频评分
     */
    fun scoreVideo(
        id: String,
        content: String,
        point: Float,
        listener: () -> Unit
    ) {
        // The rating value and text travel together with the video id into PostCommentSuspend,
        // which performs the request and decides when to call the listener.
        RxLifeScope().launch(PostCommentSuspend(id, content, point, listener))
    }

    /**
     * 关注/取消关注
     * 
     * @param videoAttention AttentionAction.GUANZHU 关注 / AttentionAction.QUGUAN 取消关注
     */
    fun updateAttention(videoAttention: AttentionAction, id: String, listener: () -> Unit) {
        // The argument order differs from this method's own signature: id comes first and the
        // action second when building ToggleFollowSuspend.
        RxLifeScope().launch(ToggleFollowSuspend(id, videoAttention, listener))
    }

    /**
     * 关注操作类型
     */
    enum class AttentionAction {
        /** 关注 */
        GUANZHU,
        /** 取消关注 */
        QUGUAN
    }
}
