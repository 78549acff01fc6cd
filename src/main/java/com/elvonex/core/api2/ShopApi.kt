/*
 * Declares shop, order, goods, points and sign-in operations; every method returns Unit and
 * reports results through a listener, which for all but one method is a ResultListener.
 */
package com.elvonex.core.api2

import com.elvonex.core.listeners.ListenerBinder
import com.elvonex.core.listeners.ResultListener

interface ShopApi {
    fun loadTasks(listener: ResultListener)
    fun loadMyGoods(type: Int, p: Int, listener: ResultListener)
    fun makeUpSign(date: String, listener: ResultListener)
    fun payOrder(oid: String, listener: ResultListener)
    fun createOrder(type: Int, goods_id: String, money: String, listener: ResultListener)
    /**
     * Instead of a listener object, the caller passes a function that receives a ListenerBinder
     * and registers on it the handlers it needs through the set methods.
     */
    fun loadGoodsDetail(id: String, listener: (ListenerBinder) -> Unit)
    fun loadPointDetails(type: Int, p: Int, listener: ResultListener)
    fun loadExchangeRecords(p: Int, listener: ResultListener)
    /**
     * Every argument except system and the listener is a String, including money.
     */
    fun publishGoods(
        title: String,
        introduction: String,
        content: String,
        gname: String,
        sname: String,
        gid: String,
        twoPassword: String,
        images: String,
        xuid: String,
        money: String,
        system: Int,
        listener: ResultListener
    )

    fun deleteGoods(id: String, listener: ResultListener)
    fun loadSignInfo(listener: ResultListener)
    fun signIn(listener: ResultListener)
    fun loadFilteredGoods(
        sort: Int,
        system: Int,
        smoney: String,
        emoney: String,
        keyword: String,
        p: Int,
        listener: ResultListener
    )

    fun loadPointMall(type: Int, p: Int, listener: ResultListener)
    fun loadServers(type: Int, p: Int, listener: ResultListener)
    fun searchGifts(p: Int, keyword: String, listener: ResultListener)
}
