package com.elvonex.atools.utils.time

/** Time in seconds, as the server's t parameter takes it. */
object TimeUtils {
    fun now(): Long = com.elvonex.atools.util.time.TimeUtils.currentTime()
}
