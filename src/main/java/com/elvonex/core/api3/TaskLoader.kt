/*
 * Fetches the task list with a GET signed by uid and timestamp, and parses the reply as
 * Codes<Task> behind TaskListFallback. On success it passes the list to the callback.
 */
package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.Settings
import com.elvonex.core.beans.Task
import com.elvonex.core.config.ApiConfig

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class TaskLoader(private val callback: (ArrayList<Task>) -> Unit) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        val codes = TaskListFallback(RxHttp.get(ApiConfig.baseUrlV3 + "?ct=app&ac=xsrenwu")
            .add("uid", Settings.uid)
            .add("t", AppUtils.timestamp())
            .add("sign", AppUtils.httpSign(Settings.uid))
            .toParser(TaskListType())
        ).await()
        // Any code other than 1, such as 2 from a caught error, shows the message. Cancellation
        // skips this check and propagates.
        if (codes.code == 1) {
            callback(codes.data)
        } else {
            AppUtils.showToast(codes.message)
        }
    }

}
