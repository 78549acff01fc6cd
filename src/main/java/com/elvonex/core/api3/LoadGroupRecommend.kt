/*
 * Requests page p of group chats of the given type for the Settings user. On code 1 it passes the
 * page numbers, the group list and the recommended groups to the callback; otherwise it shows the
 * message as a toast.
 */
package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.Settings
import com.elvonex.core.beans.GroupChatItem
import com.elvonex.core.config.ApiConfig
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class LoadGroupRecommend(
    private val type: Int,
    private val p: Int,
    private val callback: (currentPage: Int, maxPage: Int, data: ArrayList<GroupChatItem>, recommend: ArrayList<GroupChatItem>) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val req = RxHttp
            .get(ApiConfig.baseUrlV3 + "/?ct=app&ac=qun_tuijian")
            .add("type", type)
            .add("uid", Settings.uid)
            .add("p", p)

        val response = GroupChatCall(
            req.toParser(GroupChatTypeToken())
        ).get()

        if (response.code == 1) {
            // A success response with null data triggers neither the callback nor the toast, so
            // the caller receives no signal at all.
            response.data?.let {
                callback(it.p, it.max_p, it.list, it.tuijian)
            }
        } else {
            AppUtils.showToast(response.message)
        }
    }
}
