/*
 * Delivers a TiedMoney list through the same paths as the Small list callback: code 1 to
 * notifyBean, other codes to notifyError with the server message, transport failures to
 * notifyError, null body to notifyFailed.
 */
package com.elvonex.core.account

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.TiedMoney
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * TiedMoney 列表的回调
 */
class TiedMoneyCallback(private val listener: ResultListener) : Callback<Codes<TiedMoney>> {
    override fun onFailure(call: Call<Codes<TiedMoney>>, t: Throwable) {
        t.toString()
        listener.notifyError(t.toString())
    }

    override fun onResponse(call: Call<Codes<TiedMoney>>, response: Response<Codes<TiedMoney>>) {
        // notifyFailed carries no message, unlike every other error path in this callback.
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
