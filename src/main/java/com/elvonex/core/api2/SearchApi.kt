/*
 * Declares keyword search and hot-keyword loading, each reporting through a ResultListener.
 */
package com.elvonex.core.api2

import com.elvonex.core.listeners.ResultListener

interface SearchApi {
    fun searchContent(keyword: String, listener: ResultListener)

    fun loadHotKeywords(listener: ResultListener)
}
