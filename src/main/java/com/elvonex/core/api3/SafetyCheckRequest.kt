/*
 * Fetches the safety-check record for the current uid with a signed GET request and hands the
 * parsed SafetyV3 to the callback.
 */
package com.elvonex.core.api3

import com.elvonex.core.api.Settings
import com.elvonex.core.beans.SafetyV3
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.httpSign
import com.elvonex.core.showToast
import com.elvonex.core.timestamp
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 安全验证
 */
suspend fun safetyCheckRequest(callback: (SafetyV3) -> Unit) {
    // The URL is baseUrlV3 with a fixed query appended, and the request sends no member id or
    // Version.
    val result = RxHttp.get(ApiConfig.baseUrlV3.plus("/?ct=app&ac=anquan"))
        .add("uid", Settings.uid)
        .add("t", timestamp())
        .add("sign", httpSign(Settings.uid))
        .toParser(SafetyCheckType()).await()
    if(result.code == 1){
        // If the code is 1 but data is null, neither the callback nor a toast happens.
        result.data?.apply {
            callback(this)
        }
    }else{
        result.message.showToast()
    }

}
