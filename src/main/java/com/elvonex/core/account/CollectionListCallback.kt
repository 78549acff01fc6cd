/*
 * Loads a page of collections: code 1 passes the data together with p and max_p to notifyBeans,
 * and every other outcome, whether network failure, null body or another code, calls notifyFailed
 * with no message.
 */
package com.elvonex.core.account

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Collection
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 查询收藏的回调
 */
class CollectionListCallback(private val listener: ResultListener) : Callback<Codes<Collection>> {

    override fun onFailure(call: Call<Codes<Collection>>, t: Throwable) {
        listener.notifyFailed()
    }

    override fun onResponse(call: Call<Codes<Collection>>, response: Response<Codes<Collection>>) {
        if (response.body() == null) {
            listener.notifyFailed()
        }
        response.body()?.let {
            if (it.code == 1) {
                listener.notifyBeans(it.data, it.p, it.max_p)
            } else {
                listener.notifyFailed()
            }
        }
    }
}
