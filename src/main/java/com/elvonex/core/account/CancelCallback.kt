/*
 * Reports the outcome of a cancel request: code 1 triggers notifySucceeded with no payload,
 * another code sends the server message to notifyError, and a failed call or empty body also goes
 * to notifyError.
 */
package com.elvonex.core.account

import com.elvonex.core.beans.Code
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 取消操作的回调
 */
class CancelCallback(private val listener: ResultListener) : Callback<Code<String>> {

    override fun onFailure(call: Call<Code<String>>, t: Throwable) {
        // Passes toString(), which includes the exception class name as well as its message.
        listener.notifyError(t.toString())
    }

    override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
        if (response.body() == null) {
            listener.notifyError("取消失败")
        }
        response.body()?.let {
            if (it.code != 1) {
                listener.notifyError(it.message)
            } else {
                listener.notifySucceeded()
            }
        }
    }
}
