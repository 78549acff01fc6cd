/*
 * Handles a collect request: code 1 calls notifySucceeded, other codes forward the server message
 * to notifyError, and a network failure or null body also reports through notifyError.
 */
package com.elvonex.core.account

import com.elvonex.core.beans.Code
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 收藏的回调
 */
class CollectCallback(private val listener: ResultListener) : Callback<Code<String>> {

    override fun onFailure(call: Call<Code<String>>, t: Throwable) {
        listener.notifyError(t.toString())
    }

    override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
        // A null body, as for a non-2xx HTTP status, gets a fixed message since there is no server
        // message to show.
        if (response.body() == null) {
            listener.notifyError("收藏失败")
        }
        response.body()?.let {
            if (it.code != 1) {
                listener.notifyError(it.message)
            } else {
                listener.notifySucceeded()
                "${it.data}"
            }
        }
    }
}
