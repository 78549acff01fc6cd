/*
 * Names request URLs as properties, each built by ApiConfig.action from a fixed action name. Every
 * property has a get() body, so action runs on each read and a changed base address shows up in
 * the next URL read. A URL held in a local variable or field keeps the address it was read with.
 */
package com.elvonex.core.api

import com.elvonex.core.config.ApiConfig.action

/** 接口地址，随 ApiConfig.baseUrl 变化。 */
object ApiEndpoints {
    val APPOINTMENT_ADD_URL get() = action("appointment_add")
    val APPOINTMENT_URL get() = action("appointment")
    val CATEGORY_GAME_WEB_URL get() = action("category_game_web")
    val categoryGameUrl get() = action("category_game")
    val couponsUrl get() = action("coupons")
    val gameCommentUrl get() = action("game_comment")
    val gameInfoUrl get() = action("game_info")
    val gameLbUrl get() = action("game_lb")
    val getCouponsUrl get() = action("get_coupons")
    /**
     * The property name and the action name differ here: lbUrl reads lb_games.
     */
    val lbUrl get() = action("lb_games")
    val mallInfoUrl get() = action("mall_info")
    val mallOrderUrl get() = action("mall_order")
    val mallUrl get() = action("mall")
    val messageDeleteUrl get() = action("message_delete")
    val messageReadUrl get() = action("message_read")
    val myAssetsUrl get() = action("my_assets")
    val myCommentUrl get() = action("my_comment")
    val myCouponUrl get() = action("my_coupon")
    val newMessageUrl get() = action("new_message")
    val phoneLoginUrl get() = action("phone_login")
    val smallLoginUrl get() = action("small_login")
    val smallSearchUrl get() = action("small_search")
    val usernameRegUrl get() = action("username_reg")
    /**
     * Read by PostCommentSuspend.
     */
    val videoCommentAddUrl get() = action("video_comment_add")
    /**
     * Read by LikeVideoCommentSuspend.
     */
    val videoCommentLikeUrl get() = action("video_comment_like")
    val videoCommentUrl get() = action("video_comment")
    /**
     * Read by ToggleFollowSuspend.
     */
    val videoFollowUrl get() = action("video_follow")
    val videoLikeUrl get() = action("video_like")
    val videoUrl get() = action("video")
}
