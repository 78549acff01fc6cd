/*
 * Sends the trade, point, task and sign-in requests of ShopApi through AppUtils.api() and turns
 * each asynchronous Retrofit reply into calls on a result listener. Ten methods first read uid
 * from Settings.instance, take the current time and sign the uid-plus-time string, then pass all
 * three with the endpoint path. Four browsing calls send only filters and a page, and payOrder and
 * loadGoodsDetail send uid unsigned. Each inline callback follows the same path: a transport
 * failure or a missing body ends the call, a body with code 1 yields a bean or bean list, and
 * other codes mostly become an error carrying the server message. Five requests hand their reply
 * to named callback classes instead, and no state is kept between calls.
 */
package com.elvonex.core.account

import com.elvonex.atools.util.time.TimeUtils
import com.elvonex.core.AppUtils
import com.elvonex.core.api.ApiEndpoints
import com.elvonex.core.api.Settings
import com.elvonex.core.api2.ShopApi
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Deal
import com.elvonex.core.beans.DealProductDetail
import com.elvonex.core.beans.GiftList
import com.elvonex.core.beans.Server
import com.elvonex.core.beans.Task
import com.elvonex.core.listeners.ListenerBinder
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Being a Kotlin object, one shared instance serves every caller. It has no fields, and each
 * method reads Settings.instance when it runs, so the uid sent is whichever one is current at call
 * time.
 */
object TradeRepository : ShopApi {

    /**
     * Pays order oid for the current uid without time or sign. A network failure and a missing
     * body both end in notifyFailed with no text, while a parsed body with any code other than 1
     * passes the server message to notifyError.
     */
    override fun payOrder(oid: String, listener: ResultListener) {
        AppUtils.api()
            .payOrder("/?ct=app&ac=trade_pay", Settings.instance.uid, oid)
            .enqueue(object : Callback<Code<String>> {
                override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                    listener.notifyFailed()
                }

                override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
                    // Retrofit leaves body() null when the HTTP status is not a success. The early
                    // return keeps the let below from running, so each reply reaches the listener
                    // through exactly one notify call.
                    response.body() ?: run { listener.notifyFailed(); return }
                    response.body()?.let {
                        if (it.code == 1) {
                            listener.notifySucceeded()
                        } else {
                            listener.notifyError(it.message)
                        }
                    }
                }

            })
    }

    /**
     * Requests a make-up sign-in for the given date. The date is sent after the signed fields and
     * is not part of the signed string, and the reply goes to ReSignCallback together with the
     * caller's listener.
     */
    override fun makeUpSign(date: String, listener: ResultListener) {
        val time = TimeUtils.currentTime()
        val settings = Settings.instance
        // The signature covers uid followed by the current time and a fixed suffix, so a request
        // signed at one moment cannot be replayed with a different time; the same three-part
        // string is built before each signed call below.
        val sign = AppUtils.sign("${settings.uid}${time}SIGN_SALT_PLACEHOLDER")
        AppUtils.api()
            .makeUpSign("/?ct=app&ac=bu_sign", settings.uid, time, sign,date)
            .enqueue(ReSignCallback(listener))
    }

    override fun createOrder(type: Int, goods_id: String, money: String, listener: ResultListener) {
        val time = TimeUtils.currentTime()
        val settings = Settings.instance
        // With uid 42 and a time of 1000, the string signed here begins 421000 and ends with the
        // fixed suffix. The digits run together with no separator between uid and time.
        val sign = AppUtils.sign("${settings.uid}${time}SIGN_SALT_PLACEHOLDER")
        AppUtils.api()
            .buyGoods("/?ct=app&ac=trade_buy", settings.uid, time, sign, type, goods_id, money)
            .enqueue(object : Callback<Code<Deal>> {
                override fun onFailure(call: Call<Code<Deal>>, t: Throwable) {
                    // The throwable's toString, which holds its class name and message, is the
                    // error text the listener receives.
                    listener.notifyError(t.toString())
                }

                override fun onResponse(call: Call<Code<Deal>>, response: Response<Code<Deal>>) {
                    // A missing body is reported here as an error message, not as notifyFailed as
                    // in payOrder.
                    response.body() ?: run { listener.notifyError("支付失败"); return }
                    response.body()?.let {
                        if (it.code == 1) {
                            // On code 1 the Deal in data is passed on. If data is null, an empty
                            // string goes to notifyBean instead, so the listener may receive
                            // either a Deal or a String.
                            listener.notifyBean(it.data ?: "")
                        } else {
                            listener.notifyError(it.message)
                        }
                    }
                }

            })
    }

    override fun loadTasks(listener: ResultListener) {
        val time = TimeUtils.currentTime()
        val settings = Settings.instance
        val sign = AppUtils.sign("${settings.uid}${time}SIGN_SALT_PLACEHOLDER")
        AppUtils.api()
            .getTasks("/?ct=app&ac=renwu", settings.uid, time, sign)
            .enqueue(object : Callback<Codes<Task>> {
                override fun onFailure(call: Call<Codes<Task>>, t: Throwable) {
                    listener.notifyError(t.toString())
                }

                override fun onResponse(call: Call<Codes<Task>>, response: Response<Codes<Task>>) {
                    response.body() ?: run { listener.notifyError("加载失败"); return }
                    response.body()?.let {
                        when (it.code) {
                            1 -> {
                                // Success hands over both the task list and the server message
                                // through notifyBeanWithMessage, not the paged notifyBeans. Any
                                // page fields of this reply are not passed on.
                                listener.notifyBeanWithMessage(it.data,it.message)
                            }
                            else -> {
                                listener.notifyError(it.message)
                            }
                        }
                    }
                }

            })
    }

    /**
     * Point details are filtered by type and paged by page. Here time and sign come after type and
     * page, unlike most signed calls, so the argument order must match the request method's
     * parameter list. The reply goes to PointDetailCallback.
     */
    override fun loadPointDetails(type: Int, page: Int, listener: ResultListener) {
        val time = TimeUtils.currentTime()
        val settings = Settings.instance
        val sign = AppUtils.sign("${settings.uid}${time}SIGN_SALT_PLACEHOLDER")
        AppUtils.api()
            .getPointDetails("/?ct=app&ac=point", settings.uid, type, page, time, sign)
            .enqueue(PointDetailCallback(listener))
    }

    override fun loadExchangeRecords(page: Int, listener: ResultListener) {
        // Exchange records, server pages, filtered goods and gift search are sent without uid,
        // time or sign, so they do not depend on the signed-in user.
        AppUtils.api()
            .getPublicDeals("/?ct=app&ac=trade_trends", page)
            .enqueue(object : Callback<Codes<Deal>> {
                override fun onFailure(call: Call<Codes<Deal>>, t: Throwable) {
                    listener.notifyError(t.toString())
                }

                override fun onResponse(
                    call: Call<Codes<Deal>>,
                    response: Response<Codes<Deal>>
                ) {
                    response.body() ?: run { listener.notifyError("动态获取失败"); return }
                    response.body()?.let {
                        if (it.code == 1) {
                            // Passes the reply's p and max_p along with the list, unchanged.
                            listener.notifyBeans(it.data, it.p, it.max_p)
                        } else {
                            listener.notifyError(it.message)
                        }
                    }
                }

            })
    }

    /**
     * Sends every listing field exactly as given, with the signed uid and time first. No field is
     * checked here, so empty strings reach the server unchanged.
     */
    override fun publishGoods(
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
    ) {
        val time = TimeUtils.currentTime()
        val settings = Settings.instance
        val sign = AppUtils.sign("${settings.uid}${time}SIGN_SALT_PLACEHOLDER")
        AppUtils.api()
            .publishGoods(
                "/?ct=app&ac=trade_add", settings.uid, time, sign,
                title, introduction, content, gname, sname,
                gid, twoPassword, images, xuid, money, system
            )
            .enqueue(object : Callback<Code<String>> {
                override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                    listener.notifyError(t.toString())
                }

                override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
                    response.body() ?: run {
                        listener.notifyError("账号发布,请检查网络是否正常")
                        return
                    }
                    response.body()?.let {
                        // Code 1 passes the server message, not data, to notifyBean. Code 2
                        // becomes notifyFailed without text, and any other code becomes
                        // notifyError with the message, so a caller can tell the three outcomes
                        // apart.
                        when (it.code) {
                            1 -> listener.notifyBean(it.message)
                            2 -> listener.notifyFailed()
                            else -> listener.notifyError(it.message)
                        }
                    }
                }
            })
    }

    /**
     * Instead of taking a listener, this gives the caller a fresh ListenerBinder through the
     * lambda. The lambda runs before enqueue, so any handlers the caller sets on the binder are in
     * place before a reply can arrive.
     */
    override fun loadGoodsDetail(id: String, listener: (ListenerBinder) -> Unit) {
        val binder = ListenerBinder()
        listener(binder)
        AppUtils.api()
            .getDealDetail("/?ct=app&ac=trade_info", Settings.instance.uid, id)
            .enqueue(object : Callback<Code<DealProductDetail>> {
                override fun onFailure(call: Call<Code<DealProductDetail>>, t: Throwable) {
                    binder.notifyError(t.toString())
                }

                override fun onResponse(
                    call: Call<Code<DealProductDetail>>,
                    response: Response<Code<DealProductDetail>>
                ) {
                    response.body() ?: run { binder.notifyError("数据获取失败"); return }
                    response.body()?.let {
                        if (it.code == 1) {
                            // As in createOrder, a null data is replaced by an empty string before
                            // it reaches the binder.
                            binder.notifyBean(it.data ?: "")
                        } else {
                            binder.notifyError(it.message)
                        }
                    }
                }

            })
    }

    /**
     * Deletes listing id for the signed-in uid. Success reports the server message through
     * notifyBean, as publishGoods does.
     */
    override fun deleteGoods(id: String, listener: ResultListener) {
        val time = TimeUtils.currentTime()
        val settings = Settings.instance
        val sign = AppUtils.sign("${settings.uid}${time}SIGN_SALT_PLACEHOLDER")
        AppUtils.api()
            .deleteDeal("/?ct=app&ac=trade_my_del", settings.uid, time, sign, id)
            .enqueue(object : Callback<Code<String>> {
                override fun onFailure(call: Call<Code<String>>, t: Throwable) {
                    listener.notifyError(t.toString())
                }

                override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
                    response.body() ?: run { listener.notifyError("删除失败"); return }
                    response.body()?.let {
                        if (it.code == 1) {
                            listener.notifyBean(it.message)
                        } else {
                            listener.notifyError(it.message)
                        }
                    }
                }

            })
    }

    override fun loadMyGoods(type: Int, page: Int, listener: ResultListener) {
        val time = TimeUtils.currentTime()
        val settings = Settings.instance
        val sign = AppUtils.sign("${settings.uid}${time}SIGN_SALT_PLACEHOLDER")
        AppUtils.api()
            .getDeals("/?ct=app&ac=trade_my", settings.uid, time, sign, type, page)
            .enqueue(object : Callback<Codes<Deal>> {
                override fun onFailure(call: Call<Codes<Deal>>, t: Throwable) {
                    // Every failure path here ends in notifyFailed with no message: network error,
                    // missing body and a non-1 code alike. The listener therefore never sees
                    // server text for this list.
                    listener.notifyFailed()
                }

                override fun onResponse(
                    call: Call<Codes<Deal>>,
                    response: Response<Codes<Deal>>
                ) {
                    response.body() ?: run { listener.notifyFailed(); return }
                    response.body()?.let {
                        if (it.code == 1) {
                            listener.notifyBeans(it.data, it.p, it.max_p)
                        } else {
                            listener.notifyFailed()
                        }
                    }
                }

            })
    }

    /**
     * loadSignInfo and signIn send the same signed uid, time and sign and differ only in path and
     * callback. loadSignInfo hands the reply to SignQueryCallback, and signIn hands it to
     * SignCallback.
     */
    override fun loadSignInfo(listener: ResultListener) {
        val time = TimeUtils.currentTime()
        val settings = Settings.instance
        val sign = AppUtils.sign("${settings.uid}${time}SIGN_SALT_PLACEHOLDER")
        AppUtils.api()
            .getSignInfo("/?ct=app&ac=my_sign", settings.uid, time, sign)
            .enqueue(SignQueryCallback(listener))
    }

    override fun signIn(listener: ResultListener) {
        val time = TimeUtils.currentTime()
        val settings = Settings.instance
        val sign = AppUtils.sign("${settings.uid}${time}SIGN_SALT_PLACEHOLDER")
        AppUtils.api()
            .signIn("/?ct=app&ac=sign", settings.uid, time, sign)
            .enqueue(SignCallback(listener))
    }

    override fun loadServers(type: Int, page: Int, listener: ResultListener) {
        AppUtils.api()
            .getServers("/?ct=app&ac=kf", type, page)
            .enqueue(object : Callback<Codes<Server>> {
                override fun onResponse(
                    call: Call<Codes<Server>>,
                    response: Response<Codes<Server>>
                ) {
                    // Both checks are folded into one expression. When body() is null, let is
                    // skipped, the chain yields null and the elvis branch calls notifyFailed,
                    // whereas most other calls here report a missing body through notifyError.
                    response.body()?.let {
                        if (it.code == 1) listener.notifyBeans(it.data, it.p, it.max_p) else listener.notifyError(it.message)
                    } ?: listener.notifyFailed()
                }

                override fun onFailure(call: Call<Codes<Server>>, t: Throwable) {
                    listener.notifyError(t.toString())
                }
            })
    }

    /**
     * The price bounds smoney and emoney travel as strings with sort, system, keyword and page. No
     * range or order check happens here, so the server receives them exactly as given.
     */
    override fun loadFilteredGoods(
        sort: Int,
        system: Int,
        smoney: String,
        emoney: String,
        keyword: String, page: Int,
        listener: ResultListener
    ) {
        AppUtils.api()
            .searchDeals("/?ct=app&ac=trade", sort, system, smoney, emoney, keyword, page)
            .enqueue(object : Callback<Codes<Deal>> {
                override fun onFailure(call: Call<Codes<Deal>>, t: Throwable) {
                    listener.notifyError(t.toString())
                }

                override fun onResponse(call: Call<Codes<Deal>>, response: Response<Codes<Deal>>) {
                    response.body() ?: run { listener.notifyError("数据请求失败,请检查网络是否正常"); return }
                    response.body()?.let {
                        // The condition is written inverted, but the outcome matches the other
                        // list calls: code 1 yields notifyBeans and anything else yields
                        // notifyError.
                        if (it.code != 1) {
                            listener.notifyError(it.message)
                        } else {
                            listener.notifyBeans(it.data, it.p, it.max_p)
                        }
                    }
                }
            })
    }

    /**
     * The path comes from ApiEndpoints.mallUrl rather than a literal, and time and sign follow
     * type and page as in loadPointDetails. The reply goes to PointMallCallback.
     */
    override fun loadPointMall(type: Int, page: Int, listener: ResultListener) {
        val time = TimeUtils.currentTime()
        val settings = Settings.instance
        val sign = AppUtils.sign("${settings.uid}${time}SIGN_SALT_PLACEHOLDER")
        AppUtils.api()
            .getPointMall(ApiEndpoints.mallUrl, settings.uid, type, page, time, sign)
            .enqueue(PointMallCallback(listener))
    }

    /**
     * Searches gift lists with page placed before keyword and no user fields. Success passes the
     * GiftList items with p and max_p to notifyBeans.
     */
    override fun searchGifts(page: Int, keyword: String, listener: ResultListener) {
        AppUtils.api()
            .searchGifts("/?ct=app&ac=lb", page, keyword)
            .enqueue(object : Callback<Codes<GiftList>> {
                override fun onFailure(call: Call<Codes<GiftList>>, t: Throwable) {
                    listener.notifyError(t.toString())
                }

                override fun onResponse(
                    call: Call<Codes<GiftList>>,
                    response: Response<Codes<GiftList>>
                ) {
                    response.body() ?: run { listener.notifyError("查询失败"); return }
                    response.body()?.let {
                        if (it.code == 1) {
                            listener.notifyBeans(it.data, it.p, it.max_p)
                        } else {
                            listener.notifyError(it.message)
                        }
                    }
                }

            })
    }

}
