/*
 * Loads the appointment list for the Settings user with a signed GET request. On a response code
 * of 1 it hands the parsed YuYue list to the callback; any other code shows the server message as
 * a toast instead.
 */
package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.ApiEndpoints
import com.elvonex.core.api.Settings
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.YuYue
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * Fetches the user's appointments; needs uid and sub set in Settings.
 */
class LoadAppointments(
    private val callback: (data: ArrayList<YuYue>) -> Unit
) : suspend (CoroutineScope) -> Unit {

    class AppointmentsType : SimpleParser<Codes<YuYue>>()

    override suspend fun invoke(scope: CoroutineScope) {
        val settings = Settings
        val req = RxHttp
            .get(ApiEndpoints.APPOINTMENT_URL)
            .add("uid", settings.uid)
            .add("t", AppUtils.timestamp())
            .add("sign", AppUtils.sign(settings.uid))
            .add("member_id", settings.sub)

        /**
         * Nothing catches here, so a network or parse failure is thrown out of invoke rather than
         * shown as a toast.
         */
        val response = req.toParser(AppointmentsType()).await()
        if (response.code == 1) {
            callback(response.data)
        } else {
            AppUtils.showToast(response.message)
        }
    }
}
