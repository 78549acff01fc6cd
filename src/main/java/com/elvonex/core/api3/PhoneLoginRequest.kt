/*
 * Posts phone, password, session id, verification code and invite as a form to log in by phone,
 * storing the returned data as the uid on success.
 */
package com.elvonex.core.api3

import com.elvonex.core.api.ApiEndpoints
import com.elvonex.core.api.Settings
import com.elvonex.core.showToast
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 手机号登录
 */
suspend fun phoneLoginRequest(
    phone: String,
    passwd: String,
    sessionid: String,
    code: String,
    invite: String,
    callback: () -> Unit
) {

    // Unlike the signed GET requests, this form carries no timestamp or sign.
    val response = RxHttp.postForm(ApiEndpoints.phoneLoginUrl)
        .add("phone", phone)
        .add("passwd", passwd)
        .add("sessionid", sessionid)
        .add("code", code)
        .add("invite", invite)
        .add("member_id", Settings.sub)
        .toParser(PhoneLoginType()).await()
    if (response.code == 1) {
        // A null data field skips setUid, yet the callback still runs.
        response.data?.apply {
            Settings.setUid(this)
        }
        // Runs after setUid, so the callback already sees the new uid.
        callback()
    } else {
        response.message.showToast()
    }
}
