package com.elvonex.core.config

import android.content.pm.PackageManager
import com.elvonex.core.CoreApplication

/**
 * 服务器地址。主机来自清单里的 meta-data "com.elvonex.core.SERVER"；initToken 可在运行时换成别的地址。
 */
object ApiConfig {
    /**
     * Read once from the manifest; the !! throws if the entry is absent.
     */
    private val server: String by lazy {
        val context = CoreApplication.context
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData.getString("com.elvonex.core.SERVER")!!
    }

    /**
     * Always built from server, never from a changed baseUrl.
     */
    val tokenUrl get() = "$server/api/token.php"

    /**
     * Initializing the object reads server here, so the meta-data lookup happens on first access
     * to ApiConfig.
     */
    var baseUrl: String = server
    /**
     * Ends in a slash, unlike baseUrl, to which action adds its own slash.
     */
    var baseUrlV3: String = "$server/api/app/v3/"

    /** The URL of an app action on the current [baseUrl]. */
    fun action(ac: String) = "$baseUrl/?ct=app&ac=$ac"
}
