/*
 * Reports a make-up sign-in request to a ResultListener: a code of 1 yields notifySucceeded with
 * no payload, and every failure yields notifyError with text taken from the exception, the server
 * message or a fixed fallback.
 */
package com.elvonex.core.account

import com.elvonex.core.beans.Codes
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReSignCallback(private val listener: ResultListener) : Callback<Codes<String>> {
    override fun onFailure(call: Call<Codes<String>>, t: Throwable) {
        listener.notifyError(t.message ?: "补签失败")
    }

    override fun onResponse(call: Call<Codes<String>>, response: Response<Codes<String>>) {
        response.body()?.also {
            if (it.code != 1)
                listener.notifyError(it.message)
            else
                listener.notifySucceeded()
        }
        // The block above does nothing on a null body, so this check and that block never both
        // fire for one response.
        if (response.body() == null) {
            listener.notifyError("补签失败,请稍后重试")
        }
    }

}
