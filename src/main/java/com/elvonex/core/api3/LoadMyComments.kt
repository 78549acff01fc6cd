package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.ApiEndpoints
import com.elvonex.core.api.Settings
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Discuss
import app.async.Z
import app.async.c_2
import i.j.j.w
import i.j.k.e_2

suspend fun loadMyComments(p: Int, callback: (Int, Int, MutableList<Discuss>) -> Unit) {
    val request = w.D(ApiEndpoints.myCommentUrl)
        .K0("uid", Settings.uid2)
        .K0("t", AppUtils.timestamp())
        .K0("sign", AppUtils.sign(Settings.uid2))
        .K0("p", p)
        .K0("member_id", Settings.sub2)
    val source = request.Z(DiscussTypeToken())
    // A failed request yields an error result carrying the exception text
    val codes = object : c_2<Codes<Discuss>> {
        // A thrown error becomes code 0 with its text and is shown as a toast.
        override suspend fun e(): Codes<Discuss> = try {
            source.e()
        } catch (error: Throwable) {
            Codes(0, ArrayList(), error.toString())
        }
    }.e()
    if (codes.code == 1) {
        // The argument order here is current page, max page, then the list, unlike loadGoldList,
        // which passes the list first.
        callback(codes.p, codes.max_p, codes.data)
    } else {
        AppUtils.showToast(codes.message)
    }
}

private class DiscussTypeToken : e_2<Codes<Discuss>>()
