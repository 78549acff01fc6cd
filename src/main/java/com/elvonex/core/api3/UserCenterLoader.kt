/*
 * Loads user center data with a signed GET request carrying uid, timestamp, signature and member
 * id. SafeUserCenterCall wraps the parsed call so errors come back as a result instead of being
 * thrown. load passes the data to onSuccess on code 1 and shows the message otherwise.
 */
package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.ApiUrls
import com.elvonex.core.api.Settings
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.UserCenter
import rxhttp.IAwait
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * 用户中心
 */
internal class UserCenterLoader(
    private val onSuccess: (UserCenter) -> Unit
) {
    suspend fun load() {
        val params = RxHttp.get(ApiUrls.accountUrl)
            .add("uid", Settings.instance.uid)
            .add("t", AppUtils.timestamp())
            .add("sign", AppUtils.httpSign(Settings.instance.uid))
            .add("member_id", Settings.instance.sub)

        val codeCall = params.toParser(UserCenterType())
        val code = SafeUserCenterCall(codeCall).await()

        if (code.code == 1) {
            // A successful code with null data triggers neither the callback nor a toast.
            code.data?.let {
                onSuccess(it)
            }
        } else {
            AppUtils.showToast(code.message)
        }
    }

    internal class SafeUserCenterCall(
        private val call: IAwait<Code<UserCenter>>
    ) : IAwait<Code<UserCenter>> {

        override suspend fun await(): Code<UserCenter> {
            val code: Code<UserCenter>
            try {
                code = call.await()
            } catch (e: Throwable) {
                // The empty UserCenter only fills the data slot; code 0 keeps it from reaching
                // onSuccess.
                return Code(0, UserCenter(), e.toString())
            }
            return code
        }
    }

    internal class UserCenterType : SimpleParser<Code<UserCenter>>()
}
