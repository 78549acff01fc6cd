/*
 * Forwards an email-unbinding result to the listener; transport failures, a missing body and non-1
 * codes become errors, while code 1 counts as success.
 */
package com.elvonex.core.account

import com.elvonex.core.beans.Code
import com.elvonex.core.listeners.ResultListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UnbindEmailCallback(private val listener: ResultListener) : Callback<Code<String>> {

    override fun onFailure(call: Call<Code<String>>, t: Throwable) {
        listener.notifyError(t.toString())
    }

    override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
        // A missing body reports a fixed message, and the elvis return below ends handling.
        if (response.body() == null)
            listener.notifyError("解绑失败")
        val body = response.body() ?: return
        if (body.code == 1) {
            listener.notifySucceeded()
            listener.notifyError(body.message)
        } else {
            listener.notifyError(body.message)
        }

    }
}
