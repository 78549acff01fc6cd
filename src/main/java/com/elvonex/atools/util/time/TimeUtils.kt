package com.elvonex.atools.util.time

/** Time in seconds, as the server's t parameter takes it. */
object TimeUtils {
    /**
     * Integer division drops the milliseconds; for example, 12999 ms gives 12.
     */
    fun currentTime(): Long = System.currentTimeMillis() / 1000

    fun getTime(): Long = currentTime()
}
