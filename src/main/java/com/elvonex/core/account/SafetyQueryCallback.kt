/*
 * Queries the Safety data: code 1 hands a non-null Safety to notifyBean, other codes send the
 * server message to notifyError, and a network failure or null body also reports an error.
 */
package com.elvonex.core.account

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Safety
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 查询安全信息的回调
 */
class SafetyQueryCallback(private val listener: ResultListener) : Callback<Code<Safety>> {

    override fun onFailure(call: Call<Code<Safety>>, t: Throwable) {
        listener.notifyError(t.toString())
    }

    override fun onResponse(call: Call<Code<Safety>>, response: Response<Code<Safety>>) {
        if (response.body() == null) {
            listener.notifyError("查询失败")
        }
        response.body()?.let {
            if (it.code != 1) {
                listener.notifyError(it.message)
            } else {
                // A code-1 reply without data calls nothing on the listener.
                it.data?.let { data -> listener.notifyBean(data) }
            }
        }
    }
}
