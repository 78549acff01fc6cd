/*
 * Loads one page of the user's gold records and delivers them, with the current and last page
 * numbers, to the callback on the activity's UI thread.
 */
package com.elvonex.core.api3

import android.app.Activity
import com.elvonex.core.AppUtils
import com.elvonex.core.api.Settings
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GoldDetail
import com.elvonex.core.config.ApiConfig
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

suspend fun loadGoldList(p: Int, activity: Activity, callback: (ArrayList<GoldDetail>, Int, Int) -> Unit) {
    val request = RxHttp.get(ApiConfig.baseUrl + "?ct=napp&ac=goldlist")
        .add("uid", Settings.uid)
        .add("p", p)
    val codes = request.toParser(GoldDetailTypeToken()).get()
    // Both the callback and the toast run on the UI thread, so the callback may touch views
    // directly.
    activity.runOnUiThread {
        if (codes.code == 1) {
            callback(codes.data, codes.p, codes.max_p)
        } else {
            AppUtils.showToast(codes.message)
        }
    }
}

private class GoldDetailTypeToken : SimpleParser<Codes<GoldDetail>>()
