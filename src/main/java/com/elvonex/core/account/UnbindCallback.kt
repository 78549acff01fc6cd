/*
 * Reports an unbind request with the same shape as reset: code 1 calls notifySucceeded and then
 * notifyError with the server message, other codes call only notifyError, and failures or a null
 * body report an error.
 */
package com.elvonex.core.account

import com.elvonex.core.beans.Code
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 解绑的回调
 */
class UnbindCallback(private val listener: ResultListener) : Callback<Code<String>> {

    override fun onFailure(call: Call<Code<String>>, t: Throwable) {
        listener.notifyError(t.toString())
    }

    override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
        if(response.body() == null){
            listener.notifyError("解绑失败")
        }
        response.body()?.let {
            if (it.code == 1) {
                listener.notifySucceeded()
                // The server message is forwarded even on success, right after notifySucceeded.
                listener.notifyError(it.message)
            } else{
                listener.notifyError(it.message)
            }
        }
    }
}
