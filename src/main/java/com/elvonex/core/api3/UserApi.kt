/*
 * Wraps the app's user-facing HTTP calls (lucky-draw logs, value submission, SMS and registration,
 * email and user codes, alt-account games, assets, comments, gifts, notices and several loaders)
 * behind callback-style functions. Each public function starts a fresh RxLifeScope coroutine and
 * either builds an RxHttp GET itself or hands off to a suspend helper, a CodeApi request, or a
 * loader object. Requests built here carry the stored uid, a timestamp and a sign computed from
 * that uid. A response code of 1 counts as success and hands data to the listener; any other code
 * shows the server message as a toast.
 */
package com.elvonex.core.api3

import android.app.Activity
import android.content.Context
import com.elvonex.core.AppUtils
import com.elvonex.core.api.GlobalConsts
import com.elvonex.core.api.SpConsts
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Discuss
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.Gift
import com.elvonex.core.beans.GoldDetail
import com.elvonex.core.beans.MyAssets
import com.elvonex.core.beans.Nav
import com.elvonex.core.beans.Notice
import com.elvonex.core.beans.SafetyV3
import com.elvonex.core.beans.SmallAccountGame
import com.elvonex.core.beans.SmsResult
import com.elvonex.core.beans.TaskTop
import com.elvonex.core.beans.UserCenter
import com.elvonex.core.beans.WealDoing
import com.elvonex.core.config.ApiConfig
import com.rxlife.coroutine.RxLifeScope
import rxhttp.wrapper.parse.SimpleParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

import java.util.ArrayList

object UserApi {
    /**
     * Each empty subclass of SimpleParser fixes its generic response type in the superclass
     * declaration, so toParser can read the Codes or Code shape from the subclass when parsing the
     * JSON.
     */
    class LuckyLogType : SimpleParser<Codes<GoldDetail>>()
    class SubmitValueType : SimpleParser<Code<String>>()
    class SmsResultType : SimpleParser<Code<SmsResult>>()
    class EmailCodesType : SimpleParser<Code<String>>()
    class UserCodesType : SimpleParser<Code<String>>()
    class SmallAccountGameListType : SimpleParser<Codes<SmallAccountGame>>()

    /**
     * Fetches the lucky-draw log for the current uid; the Activity is needed only so both the
     * listener and the error toast run through runOnUiThread.
     */
    fun getLuckyLogs(context: Activity, listener: (ArrayList<GoldDetail>) -> Unit) {
        RxLifeScope().launch({
            val request = RxHttp.get(ApiConfig.baseUrl + "?ct=app&ac=choujiang_log")
                .add("uid", SpConsts.uid)
                .add("t", AppUtils.timestamp())
                .add("sign", AppUtils.httpSign(SpConsts.uid))
            val codes = request.toParser(LuckyLogType()).await()
            //在主线程回调结果
            context.runOnUiThread {
                if (codes.code == 1) {
                    listener.invoke(codes.data)
                } else {
                    AppUtils.showToast(codes.message)
                }
            }
        })
    }

    /**
     * Sends an id and value pair with the usual uid, timestamp and sign fields; unlike
     * getLuckyLogs, the listener and toast run directly inside the launch block without
     * runOnUiThread.
     */
    fun submitValue(value: String,id: String, listener: () -> Unit) {
        RxLifeScope().launch({
            val request = RxHttp.get(GlobalConsts.SUBMIT_VALUE)
                .add("id", id)
                .add("value", value)
                .add("uid", SpConsts.uid)
                .add("t", AppUtils.timestamp())
                .add("sign", AppUtils.httpSign(SpConsts.uid))
            val result = request.toParser(SubmitValueType()).await()
            if (result.code == 1) {
                listener.invoke()
            } else {
                AppUtils.showToast(result.message)
            }
        })
    }

    fun sendSmsCode(phone: String, listener: (result: SmsResult) -> Unit) {
        // Only a lower bound is checked: a 10-character number is rejected before any request,
        // while 11 or more characters pass through unchanged.
        if (phone.length < 11) {
            AppUtils.showToast("请输入正确的手机号")
            return
        }
        RxLifeScope().launch({
            val request = RxHttp.get(GlobalConsts.SEND_SMS)
                .add("phone", phone)
                .add("member_id", SpConsts.sub)
            val smsResult = request.toParser(SmsResultType()).await()
            // The server message is toasted on every response, success included, so a successful
            // send still shows its message.
            AppUtils.showToast(smsResult.message)
            if (smsResult.code == 1) {
                // If code is 1 but data is null, return@launch ends the coroutine with no callback
                // and no further toast.
                listener.invoke(smsResult.data ?: return@launch)
            }

        })
    }

    /**
     * Same signed request pattern as getLuckyLogs but against the V3 base URL; a null data field
     * on success ends the coroutine silently instead of calling the listener.
     */
    fun getEmailCodes(listener: (data: String) -> Unit) {
        RxLifeScope().launch({
            val request = RxHttp.get(ApiConfig.baseUrlV3 + "/?ct=app&ac=user_email_codes")
                .add("uid", SpConsts.uid)
                .add("t", AppUtils.timestamp())
                .add("sign", AppUtils.httpSign(SpConsts.uid))
            val code = request.toParser(EmailCodesType()).await()
            if (code.code == 1) {
                listener.invoke(code.data ?: return@launch)
            } else {
                AppUtils.showToast(code.message)
            }
        })
    }

    fun getUserCodes(listener: (data: String) -> Unit) {
        RxLifeScope().launch({
            val request = RxHttp.get(ApiConfig.baseUrlV3 + "/?ct=app&ac=user_codes")
                .add("uid", SpConsts.uid)
                .add("t", AppUtils.timestamp())
                .add("sign", AppUtils.httpSign(SpConsts.uid))
            val code = request.toParser(UserCodesType()).await()
            if (code.code == 1) {
                listener.invoke(code.data ?: return@launch)
            } else {
                AppUtils.showToast(code.message)
            }
        })
    }

    /**
     * Suspend body for getSmallAccountGames; it must run inside a coroutine, and on code 1 it
     * passes the data list to the listener with a non-null assertion.
     */
    private suspend fun smallAccountGamesRequest(listener: (games: ArrayList<SmallAccountGame>) -> Unit) {
        val apply = RxHttp.get(ApiConfig.baseUrl + "?ct=app&ac=xiaoshuhao_list")
            .add("uid", SpConsts.uid)
            .add("t", AppUtils.timestamp())
            .add("sign", AppUtils.httpSign(SpConsts.uid))
        val code =
            apply.toParser(
                SmallAccountGameListType()
            ).await()
        if (code.code == 1) {
            listener.invoke(code.data!!)
        } else {
            AppUtils.showToast(code.message)
        }
    }


    /**
     * The listener is passed straight through, so it is invoked wherever smallAccountGamesRequest
     * resumes.
     */
    fun getSmallAccountGames(listener: (games: ArrayList<SmallAccountGame>) -> Unit) {
        RxLifeScope().launch({ smallAccountGamesRequest(listener) })
    }

    fun getGames(
        key: String,
        type: Int,
        page: Int,
        listener: (total: Int, total_page: Int, games: ArrayList<Game>) -> Unit
    ) {
        // The arguments are reordered here: key and type arrive as key, type, page but loadGames
        // takes type, key, page.
        RxLifeScope().launch({ loadGames(type, key, page, listener) })
    }



    fun getGoldDetails(
        context: Activity,
        page: Int,
        listener: (details: ArrayList<GoldDetail>, total: Int, total_page: Int) -> Unit
    ) {
        // The Activity comes second in loadGoldList's argument list, after page.
        RxLifeScope().launch({ loadGoldList(page, context, listener) })
    }

    fun checkStatus(listener: (isLogin: Boolean) -> Unit) {
        RxLifeScope().launch({ checkNewMessage(listener) })
    }

    //金币账户
    fun getMyAssets(listener: (myAssets: MyAssets) -> Unit) {
        RxLifeScope().launch({ loadMyAssets(listener) })
    }

    //评论（回忆）列表
    fun getDiscuss(
        page: Int,
        listener: (total: Int, total_page: Int, discusses: ArrayList<Discuss>) -> Unit
    ) {
        RxLifeScope().launch({ loadMyComments(page, listener) })
    }

    //兑换码领取
    fun claimReward(id: String, listener: () -> Unit) {
        // CodeApi.RedeemCodeRequest is created with the id and listener and passed directly as the
        // launch block.
        RxLifeScope().launch(CodeApi.RedeemCodeRequest(id, listener))
    }

    //福利赠送，礼包
    fun getGifts(
        type: Int,
        page: Int,
        listener: (total: Int, total_page: Int, gifts: ArrayList<Gift>) -> Unit
    ) {
        RxLifeScope().launch(CodeApi.GiftListRequest(page, type, listener))
    }

    //领取礼包
    fun claimGift(id: String, listener: () -> Unit) {
        RxLifeScope().launch(CodeApi.ApplyCodeRequest(id, listener))
    }

    //获取消息列表
    fun getNotices(page: Int, listener: (total: Int, total_page: Int, notices: ArrayList<Notice>) -> Unit) {
        RxLifeScope().launch(CodeApi.NoticeListRequest(page, listener))
    }

    //设置已读信息
    fun markNoticeRead(id: Int, listener: () -> Unit) {
        RxLifeScope().launch({ markMessageReadRequest(id, listener) })
    }

    //删除信息
    fun deleteNotice(id: Int, listener: () -> Unit) {
        RxLifeScope().launch({ deleteMessageRequest(id, listener) })
    }

    //用户注册
    fun register(
        phone: String,
        isRegister: Boolean,
        password: String,
        sessionid: String,
        code: String,
        share: String,
        listener: () -> Unit
    ) {
        // Checks run in order and stop at the first failure, so only one toast appears; for
        // example, a short phone number with an empty code reports only the phone error.
        if (phone.length < 11) {
            AppUtils.showToast("请输入正确的手机号")
            return
        }
        // The six-character password minimum applies only when isRegister is true; otherwise the
        // password is passed to phoneLoginRequest unchecked.
        if (isRegister) {
            if (password.length < 6) {
                AppUtils.showToast("密码不能小于六位")
                return
            }
        }
        // A blank sessionid means no SMS code has been requested yet, so the user is prompted to
        // get one before the code itself is checked.
        if (sessionid.isBlank()) {
            AppUtils.showToast("请获取验证码")
            return
        }
        if (code.isBlank()) {
            AppUtils.showToast("请输入验证码")
            return
        }
        RxLifeScope().launch({
            phoneLoginRequest(phone, password, sessionid, code, share, listener)
        })
    }

    fun registerByUsername(
        userName: String,
        password: String,
        password2: String,
        code: String,
        listener: () -> Unit
    ) {

        // The blank check must come first: a name of six spaces is blank yet passes the length
        // check, so reversing the order would let it through.
        if (userName.isBlank()) {
            AppUtils.showToast("用户名不能为空")
            return
        }
        if (userName.length < 6) {
            AppUtils.showToast("用户名不能小于6位")
            return
        }
        if (password.isBlank()) {
            AppUtils.showToast("密码不能为空")
            return
        }
        if (password.length < 6) {
            AppUtils.showToast("密码不能小于6位")
            return
        }
        // Equality is checked only after both length checks, so mismatched passwords are reported
        // only once the first password is valid.
        if (password != password2) {
            AppUtils.showToast("两次输入的密码不一致")
            return
        }
        // The code argument is not validated here and goes to registerByUsernameRequest as given.
        RxLifeScope().launch({ registerByUsernameRequest(userName, password, code, listener) })
    }

    fun getSafetyInfo(listener: (safety: SafetyV3) -> Unit) {
        RxLifeScope().launch({ safetyCheckRequest(listener) })
    }

    fun loginSmallAccount(id: String, listener: () -> Unit) {
        RxLifeScope().launch({ loginSmallAccountRequest(id, listener) })
    }
    fun deleteSmallAccount(smallId: String, listener: () -> Unit) {
        // A new DeleteSmallAccountTask is built on each call, and its load runs inside the
        // coroutine.
        RxLifeScope().launch({ DeleteSmallAccountTask(smallId, listener).load() })
    }

    fun getTaskTop(context: Context, listener: (top: TaskTop) -> Unit) {
        RxLifeScope().launch({ GoldTaskLoader(context, listener).load() })
    }

    /**
     * The listener has UserCenter as its receiver, so callers read fields directly inside the
     * lambda rather than through a parameter.
     */
    fun getUserCenter(listener: UserCenter.() -> Unit) {
        RxLifeScope().launch({ UserCenterLoader(listener).load() })
    }

    fun getNavList(listener: (navs: ArrayList<Nav>) -> Unit) {
        RxLifeScope().launch({ NavLoader(listener).load() })
    }

    fun getWealDoings(listener: (wealDoings: ArrayList<WealDoing>) -> Unit) {
        // Like the other loader-based calls, a new WealDoingLoader is created per call and load is
        // invoked within the launched coroutine.
        RxLifeScope().launch({ WealDoingLoader(listener).load() })
    }
}
