package com.elvonex.core.api

import android.os.Environment

/** Intent extra keys and the download folder name. */
object ParamKeys {
    const val titleKey = "title"
    const val linkKey = "link"
    const val small = "small"

    /**
     * This is the standard Downloads folder name, not a full path.
     */
    fun getFilesKey(): String? = Environment.DIRECTORY_DOWNLOADS
}
