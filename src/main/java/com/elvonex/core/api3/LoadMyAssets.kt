package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.ApiEndpoints
import com.elvonex.core.api.Settings
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.MyAssets
import app.async.Z
import i.j.j.w
import i.j.k.e_2

suspend fun loadMyAssets(callback: (MyAssets) -> Unit) {
    val request = w.D(ApiEndpoints.myAssetsUrl)
        .K0("uid", Settings.uid2)
        .K0("t", AppUtils.timestamp())
        .K0("sign", AppUtils.sign(Settings.uid2))
        .K0("Version", "3.0")
        .K0("member_id", Settings.sub2)
    val code = request.Z(MyAssetsTypeToken()).e()
    if (code.code == 1) {
        // With code 1 but null data, neither the callback nor a toast runs.
        code.data?.let { it1 -> callback(it1) }
    } else {
        AppUtils.showToast(code.message)
    }
}

private class MyAssetsTypeToken : e_2<Code<MyAssets>>()
