/*
 * Reports an address deletion: code 1 calls notifyBean with the server message rather than the
 * data, other codes send that message to notifyError, and a failed call or null body reports a
 * fixed message.
 */
package com.elvonex.core.account

import com.elvonex.core.beans.Address
import com.elvonex.core.beans.Codes
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 删除回调
 */
class DeleteAddressCallback(private val listener: ResultListener) : Callback<Codes<Address>> {
    override fun onFailure(call: Call<Codes<Address>>, t: Throwable) {
        // Uses the fixed message when the throwable has none.
        listener.notifyError(t.message ?: "删除失败")
    }

    override fun onResponse(call: Call<Codes<Address>>, response: Response<Codes<Address>>) {
        response.body()?.let {
            if (it.code != 1) {
                listener.notifyError(it.message)
            } else {
                listener.notifyBean(it.message)
            }
        }
        if (response.body() == null) {
            listener.notifyError("删除失败")
        }
    }
}
