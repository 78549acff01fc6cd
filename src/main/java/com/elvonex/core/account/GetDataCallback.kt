/*
 * Same flow as a string fetch, except a code-1 reply with null data still reaches notifyBean as an
 * empty string, so the listener is always told something once a body arrives.
 */
package com.elvonex.core.account

import com.elvonex.core.beans.Code
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 获取数据的回调
 */
class GetDataCallback(private val listener: ResultListener) : Callback<Code<String>> {

    override fun onFailure(call: Call<Code<String>>, t: Throwable) {
        // The error text is toString(), so it includes the exception class name.
        listener.notifyError(t.toString())
    }

    override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
        if (response.body() == null) {
            listener.notifyError("获取失败")
        }
        response.body()?.let {
            if (it.code != 1) {
                listener.notifyError(it.message)
            } else {
                listener.notifyBean(it.data ?: "")
            }
        }
    }
}
