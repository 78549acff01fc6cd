/*
 * Maps an address-list response onto ResultListener: code 1 passes data to notifyBean, any other
 * code passes the server message to notifyError, and a missing body gets a fixed retry message.
 */
package com.elvonex.core.account

import com.elvonex.core.beans.Address
import com.elvonex.core.beans.Codes
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 地址列表的回调
 */
class AddressListCallback(private val listener: ResultListener) : Callback<Codes<Address>>{
    override fun onFailure(call: Call<Codes<Address>>, t: Throwable) {
        // Falls back to toString() when the throwable carries no message, so notifyError always
        // gets a non-null string.
        listener.notifyError(t.message ?: t.toString())
    }

    override fun onResponse(call: Call<Codes<Address>>, response: Response<Codes<Address>>) {
        response.body()?.let {
            if (it.code != 1) {
                listener.notifyError(it.message)
            } else {
                listener.notifyBean(it.data)
            }
        }
        if (response.body() == null) {
            listener.notifyError("查询失败,请稍后重试")
        }
    }
}
