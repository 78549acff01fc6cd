/*
 * Delivers a gift list: code 1 hands data to notifyBean, any other code passes the server message
 * to notifyError, and a network failure or null body also reports through notifyError.
 */
package com.elvonex.core.account

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Gift
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 礼物列表的回调
 */
class GiftListCallback(private val listener: ResultListener) : Callback<Codes<Gift>> {

    override fun onFailure(call: Call<Codes<Gift>>, t: Throwable) {
        listener.notifyError(t.toString())
    }

    override fun onResponse(call: Call<Codes<Gift>>, response: Response<Codes<Gift>>) {
        // Checked before the let below; when body() is null the let block is skipped, so only this
        // error is sent.
        if(response.body() == null){
            listener.notifyError("获取失败,请刷新重试")
        }
        response.body()?.let {
            if (it.code == 1){
                listener.notifyBean(it.data)
            } else {
                listener.notifyError(it.message)
            }
        }
    }
}
