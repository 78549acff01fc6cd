/*
 * More action URLs, rebuilt from ApiConfig.action on every read, like ApiEndpoints.
 */
package com.elvonex.core.api

import com.elvonex.core.config.ApiConfig.action

object ApiUrls {
    val accountUrl get() = action("account")
    val activityUrl get() = action("activity")
    val smallDeleteUrl get() = action("small_delete")
    val welfareUrl get() = action("welfare")

    /** 资讯详情网页，后接资讯 id */
    val aznewsInfoUrl get() = action("aznews_info") + "&id="
}
