/*
 * Posts user name, password, invite and member id to the user-name endpoint, saving the returned
 * data as uid when the code is 1.
 */
package com.elvonex.core.api3

import com.elvonex.core.api.ApiEndpoints
import com.elvonex.core.api.Settings
import com.elvonex.core.httpSign
import com.elvonex.core.showToast
import com.elvonex.core.timestamp
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 账号登录
 */
suspend fun registerByUsernameRequest(
    userName: String,
    passwd: String,
    invite: String,
    callback: () -> Unit
) {
    val result = RxHttp.postForm(ApiEndpoints.usernameRegUrl)
        .add("user_name", userName)
        .add("passwd", passwd)
        .add("t", timestamp())
        .add("sign", httpSign(userName, passwd))
        .add("invite", invite)
        .add("member_id", Settings.sub)
        .toParser(RegisterByUsernameType()).await()
    if (result.code == 1) {
        // When data is null, the stored uid stays unchanged but the callback still fires.
        result.data?.apply {
            Settings.setUid(this)
        }
        callback()
    } else {
        result.message.showToast()
    }
}
