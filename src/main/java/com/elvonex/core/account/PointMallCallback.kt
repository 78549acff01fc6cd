/*
 * Turns a point-mall request into ResultListener calls: a code of 1 goes to notifyBeansWithMessage
 * with data, p, max_p and the server message, while transport errors, an empty body or any other
 * code go to notifyFailed.
 */
package com.elvonex.core.account

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.PointMallBean
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PointMallCallback(private val listener: ResultListener) :
        Callback<Codes<PointMallBean>> {
    override fun onFailure(call: Call<Codes<PointMallBean>>, t: Throwable) {
        listener.notifyFailed()
    }

    override fun onResponse(
            call: Call<Codes<PointMallBean>>,
            response: Response<Codes<PointMallBean>>
    ) {
        if (response.body() == null) {
            listener.notifyFailed()
        }
        response.body()?.also {
            // Only a code of exactly 1 counts as success, and on any other code the server message
            // is dropped.
            if (it.code != 1)
                listener.notifyFailed()
            else
                listener.notifyBeansWithMessage(it.data, it.p, it.max_p, it.message)
        }
    }

}
