package com.elvonex.core.api2

import com.elvonex.core.listeners.ResultListener

/**
 * Results are delivered only through the listener, so each call returns immediately without a
 * value.
 */
interface ContentApi {
    fun loadBanners(listener: ResultListener)
    fun loadArticles(p: Int, listener: ResultListener)
    fun loadCategories(listener: ResultListener)
    fun loadNotices(p: Int, listener: ResultListener)
    fun loadDetail(id: String, listener: ResultListener)
    fun loadSettings(listener: ResultListener)
    /**
     * p is a page index that is passed on to the listener's page arguments.
     */
    fun loadList(t: Int, type: Int, p: Int, listener: ResultListener)
    fun loadRecords(type: Int, p: Int, listener: ResultListener)
}
