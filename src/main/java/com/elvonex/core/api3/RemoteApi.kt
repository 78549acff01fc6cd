/*
 * Sends signed HTTP GET requests to a remote API and hands each parsed result to a caller-supplied
 * listener. The first three public methods build their request inline: uid, a timestamp and a sign
 * derived from that uid, plus any call-specific parameters. Each parses the response through a
 * SimpleParser subclass into a Code or Codes envelope, wrapped so that any thrown error becomes a
 * failure envelope. On code 1 the listener gets the data; otherwise the envelope message is shown
 * as a toast. The remaining methods pass their arguments to a named coroutine object launched in a
 * fresh RxLifeScope.
 */
package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.ApiEndpoints
import com.elvonex.core.api.Settings
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.CouponGame
import com.elvonex.core.beans.DealList
import com.elvonex.core.beans.MyCoupon
import com.elvonex.core.beans.MyOrder
import com.elvonex.core.beans.PointSmallProduct
import com.elvonex.core.beans.ProductDetail
import com.elvonex.core.beans.Share
import com.elvonex.core.beans.ShareHistory
import com.elvonex.core.beans.SignV3
import com.elvonex.core.beans.Task
import com.elvonex.core.config.ApiConfig
import com.rxlife.coroutine.RxLifeScope
import app.async.SuspendSupplier
import rxhttp.toParser
import rxhttp.wrapper.parse.SimpleParser
import rxhttp.wrapper.param.RxHttp
import java.util.ArrayList

object RemoteApi {

    // Parser type token for the daily task list response
    class TaskListToken : SimpleParser<Codes<Task>>()

    // Turns a failed request into an error result instead of throwing
    class SafeTaskListCall(
        private val supplier: SuspendSupplier<Codes<Task>>
    ) : SuspendSupplier<Codes<Task>> {
        /**
         * The fallback has code 2, an empty list, and the exception text as its message. The
         * caller's code check therefore fails and the toast shows that text.
         */
        override suspend fun get(): Codes<Task> {
            return try {
                supplier.get()
            } catch (throwable: Throwable) {
                Codes<Task>(2, ArrayList<Task>(), throwable.toString())
            }
        }
    }


    /**
     * The listener runs only when the server answers with code 1. Every other outcome, including a
     * network or parse error, ends in a toast and the listener is never called.
     */
    fun loadDailyTasks(listener: (ArrayList<Task>) -> Unit) {
        RxLifeScope().launch {
            // The sign is computed from the same uid sent alongside it, so both must come from
            // one Settings read; a uid change between them would send a mismatched pair.
            val request = RxHttp.get(ApiConfig.baseUrlV3 + "?ct=app&ac=dayrenwu")
                .add("uid", Settings.instance.uid)
                .add("t", AppUtils.timestamp())
                .add("sign", AppUtils.httpSign(Settings.instance.uid))
            // The converted request is only run when get is called on the wrapper, so errors
            // surface inside the try block.
            val tokenSupplier = request.toParser(TaskListToken())
            val result = SafeTaskListCall(tokenSupplier).get()
            // Code 1 is the only success value checked here; the wrapper's 2 and any other server
            // code fall through to the toast.
            if (result.code == 1) {
                listener(result.data)
            } else {
                AppUtils.showToast(result.message)
            }
        }
    }

    class StringCodeToken : SimpleParser<Code<String>>()

    class SafeCodeCall(
        private val supplier: SuspendSupplier<Code<String>>
    ) : SuspendSupplier<Code<String>> {
        override suspend fun get(): Code<String> {
            return try {
                supplier.get()
            } catch (throwable: Throwable) {
                // Here the fallback data is an empty string, since this envelope holds one value
                // rather than a list.
                Code<String>(2, "", throwable.toString())
            }
        }
    }

    /**
     * Adds the item id, its type and Settings.instance.sub as member_id to the signed request. The
     * listener takes no arguments, so a caller learns only that the delete succeeded.
     */
    fun deleteFavorite(id: String, type: Int, listener: () -> Unit) {
        RxLifeScope().launch {
            val request = RxHttp.get(ApiConfig.baseUrlV3 + "/?ct=app&ac=shoucang_del")
                .add("uid", Settings.instance.uid)
                .add("t", AppUtils.timestamp())
                .add("sign", AppUtils.httpSign(Settings.instance.uid))
                .add("id", id)
                .add("type", type)
                .add("member_id", Settings.instance.sub)
            val tokenSupplier = request.toParser(StringCodeToken())
            val result = SafeCodeCall(tokenSupplier).get()
            if (result.code == 1) {
                listener()
            } else {
                AppUtils.showToast(result.message)
            }
        }
    }

    class CouponGamesToken : SimpleParser<Codes<CouponGame>>()

    class SafeCouponGamesCall(
        private val supplier: SuspendSupplier<Codes<CouponGame>>
    ) : SuspendSupplier<Codes<CouponGame>> {
        override suspend fun get(): Codes<CouponGame> {
            return try {
                supplier.get()
            } catch (throwable: Throwable) {
                // This fallback uses code 0 rather than 2; it is still not 1, so the error text
                // reaches the toast.
                Codes<CouponGame>(0, ArrayList<CouponGame>(), throwable.toString())
            }
        }
    }

    /**
     * The listener receives the response's p, max_p and data fields in that order, so a caller can
     * compare the page against max_p to decide whether to request more.
     */
    fun loadCouponGames(page: Int, listener: (Int, Int, ArrayList<CouponGame>) -> Unit) {
        RxLifeScope().launch {
            val request = RxHttp.get(ApiEndpoints.couponsUrl)
                .add("uid", Settings.instance.uid)
                .add("t", AppUtils.timestamp())
                .add("sign", AppUtils.httpSign(Settings.instance.uid))
                .add("p", page)
                .add("member_id", Settings.instance.sub)
            val tokenSupplier = request.toParser(CouponGamesToken())
            val result = SafeCouponGamesCall(tokenSupplier).get()
            result.toString()
            if (result.code == 1) {
                listener(result.p, result.max_p, result.data)
            } else {
                AppUtils.showToast(result.message)
            }
        }
    }

    class DealListToken : SimpleParser<Code<DealList>>()

    class SafeDealListCall(
        private val supplier: SuspendSupplier<Code<DealList>>
    ) : SuspendSupplier<Code<DealList>> {
        override suspend fun get(): Code<DealList> {
            return try {
                supplier.get()
            } catch (throwable: Throwable) {
                // An empty DealList() stands in as data so the fallback envelope never holds null.
                Code<DealList>(2, DealList(), throwable.toString())
            }
        }
    }

    /**
     * The coroutine takes sort, keyword, page, system, which is not this method's parameter order,
     * so keep the two aligned when editing either.
     */
    fun searchDeals(sort: Int, system: Int, page: Int, keyword: String, listener: (DealList) -> Unit) {
        RxLifeScope().launch(
            DealListCoroutine(sort, keyword, page, system, listener)
        )
    }

    fun redeemCoupon(id: Int, listener: () -> Unit) {
        RxLifeScope().launch(RedeemCouponCoroutine(id, listener))
    }

    fun loadSignInfo(listener: (SignV3) -> Unit) {
        RxLifeScope().launch(SignInfoCoroutine(listener))
    }

    fun takeReward(type: String, listener: () -> Unit) {
        RxLifeScope().launch(TakeRewardCoroutine(type, listener))
    }

    fun loadMyCoupons(type: Int, page: Int, listener: (Int, Int, ArrayList<MyCoupon>) -> Unit) {
        // The coroutine is given page before type, the reverse of this method's parameters.
        RxLifeScope().launch(CouponPageCoroutine(page, type, listener))
    }

    fun loadMyOrders(page: Int, listener: (Int, Int, ArrayList<MyOrder>) -> Unit) {
        RxLifeScope().launch(
            OrderPageLoader(page, listener)
        )
    }

    fun loadTaskList(listener: (ArrayList<Task>) -> Unit) {
        RxLifeScope().launch(
            TaskLoader(listener)
        )
    }

    /**
     * Unlike the other paged loaders, this listener gets a String ahead of the two Int values and
     * the list.
     */
    fun loadPointProducts(
        page: Int,
        listener: (String, Int, Int, ArrayList<PointSmallProduct>) -> Unit
    ) {
        RxLifeScope().launch(
            PointProductLoader(page, listener)
        )
    }

    fun loadProductDetail(id: String, listener: (ProductDetail) -> Unit) {
        RxLifeScope().launch(
            ProductDetailLoader(id, listener)
        )
    }

    /**
     * The listener gets a single Int instead of the product data.
     */
    fun exchangeProduct(id: String, listener: (Int) -> Unit) {
        RxLifeScope().launch(
            MallQueryLoader(id, listener)
        )
    }

    fun loadShareInfo(listener: (Share) -> Unit) {
        RxLifeScope().launch(
            FetchShareInfo(listener)
        )
    }

    fun loadShareHistory(type: Int, page: Int, listener: (Int, Int, ArrayList<ShareHistory>) -> Unit) {
        RxLifeScope().launch(
            FetchInviteRecords(type, page, listener)
        )
    }

    fun loadSignRule(listener: (String) -> Unit) {
        RxLifeScope().launch(
            FetchSignRule(listener)
        )
    }

}
