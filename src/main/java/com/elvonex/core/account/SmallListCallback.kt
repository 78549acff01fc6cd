/*
 * Delivers a list of Small items: code 1 passes data to notifyBean, another code passes the server
 * message to notifyError, a network failure reports toString() through notifyError, and a null
 * body calls notifyFailed.
 */
package com.elvonex.core.account

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Small
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Small 列表的回调
 */
class SmallListCallback(private val listener: ResultListener) : Callback<Codes<Small>> {

    override fun onFailure(call: Call<Codes<Small>>, t: Throwable) {
        t.toString()
        listener.notifyError(t.toString())
    }

    override fun onResponse(call: Call<Codes<Small>>, response: Response<Codes<Small>>) {
        // A null body uses notifyFailed, not notifyError, so no text reaches the listener for it.
        if (response.body() == null) { listener.notifyFailed() }
        response.body()?.let {
            if (it.code == 1) {
                listener.notifyBean(it.data)
            } else {
                listener.notifyError(it.message)
            }
        }
    }
}
