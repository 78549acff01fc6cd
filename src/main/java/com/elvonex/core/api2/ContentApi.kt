/*
 * Declares game content queries; each returns Unit and hands its result only to the ResultListener
 * argument, so the implementation decides which notify method carries the data.
 */
package com.elvonex.core.api2

import com.elvonex.core.listeners.ResultListener

interface ContentApi {
    fun loadGameDetail(listener: ResultListener)
    fun loadGameDeals(p: Int, listener: ResultListener)
    fun loadCategories(listener: ResultListener)
    fun loadGameServers(p: Int, listener: ResultListener)
    fun claimGift(id: String, listener: ResultListener)
    fun loadGameInfo(listener: ResultListener)
    fun loadList(t: Int, type: Int, p: Int, listener: ResultListener)
    fun loadCategoryGames(type: Int, p: Int, listener: ResultListener)
}
