/*
 * Declares account operations such as login, profile edits, phone and email binding, verification
 * codes, passwords, addresses, wallet and collections; all but one report results through a
 * ResultListener.
 */
package com.elvonex.core.api2

import com.elvonex.core.listeners.ResultListener

interface UserApi {
    fun login(name: String, password: String, listener: ResultListener)
    fun loadGifts(listener: ResultListener)
    fun loadSmalls(listener: ResultListener)
    fun loadAddresses(listener: ResultListener)
    fun loadUserInfo(listener: ResultListener)
    fun deleteAddress(id: String, listener: ResultListener)
    fun updateProfile(value: String, listener: ResultListener)
    fun updateNickname(value: String, listener: ResultListener)
    fun cancelCollect(id: String, type: Int, listener: ResultListener)
    fun unbindEmail(email: String, listener: ResultListener)
    fun unbindPhone(phone: String, listener: ResultListener)
    fun sendSmsCode(phone: String, type: Int, listener: ResultListener)
    /**
     * The code is an Int here but a String in bindPhone and bindEmail, so callers must convert
     * accordingly.
     */
    fun verifyPhone(phone: String, code: Int, sessionid: String, listener: ResultListener)
    /**
     * As in verifyPhone, the code is an Int here, whereas bindEmail takes it as a String.
     */
    fun verifyEmail(email: String, code: Int, sessionid: String, listener: ResultListener)
    fun sendEmailCode(email: String, type: Int, listener: ResultListener)
    fun bindPhone(phone: String, code: String, sessionid: String, listener: ResultListener)
    fun bindEmail(email: String, code: String, sessionid: String, listener: ResultListener)
    fun changePassword(oldPassword: String, password: String, rePassword: String, listener: ResultListener)
    fun loadSafetyInfo(listener: ResultListener)
    fun loadWallet(listener: ResultListener)
    fun loadCollections(type: Int, p: Int, listener: ResultListener)
    fun addCollect(id: String, type: Int, listener: ResultListener)
    /**
     * phone and email are the only nullable parameters in this interface, so either may be passed
     * as null.
     */
    fun resetPassword(phone: String?, email: String?, code: String, sessionid: String, password: String, listener: ResultListener)
    /**
     * This is the only method here without a ResultListener: its outcome reaches the caller as a
     * single Boolean, with no error text or data.
     */
    fun loginWithThirdParty(openid: String, type: String, listener: (Boolean) -> Unit)
}
