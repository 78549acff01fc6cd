package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.ApiEndpoints
import com.elvonex.core.api.Settings
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Game
import app.async.Z
import i.j.j.w
import i.j.k.e_2

/**
 * Failures surface only as a toast, so the callback runs only when the server reports code 1;
 * callers must not wait on it for the error case.
 */
suspend fun loadSmallAccountGames(callback: (List<Game>) -> Unit) {
    val request = w.D(ApiEndpoints.smallSearchUrl)
        .K0("uid", Settings.uid2)
        .K0("t", AppUtils.timestamp())
        .K0("sign", AppUtils.sign(Settings.uid2))
        .K0("Version", "3.0")
        .K0("member_id", Settings.sub2)
    // Unlike the loaders that catch failures, a thrown request error propagates out of this
    // function to the caller.
    val codes = request.Z(SmallAccountGameListType()).e()
    if (codes.code == 1) {
        callback(codes.data)
    } else {
        AppUtils.showToast(codes.message)
    }
}

private class SmallAccountGameListType : e_2<Codes<Game>>()
