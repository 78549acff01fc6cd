/*
 * Adds appointment gid for the Settings user with one signed GET request, then runs the callback
 * when the response code is 1 and otherwise shows the server message as a toast.
 */
package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.ApiEndpoints
import com.elvonex.core.api.Settings
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.YuYue
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class AddAppointment(
    private val gid: String,
    private val callback: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    class AddAppointmentType : SimpleParser<Code<YuYue>>()

    override suspend fun invoke(scope: CoroutineScope) {
        val settings = Settings
        val req = RxHttp
            .get(ApiEndpoints.APPOINTMENT_ADD_URL)
            .add("uid", settings.uid)
            .add("t", AppUtils.timestamp())
            .add("sign", AppUtils.sign(settings.uid))
            .add("gid", gid)
            .add("member_id", settings.sub)

        val response = req.toParser(AddAppointmentType()).await()
        /**
         * The parsed YuYue payload is dropped, so the callback only signals that the add
         * succeeded; nothing catches exceptions here, so a failed request is thrown out of invoke.
         */
        if (response.code == 1) {
            callback()
        } else {
            AppUtils.showToast(response.message)
        }
    }
}
