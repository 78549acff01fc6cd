/*
 * Turns the outcome of a point-detail request into ResultListener calls, reporting a code of 1
 * through notifyBeans with data, p and max_p, and every other outcome through notifyFailed without
 * any message.
 */
package com.elvonex.core.account

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.PointDetail
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PointDetailCallback(private val listener: ResultListener) :
    Callback<Codes<PointDetail>> {
    override fun onFailure(call: Call<Codes<PointDetail>>, t: Throwable) {
        listener.notifyFailed()
    }

    override fun onResponse(
        call: Call<Codes<PointDetail>>,
        response: Response<Codes<PointDetail>>
    ) {
        // Retrofit gives a null body for non-2xx and empty responses, and the also block below
        // skips null, so each response triggers exactly one notification.
        if (response.body() == null) {
            listener.notifyFailed()
        }
        response.body()?.also {
            if (it.code != 1)
                listener.notifyFailed()
            else
                listener.notifyBeans(it.data, it.p, it.max_p)
        }
    }

}
