package com.elvonex.core.api3

import com.elvonex.core.AppUtils
import com.elvonex.core.api.GlobalConsts
import com.elvonex.core.api.SpConsts
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Gift
import com.elvonex.core.beans.Notice
import app.async.c_2
import app.async.f_2
import i.j.j.w
import i.j.k.e_2
import kotlinx.coroutines.CoroutineScope

object CodeApi {

    /**
     * The subclass keeps the generic Code<String> type, which a bare generic call would erase at
     * runtime.
     */
    class StringCodeTypeToken : e_2<Code<String>>()

    class SafeStringCodeCollector(private val upstream: c_2<Code<String>>) :
        c_2<Code<String>> {
        /**
         * This wrapper never rethrows; whatever upstream.e() throws is returned as a failed value.
         */
        override suspend fun e(): Code<String> {
            return try {
                upstream.e()
            } catch (t: Throwable) {
                // Any throwable, including a network or parse failure, becomes a Code with code 0
                // and the error text as its message, so callers take the failure branch and show
                // that text rather than crash.
                Code(0, "", t.toString())
            }
        }
    }

    //兑换码
    private class RedeemCodeRequest(
        private val id: String,
        private val action: () -> Unit
    ) : suspend (CoroutineScope) -> Unit {

        class RedeemCodeTypeToken : e_2<Code<String>>()

        class SafeRedeemCodeCollector(private val upstream: c_2<Code<String>>) :
            c_2<Code<String>> {
            override suspend fun e(): Code<String> {
                return try {
                    upstream.e()
                } catch (t: Throwable) {
                    Code(0, "", t.toString())
                }
            }
        }

        override suspend fun invoke(scope: CoroutineScope) {
            // The sign is computed from uid alone and t is a fresh timestamp, so each request
            // carries its own time while the sign stays the same for one user.
            val r = w.D(GlobalConsts.myCommentDeleteUrl)
                .K0("uid", SpConsts.uid)
                .K0("t", AppUtils.timestamp())
                .K0("sign", AppUtils.sign(SpConsts.uid))
                .K0("id", id)
                .K0("member_id", SpConsts.sub)

            f_2.Z(r, RedeemCodeTypeToken()).let {
                val c = SafeRedeemCodeCollector(it).e()
                // Only code 1 counts as success; every other code, including the 0 built from a
                // caught throwable, shows the message and skips the action.
                if (c.code == 1) {
                    action()
                } else {
                    AppUtils.showMessage(c.message)
                }
            }
        }
    }

    //兑换码礼包
    private class GiftListRequest(
        private val p: Int,
        private val type: Int,
        private val action: (p: Int, maxPage: Int, data: MutableList<Gift>) -> Unit
    ) : suspend (CoroutineScope) -> Unit {

        class GiftListTypeToken : e_2<Codes<Gift>>()

        class SafeGiftListCollector(private val upstream: c_2<Codes<Gift>>) :
            c_2<Codes<Gift>> {
            override suspend fun e(): Codes<Gift> {
                return try {
                    upstream.e()
                } catch (t: Throwable) {
                    // On failure an empty ArrayList stands in for the data, so nothing downstream
                    // handles a null list, and code 0 makes the caller show the error text.
                    Codes<Gift>(0, ArrayList(), t.toString())
                }
            }
        }

        override suspend fun invoke(scope: CoroutineScope) {
            // The caller's p and type are sent as they are, with no range check here.
            val r = w.D(GlobalConsts.myLbUrl)
                .K0("uid", SpConsts.uid)
                .K0("t", AppUtils.timestamp())
                .K0("sign", AppUtils.sign(SpConsts.uid))
                .K0("p", p)
                .K0("type", type)
                .K0("member_id", SpConsts.sub)


            f_2.Z(r, GiftListTypeToken()).let {
                val codes = SafeGiftListCollector(it).e()
                if (codes.code == 1) {
                    // The page and max page come from the response, not from the requested p, so
                    // the caller learns where it actually is and whether more pages remain.
                    action(codes.p, codes.max_p, codes.data)
                } else {
                    AppUtils.showMessage(codes.message)
                }
            }
        }
    }

    //申请兑换码礼包
    private class ApplyCodeRequest(
        private val id: String,
        private val action: () -> Unit
    ) : suspend (CoroutineScope) -> Unit {

        class ApplyCodeTypeToken : e_2<Code<String>>()

        class SafeApplyCodeCollector(private val upstream: c_2<Code<String>>) :
            c_2<Code<String>> {
            override suspend fun e(): Code<String> {
                return try {
                    upstream.e()
                } catch (t: Throwable) {
                    Code(0, "", t.toString())
                }
            }
        }

        override suspend fun invoke(scope: CoroutineScope) {
            val r = w.D(GlobalConsts.myLbDeleteUrl)
                .K0("uid", SpConsts.uid)
                .K0("t", AppUtils.timestamp())
                .K0("sign", AppUtils.sign(SpConsts.uid))
                .K0("id", id)
                .K0("member_id", SpConsts.sub)
            f_2.Z(r, ApplyCodeTypeToken()).let {
                val c = SafeApplyCodeCollector(it).e()
                if (c.code == 1) {
                    action()
                } else {
                    AppUtils.showMessage(c.message)
                }
            }
        }
    }

    //消息通知
    private class NoticeListRequest(
        private val p: Int,
        private val action: (p: Int, maxPage: Int, data: MutableList<Notice>) -> Unit
    ) : suspend (CoroutineScope) -> Unit {

        class NoticeListTypeToken : e_2<Codes<Notice>>()

        class SafeNoticeListCollector(private val upstream: c_2<Codes<Notice>>) :
            c_2<Codes<Notice>> {
            override suspend fun e(): Codes<Notice> {
                return try {
                    upstream.e()
                } catch (t: Throwable) {
                    Codes<Notice>(0, ArrayList(), t.toString())
                }
            }
        }

        override suspend fun invoke(scope: CoroutineScope) {
            val r = w.D(GlobalConsts.messageUrl)
                .K0("uid", SpConsts.uid)
                .K0("t", AppUtils.timestamp())
                .K0("sign", AppUtils.sign(SpConsts.uid))
                .K0("p", p)
                .K0("Version", "3.0")
                .K0("member_id", SpConsts.sub)

            // This wraps the call result directly instead of going through let, with the same
            // effect as the other requests.
            val codes = SafeNoticeListCollector(f_2.Z(r, NoticeListTypeToken())).e()
            if (codes.code == 1) {
                action(codes.p, codes.max_p, codes.data)
            } else {
                AppUtils.showMessage(codes.message)
            }
        }
    }

}
