package com.elvonex.core.api

import com.elvonex.core.config.ApiConfig

object ApiUrls {
    val accountUrl get() = "${ApiConfig.baseUrl}/?ct=app&ac=account"
    val activityUrl get() = "${ApiConfig.baseUrl}/?ct=app&ac=activity"
    val smallDeleteUrl get() = "${ApiConfig.baseUrl}/?ct=app&ac=small_delete"
    val welfareUrl get() = "${ApiConfig.baseUrl}/?ct=app&ac=welfare"

    /** 资讯详情网页，后接资讯 id */
    val aznewsInfoUrl get() = "${ApiConfig.baseUrl}/?ct=app&ac=aznews_info&id="
}
