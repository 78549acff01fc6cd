/*
 * Fetches a string payload: code 1 passes a non-null data string to notifyBean, other codes and
 * transport failures go to notifyError, and a null body gets a fixed retry message.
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
class FetchCallback(private val listener: ResultListener) : Callback<Code<String>> {

    override fun onFailure(call: Call<Code<String>>, t: Throwable) {
        listener.notifyError(t.message ?: t.toString())
    }

    override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
        response.body()?.let {
            if (it.code != 1) {
                listener.notifyError(it.message)
            } else {
                // If code is 1 but data is null, no listener method is called at all.
                it.data?.let { data -> listener.notifyBean(data) }
            }
        }
        if (response.body() == null) {
            listener.notifyError("获取失败,请稍后重试")
        }
    }
}
