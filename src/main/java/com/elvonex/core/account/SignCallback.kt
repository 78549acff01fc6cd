/*
 * Reports a sign-in request to a ResultListener, using notifyError with the exception text, the
 * server message or a fixed fallback whenever the request fails.
 */
package com.elvonex.core.account

import com.elvonex.core.beans.Code
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SignCallback(private val listener: ResultListener) : Callback<Code<String>> {
    override fun onFailure(call: Call<Code<String>>, t: Throwable) {
        listener.notifyError(t.message ?: "签到失败")
    }

    override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
        response.body()?.also {
            // On a code of 1 the server message itself is delivered as the bean, so handlers
            // receive a String rather than a data object.
            if (it.code != 1)
                listener.notifyError(it.message)
            else
                listener.notifyBean(it.message)
        }
        if (response.body() == null) {
            listener.notifyError("签到失败")
        }
    }

}
