/*
 * Reports a modify request: code 1 sends the server's message, not data, through notifyBean, while
 * other codes, transport failures and a null body all end in notifyError.
 */
package com.elvonex.core.account

import com.elvonex.core.beans.Code
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 修改信息
 */
class ModifyCallback(private val listener: ResultListener) : Callback<Code<String>> {

    override fun onFailure(call: Call<Code<String>>, t: Throwable) {
        listener.notifyError(t.toString())
    }

    override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
        if (response.body() == null) {
            listener.notifyError("修改失败")
        }
        response.body()?.let {
            if (it.code != 1) {
                listener.notifyError(it.message)
            } else {
                // The listener therefore receives a String on success, whatever data holds.
                listener.notifyBean(it.message)
            }
        }
    }
}
