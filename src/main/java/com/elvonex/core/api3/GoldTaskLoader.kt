/*
 * Fetches gold task data with a signed GET request and delivers the result on the Android main
 * thread. load builds the query, parses the body through GoldTaskType and awaits it through
 * SafeGoldTaskCall. SafeGoldTaskCall turns any thrown error into a failure result, so load returns
 * normally when the request fails.
 */
package com.elvonex.core.api3

import android.content.Context
import com.elvonex.core.AppUtils
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.TaskTop
import com.elvonex.core.api.Settings
import com.elvonex.core.config.ApiConfig
import org.jetbrains.anko.runOnUiThread
import rxhttp.IAwait
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * 获取金币任务数据
 */
internal class GoldTaskLoader(
    private val context: Context,
    private val onSuccess: (TaskTop) -> Unit
) {
    suspend fun load() {
        val params = RxHttp.get(ApiConfig.baseUrl + "?ct=newapp&ac=goldtask")
            .add("uid", Settings.instance.uid)
            .add("t", AppUtils.timestamp())
            .add("sign", AppUtils.httpSign(Settings.instance.uid))

        val codeCall = params.toParser(GoldTaskType())
        val code = SafeGoldTaskCall(codeCall).await()

        // 回到 Android 主线程做 UI 相关回调
        context.runOnUiThread {
            if (code.code == 1) {
                // With code 1 but null data, neither onSuccess nor a toast runs.
                code.data?.let {
                    onSuccess(it)
                }
            } else {
                AppUtils.showToast(code.message)
            }
        }
    }

    internal class SafeGoldTaskCall(
        private val call: IAwait<Code<TaskTop>>
    ) : IAwait<Code<TaskTop>> {

        override suspend fun await(): Code<TaskTop> {
            val code: Code<TaskTop>
            try {
                code = call.await()
            } catch (e: Throwable) {
                // Any Throwable becomes code 0 with an empty TaskTop and the exception text, which
                // load then shows as a toast.
                return Code(0, TaskTop(), e.toString())
            }
            return code
        }
    }

    internal class GoldTaskType : SimpleParser<Code<TaskTop>>()
}
