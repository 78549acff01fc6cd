/*
 * Logs in and reports to a Boolean lambda instead of a ResultListener: code 1 saves data as the
 * uid in Settings and calls callback(true), any other code shows the server message as a toast and
 * calls callback(false).
 */
package com.elvonex.core.account

import android.widget.Toast
import com.elvonex.core.AppUtils
import com.elvonex.core.CoreApplication
import com.elvonex.core.api.Settings
import com.elvonex.core.beans.Code
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 登录的回调
 */
class LoginWithToastCallback(private val callback: (Boolean)-> Unit) : Callback<Code<String>> {

    override fun onFailure(call: Call<Code<String>>, t: Throwable) {
        // Only a toast is shown here; callback is not invoked, so the caller gets no false result
        // for a network failure.
        val toast = Toast.makeText(CoreApplication.context,t.toString(),Toast.LENGTH_SHORT)
        toast.show()
    }

    override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
        if (response.body() == null) {
            val toast = Toast.makeText(CoreApplication.context,"登录失败",Toast.LENGTH_SHORT)
            // Same for a null body: the toast appears but callback never runs.
            toast.show()
        }
        response.body()?.let {
            if (it.code != 1) {
                AppUtils.showToast(it.message)
                callback(false)
            } else {
                Settings.instance.setUid(it.data!!)
                callback(true)
            }
        }
    }
}
