package com.elvonex.core.api

/** The stored settings under the names the request code reads them by. */
object SpConsts {
    val uid get() = Settings.uid
    /**
     * These delegate to Settings properties, so assigning here writes the stored settings.
     */
    var sub by Settings::sub
    var hasUrl by Settings::hasUrl
}
