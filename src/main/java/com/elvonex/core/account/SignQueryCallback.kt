/*
 * Reports a sign-in status query to a ResultListener, delivering the Sign data through notifyBean
 * on a code of 1 and an error string through notifyError otherwise.
 */
package com.elvonex.core.account

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Sign
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SignQueryCallback(private val listener: ResultListener) : Callback<Code<Sign>> {
    override fun onFailure(call: Call<Code<Sign>>, t: Throwable) {
        listener.notifyError(t.message ?: "查询失败")
    }

    override fun onResponse(call: Call<Code<Sign>>, response: Response<Code<Sign>>) {
        response.body()?.also {
            // When the code is 1 but data is null, no listener method is called at all.
            if (it.code != 1)
                listener.notifyError(it.message)
            else
                it.data?.also { data ->
                    listener.notifyBean(data)
                }
        }
        if (response.body() == null) {
            listener.notifyError("查询失败")
        }
    }

}
