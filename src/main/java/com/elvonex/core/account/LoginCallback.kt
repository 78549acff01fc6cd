/*
 * Completes a login: on code 1 it stores data as the uid in Settings before calling
 * notifySucceeded, so the uid is saved before the listener is told; other codes, failures and a
 * null body go to notifyError.
 */
package com.elvonex.core.account

import com.elvonex.core.api.Settings
import com.elvonex.core.beans.Code
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 登录的回调
 */
class LoginCallback(private val listener: ResultListener) : Callback<Code<String>> {

    override fun onFailure(call: Call<Code<String>>, t: Throwable) {
        listener.notifyError(t.toString())
    }

    override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
        if (response.body() == null) {
            listener.notifyError("登录失败,请稍后重试")
        }
        response.body()?.let {
            if (it.code != 1) {
                listener.notifyError(it.message)
            } else {
                // data must be non-null on success; otherwise !! throws and notifySucceeded is
                // never reached.
                Settings.instance.setUid(it.data!!)
                listener.notifySucceeded()
            }
        }
    }
}
