package com.elvonex.core.account

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.UserInfo
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 获取用户信息
 */
class ProfileCallback(private val listener: ResultListener) : Callback<Code<UserInfo>> {

    override fun onFailure(call: Call<Code<UserInfo>>, t: Throwable) {
        // When the throwable has no message the listener is never told the request failed.
        t.message?.let { listener.notifyError(it) }
    }

    override fun onResponse(call: Call<Code<UserInfo>>, response: Response<Code<UserInfo>>) {
        // A null body is ignored here, so the listener gets no call at all.
        response.body()?.let {
            if (it.code != 1) {
                listener.notifyError(it.message)
            } else {
                // On success the message is passed on, not the UserInfo in data.
                listener.notifyBean(it.message)
            }
        }
    }
}
