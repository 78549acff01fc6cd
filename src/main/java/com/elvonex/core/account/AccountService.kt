/*
 * Implements the UserApi account calls over the Retrofit ApiService returned by AppUtils.api().
 * Each method builds one request on a fixed "/?ct=app&ac=..." path and enqueues it with a callback
 * class that is given the listener; AppUtils' callback executor delivers to the main thread. Most
 * calls go through signed. Login signs its own fields, while third-party login, the code senders
 * and resetPassword send no sign. Each method returns right after enqueuing.
 */
package com.elvonex.core.account

import com.elvonex.atools.util.time.TimeUtils
import com.elvonex.core.AppUtils
import com.elvonex.core.api.ApiService
import com.elvonex.core.api.Settings
import com.elvonex.core.api2.UserApi
import com.elvonex.core.listeners.ResultListener

/**
 * 账号相关接口：每个请求经 ApiService 发出，结果由对应的回调交给 listener。
 */
object AccountService : UserApi {

    /** Runs a request signed like the other Retrofit calls: md5 of uid, time and the fixed suffix. */
    private fun signed(request: ApiService.(uid: String, time: Long, sign: String) -> Unit) {
        // Time and uid are read anew on each call, so a changed Settings.instance.uid applies from
        // the next request on.
        val time = TimeUtils.currentTime()
        val uid = Settings.instance.uid
        // The sign is md5 of uid, time and the suffix joined without separators: uid "42" at time
        // 1000 signs "421000" followed by the suffix. The same time value is passed to request, so
        // the t sent matches the t signed.
        AppUtils.api().request(uid, time, AppUtils.sign("${uid}${time}SIGN_SALT_PLACEHOLDER"))
    }

    override fun login(name: String, password: String, listener: ResultListener) {
        val time = TimeUtils.currentTime()
        // Unlike signed, login puts name and password, not a uid, in front of the time and suffix.
        AppUtils.api().login("/?ct=app&ac=login", name, password, time, AppUtils.sign("${name}${password}${time}SIGN_SALT_PLACEHOLDER"))
            .enqueue(LoginCallback(listener))
    }

    override fun loginWithThirdParty(openid: String, type: String, listener: (Boolean) -> Unit) {
        // Sends no time or sign but adds Settings.instance.sub, and the listener receives a
        // Boolean.
        AppUtils.api().loginWithOpenId("/?ct=app&ac=login_openid", openid, type, Settings.instance.sub)
            .enqueue(LoginWithToastCallback(listener))
    }

    /**
     * Each signed body runs with ApiService as its receiver, so getGifts here is the service
     * method, and the whole expression returns Unit.
     */
    override fun loadGifts(listener: ResultListener) = signed { uid, time, sign ->
        getGifts("/?ct=app&ac=gifts", uid, time, sign).enqueue(GiftListCallback(listener))
    }

    override fun loadSmalls(listener: ResultListener) = signed { uid, time, sign ->
        getSmalls("/?ct=app&ac=smalls", uid, time, sign).enqueue(SmallListCallback(listener))
    }

    override fun loadAddresses(listener: ResultListener) = signed { uid, time, sign ->
        getAddresses("/?ct=app&ac=addresses", uid, time, sign).enqueue(AddressListCallback(listener))
    }

    override fun loadUserInfo(listener: ResultListener) = signed { uid, time, sign ->
        getUserInfo("/?ct=app&ac=user_info", uid, time, sign).enqueue(UserInfoCallback(listener))
    }

    /**
     * Inside the lambda, the five-argument deleteAddress resolves to the ApiService receiver, not
     * to this two-argument override.
     */
    override fun deleteAddress(id: String, listener: ResultListener) = signed { uid, time, sign ->
        deleteAddress("/?ct=app&ac=address", uid, time, sign, id).enqueue(DeleteAddressCallback(listener))
    }

    override fun updateProfile(value: String, listener: ResultListener) = signed { uid, time, sign ->
        updateUserInfo("/?ct=app&ac=update_user_info", uid, time, sign, value).enqueue(ProfileCallback(listener))
    }

    /**
     * Uses the same endpoint and callback as updateProfile.
     */
    override fun updateNickname(value: String, listener: ResultListener) = updateProfile(value, listener)

    /**
     * Arguments are positional, and here id and type sit before time and sign. Swapping two
     * Strings would still compile.
     */
    override fun cancelCollect(id: String, type: Int, listener: ResultListener) = signed { uid, time, sign ->
        cancelCollect("/?ct=app&ac=shoucang_cancel", uid, id, type, time, sign).enqueue(CancelCallback(listener))
    }

    override fun addCollect(id: String, type: Int, listener: ResultListener) = signed { uid, time, sign ->
        addCollect("/?ct=app&ac=shoucang_add", uid, id, type, time, sign).enqueue(CollectCallback(listener))
    }

    override fun unbindEmail(email: String, listener: ResultListener) = signed { uid, time, sign ->
        updateEmail("/?ct=app&ac=update_email", uid, email, time, sign).enqueue(UnbindEmailCallback(listener))
    }

    override fun unbindPhone(phone: String, listener: ResultListener) = signed { uid, time, sign ->
        updatePhone("/?ct=app&ac=update_phone", uid, phone, time, sign).enqueue(UnbindCallback(listener))
    }

    /**
     * Sends only the target and type, with no uid or sign.
     */
    override fun sendSmsCode(phone: String, type: Int, listener: ResultListener) {
        AppUtils.api().sendSmsCode("/?ct=app&ac=send_sms_code", phone, type).enqueue(FetchCallback(listener))
    }

    override fun sendEmailCode(email: String, type: Int, listener: ResultListener) {
        AppUtils.api().sendEmailCode("/?ct=app&ac=send_email_code", email, type).enqueue(GetDataCallback(listener))
    }

    /**
     * code is an Int for the verify calls but a String for bindPhone and bindEmail.
     */
    override fun verifyPhone(phone: String, code: Int, sessionid: String, listener: ResultListener) = signed { uid, time, sign ->
        verifyPhone("/?ct=app&ac=verify_phone", uid, phone, sessionid, code, time, sign).enqueue(ModifyCallback(listener))
    }

    override fun verifyEmail(email: String, code: Int, sessionid: String, listener: ResultListener) = signed { uid, time, sign ->
        verifyEmail("/?ct=app&ac=verify_email", uid, email, sessionid, code, time, sign).enqueue(ModifyCallback(listener))
    }

    override fun bindPhone(phone: String, code: String, sessionid: String, listener: ResultListener) = signed { uid, time, sign ->
        bindPhone("/?ct=app&ac=bind_phone", uid, time, sign, phone, code, sessionid).enqueue(UnbindCallback(listener))
    }

    override fun bindEmail(email: String, code: String, sessionid: String, listener: ResultListener) = signed { uid, time, sign ->
        bindEmail("/?ct=app&ac=bind_email", uid, time, sign, email, code, sessionid).enqueue(UnbindEmailCallback(listener))
    }

    override fun changePassword(oldPassword: String, password: String, rePassword: String, listener: ResultListener) = signed { uid, time, sign ->
        changePassword("/?ct=app&ac=change_password", uid, oldPassword, password, rePassword, time, sign).enqueue(ModifyCallback(listener))
    }

    override fun loadSafetyInfo(listener: ResultListener) = signed { uid, time, sign ->
        getSafetyInfo("/?ct=app&ac=safety_info", uid, time, sign).enqueue(SafetyQueryCallback(listener))
    }

    override fun loadWallet(listener: ResultListener) = signed { uid, time, sign ->
        getTiedMoney("/?ct=app&ac=tied_money", uid, time, sign).enqueue(TiedMoneyCallback(listener))
    }

    override fun loadCollections(type: Int, p: Int, listener: ResultListener) = signed { uid, time, sign ->
        getCollections("/?ct=app&ac=collections", uid, type, p, time, sign).enqueue(CollectionListCallback(listener))
    }

    /**
     * Unsigned; the nullable phone and email are passed exactly as given.
     */
    override fun resetPassword(phone: String?, email: String?, code: String, sessionid: String, password: String, listener: ResultListener) {
        AppUtils.api().resetPassword("/?ct=app&ac=reset_password", phone, email, code, sessionid, password)
            .enqueue(ResetCallback(listener))
    }
}
