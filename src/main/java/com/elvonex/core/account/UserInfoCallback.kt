/*
 * Delivers a user-info response to the listener; code 1 sends its data through notifyBean, while
 * other codes, a missing body and transport failures go to notifyError.
 */
package com.elvonex.core.account

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.UserInfo
import com.elvonex.core.listeners.ResultListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserInfoCallback(private val listener: ResultListener) : Callback<Code<UserInfo>> {

    override fun onFailure(call: Call<Code<UserInfo>>, t: Throwable) {
        // Falls back to the full string form when the message is null.
        listener.notifyError(t.message ?: t.toString())
    }

    override fun onResponse(call: Call<Code<UserInfo>>, response: Response<Code<UserInfo>>) {
        response.body()?.let {
            if (it.code != 1) {
                listener.notifyError(it.message)
            } else {
                // A success body with null data notifies nothing.
                it.data?.let { data -> listener.notifyBean(data) }
            }
        }
        if (response.body() == null)
            listener.notifyError("获取用户信息失败,请稍后重试")
    }

}
