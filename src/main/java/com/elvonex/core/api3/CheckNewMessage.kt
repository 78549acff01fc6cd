package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.ApiEndpoints
import com.elvonex.core.api.Settings
import com.elvonex.core.beans.Code
import app.async.Z
import app.async.c_2
import i.j.j.w
import i.j.k.e_2

suspend fun checkNewMessage(callback: (Boolean) -> Unit) {
    val request = w.D(ApiEndpoints.newMessageUrl)
        .K0("uid", Settings.uid2)
        .K0("t", AppUtils.timestamp())
        .K0("sign", AppUtils.sign(Settings.uid2))
        .K0("Version", "3.0")
        .K0("member_id", Settings.sub2)
    val source = request.Z(CodeStringTypeToken())
    // A failed request yields an error result carrying the exception text
    val code = object : c_2<Code<String>> {
        // Errors map to code 0, so a failed check reports false rather than throwing.
        override suspend fun e(): Code<String> = try {
            source.e()
        } catch (error: Throwable) {
            Code(0, "", error.toString())
        }
    }.e()
    code.toString()
    // The callback always runs, true only for code 1; there is no toast on failure.
    callback(code.code == 1)
}

private class CodeStringTypeToken : e_2<Code<String>>()
