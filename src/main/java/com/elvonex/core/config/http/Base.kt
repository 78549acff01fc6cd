package com.elvonex.core.config.http

import com.elvonex.core.config.ApiConfig

object Base {
    val baseUrlV3 get() = ApiConfig.baseUrlV3
}
