/*
 * Sends signed GET requests to redeem a code, page through gift packs, apply for a gift pack and
 * page through notices, each exposed as a suspend function object that takes a CoroutineScope.
 * Every request sends uid, a timestamp, a signature computed from uid, and member_id, then parses
 * the body through a SimpleParser subclass into Code or Codes. The parser is wrapped in a
 * collector that returns any thrown error as a value with code 0. A code of 1 runs the caller's
 * action, and any other code shows the response message as a toast.
 */
package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.GlobalConsts
import com.elvonex.core.api.SpConsts
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Gift
import com.elvonex.core.beans.Notice
import app.async.SuspendSupplier
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser
import kotlinx.coroutines.CoroutineScope

object CodeApi {

    /**
     * Subclassing SimpleParser with a concrete type argument records Code<String> in the class's
     * generic supertype, so the parser has a full type to deserialize into.
     */
    class StringCodeTypeToken : SimpleParser<Code<String>>()

    /**
     * Wraps a response supplier so callers can branch on the code field instead of catching
     * network or parsing errors.
     */
    class SafeStringCodeCollector(private val upstream: SuspendSupplier<Code<String>>) :
        SuspendSupplier<Code<String>> {
        /**
         * This wrapper never rethrows; whatever upstream.get() throws is returned as a failed value.
         */
        override suspend fun get(): Code<String> {
            return try {
                upstream.get()
            } catch (t: Throwable) {
                // Code 0 never equals the success code 1, so a failure such as a timeout takes the
                // toast branch, and the user sees the exception's toString() text.
                Code(0, "", t.toString())
            }
        }
    }

    //兑换码
    class RedeemCodeRequest(
        private val id: String,
        private val action: () -> Unit
    ) : suspend (CoroutineScope) -> Unit {

        class RedeemCodeTypeToken : SimpleParser<Code<String>>()

        class SafeRedeemCodeCollector(private val upstream: SuspendSupplier<Code<String>>) :
            SuspendSupplier<Code<String>> {
            override suspend fun get(): Code<String> {
                return try {
                    upstream.get()
                } catch (t: Throwable) {
                    Code(0, "", t.toString())
                }
            }
        }

        /**
         * Runs the request within the caller's coroutine and suspends until it finishes; on
         * success only the no-argument action is called and the response data is not passed on.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            // The sign value is derived from uid alone, so uid and sign must come from the same
            // SpConsts.uid read for the request to match.
            val request = RxHttp.get(GlobalConsts.myCommentDeleteUrl)
                .add("uid", SpConsts.uid)
                .add("t", AppUtils.timestamp())
                .add("sign", AppUtils.sign(SpConsts.uid))
                .add("id", id)
                .add("member_id", SpConsts.sub)

            request.toParser(RedeemCodeTypeToken()).let {
                val result = SafeRedeemCodeCollector(it).get()
                // Only a code of exactly 1 counts as success; every other value, including the
                // collector's fallback 0, shows result.message.
                if (result.code == 1) {
                    action()
                } else {
                    AppUtils.showToast(result.message)
                }
            }
        }
    }

    //兑换码礼包
    class GiftListRequest(
        private val p: Int,
        private val type: Int,
        private val action: (p: Int, maxPage: Int, data: ArrayList<Gift>) -> Unit
    ) : suspend (CoroutineScope) -> Unit {

        /**
         * Codes<Gift> carries paging fields (p, max_p) alongside the list, which the action
         * receives unchanged.
         */
        class GiftListTypeToken : SimpleParser<Codes<Gift>>()

        class SafeGiftListCollector(private val upstream: SuspendSupplier<Codes<Gift>>) :
            SuspendSupplier<Codes<Gift>> {
            override suspend fun get(): Codes<Gift> {
                return try {
                    upstream.get()
                } catch (t: Throwable) {
                    // The fallback supplies an empty list so the data field is never missing,
                    // though the action is not reached with it because code is 0.
                    Codes<Gift>(0, ArrayList(), t.toString())
                }
            }
        }

        override suspend fun invoke(scope: CoroutineScope) {
            val request = RxHttp.get(GlobalConsts.myLbUrl)
                .add("uid", SpConsts.uid)
                .add("t", AppUtils.timestamp())
                .add("sign", AppUtils.sign(SpConsts.uid))
                .add("p", p)
                .add("type", type)
                .add("member_id", SpConsts.sub)


            // toParser turns the built request into a supplier that performs the call and parsing
            // when get() runs.
            request.toParser(GiftListTypeToken()).let {
                val codes = SafeGiftListCollector(it).get()
                if (codes.code == 1) {
                    // The page numbers come from the response, not from the requested p, so a
                    // caller can compare p with maxPage to decide whether to load more.
                    action(codes.p, codes.max_p, codes.data)
                } else {
                    AppUtils.showToast(codes.message)
                }
            }
        }
    }

    //申请兑换码礼包
    class ApplyCodeRequest(
        private val id: String,
        private val action: () -> Unit
    ) : suspend (CoroutineScope) -> Unit {

        class ApplyCodeTypeToken : SimpleParser<Code<String>>()

        class SafeApplyCodeCollector(private val upstream: SuspendSupplier<Code<String>>) :
            SuspendSupplier<Code<String>> {
            override suspend fun get(): Code<String> {
                return try {
                    upstream.get()
                } catch (t: Throwable) {
                    Code(0, "", t.toString())
                }
            }
        }

        override suspend fun invoke(scope: CoroutineScope) {
            val request = RxHttp.get(GlobalConsts.myLbDeleteUrl)
                .add("uid", SpConsts.uid)
                .add("t", AppUtils.timestamp())
                .add("sign", AppUtils.sign(SpConsts.uid))
                .add("id", id)
                .add("member_id", SpConsts.sub)
            // The response data string is discarded; only the code decides between the action and
            // the toast.
            request.toParser(ApplyCodeTypeToken()).let {
                val result = SafeApplyCodeCollector(it).get()
                if (result.code == 1) {
                    action()
                } else {
                    AppUtils.showToast(result.message)
                }
            }
        }
    }

    //消息通知
    class NoticeListRequest(
        private val p: Int,
        private val action: (p: Int, maxPage: Int, data: ArrayList<Notice>) -> Unit
    ) : suspend (CoroutineScope) -> Unit {

        class NoticeListTypeToken : SimpleParser<Codes<Notice>>()

        class SafeNoticeListCollector(private val upstream: SuspendSupplier<Codes<Notice>>) :
            SuspendSupplier<Codes<Notice>> {
            override suspend fun get(): Codes<Notice> {
                return try {
                    upstream.get()
                } catch (t: Throwable) {
                    Codes<Notice>(0, ArrayList(), t.toString())
                }
            }
        }

        override suspend fun invoke(scope: CoroutineScope) {
            // Unlike the other requests, this one also sends a fixed Version parameter of 3.0.
            val request = RxHttp.get(GlobalConsts.messageUrl)
                .add("uid", SpConsts.uid)
                .add("t", AppUtils.timestamp())
                .add("sign", AppUtils.sign(SpConsts.uid))
                .add("p", p)
                .add("Version", "3.0")
                .add("member_id", SpConsts.sub)

            // Building the parser, wrapping it and awaiting it happen in one expression. The
            // behaviour matches the let blocks used by the other requests.
            val codes = SafeNoticeListCollector(request.toParser(NoticeListTypeToken())).get()
            if (codes.code == 1) {
                action(codes.p, codes.max_p, codes.data)
            } else {
                AppUtils.showToast(codes.message)
            }
        }
    }

}
