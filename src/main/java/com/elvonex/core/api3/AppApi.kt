/*
 * Wraps the app's server calls; each function starts its own RxLifeScope coroutine, sends an
 * RxHttp request and reports through callbacks instead of return values. Most responses are parsed
 * into a Code wrapper, where code 1 means success and its data goes to the listener. Other codes
 * show a toast or go to an error callback. The member id that loadMemberId stores in SpConsts.sub
 * is sent as member_id by most later calls, and initToken rewrites ApiConfig's base URLs.
 */
package com.elvonex.core.api3

import android.app.Activity
import android.net.Uri
import com.elvonex.core.AppUtils
import com.elvonex.core.api.GlobalConsts
import com.elvonex.core.api.SpConsts
import com.elvonex.core.beans.AboutInfo
import com.elvonex.core.beans.AppConfig
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Launch
import com.elvonex.core.beans.UpdateAppBean
import com.elvonex.core.config.ApiConfig
import com.rxlife.coroutine.RxLifeScope
import rxhttp.await
import rxhttp.awaitString
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.upload

/**
 * 应用相关的 API
 */
object AppApi {

    /**
     * 加载关于信息
     */
    fun loadAboutInfo(listener: (AboutInfo) -> Unit) {
        RxLifeScope().launch {
            val code: Code<AboutInfo> = RxHttp.get(GlobalConsts.contactUrl)
                .add("member_id", SpConsts.sub)
                .await()

            if (code.code == 1) {
                // On success with null data, neither the listener nor the toast runs, so the
                // caller hears nothing.
                code.data?.let(listener)
            } else {
                AppUtils.showToast(code.message)
            }
        }
    }

    /**
     * 加载应用配置
     */
    fun loadAppConfig(listener: (AppConfig) -> Unit, error: () -> Unit) {
        RxLifeScope().launch {
            val code: Code<AppConfig> = RxHttp.get(GlobalConsts.configUrl)
                .add("member_id", SpConsts.sub)
                .await()

            if (code.code == 1) {
                code.data?.let(listener)
            } else {
                AppUtils.showToast(code.message)
                // The error callback runs after the toast so the caller can react to the failure,
                // unlike loadAboutInfo.
                error()
            }
        }
    }

    /**
     * 请求地址（已有地址且不含 95php 时直接回调）
     */
    fun initToken(key: String, listener: () -> Unit) {
        // The network fetch is skipped only when a URL was already saved and the current base URL
        // lacks "95php".
        if (SpConsts.hasUrl && !ApiConfig.baseUrl.contains("95php")) {
            listener()
        } else {
            RxLifeScope().launch {
                val token: String = RxHttp.get(ApiConfig.tokenUrl)
                    .add("author", key)
                    .await()

                // The raw response string becomes the base URL; for a body "H", baseUrlV3 becomes
                // "H/api/app/v3/".
                ApiConfig.baseUrl = token
                ApiConfig.baseUrlV3 = "$token/api/app/v3/"
                // Setting the flag lets later initToken calls take the shortcut branch.
                SpConsts.hasUrl = true
                listener()
            }
        }
    }

    /**
     * 加载会员ID
     */
    fun loadMemberId() {
        RxLifeScope().launch {
            val code: Code<String> = RxHttp.get(GlobalConsts.GETMEMBERID)
                .await()

            if (code.code == 1) {
                // A success with null data stores "0" as the member id.
                SpConsts.sub = code.data ?: "0"
            } else {
                AppUtils.showToast(code.message)
            }
        }
    }

    /**
     * 请求启动页
     */
    fun loadLaunch(listener: (Launch) -> Unit) {
        RxLifeScope().launch {
            val code: Code<Launch> = RxHttp.get(GlobalConsts.welcomeUrl)
                .add("member_id", SpConsts.sub)
                .await()

            // A failure has no else branch, so it shows no toast and calls nothing.
            if (code.code == 1) {
                code.data?.let(listener)
            }
        }
    }

    /**
     * 检测新版本
     */
    fun checkUpdate(
        versionCode: Long,
        listener: (UpdateAppBean) -> Unit,
        error: (String) -> Unit
    ) {
        RxLifeScope().launch {
            val code: Code<UpdateAppBean> = RxHttp.get(GlobalConsts.updateCheckUrl)
                .add("versionCode", versionCode)
                .add("member_id", SpConsts.sub)
                .await()

            if (code.code == 1) {
                code.data?.let(listener)
            } else {
                // The server message is passed to the caller rather than shown as a toast.
                error(code.message)
            }
        }
    }

    /**
     * 上传图片，回调服务器返回的内容
     */
    fun uploadImage(context: Activity, uri: Uri, listener: (String) -> Unit) {
        RxLifeScope().launch {
            // The form carries uid, a timestamp and a sign computed from uid; the upload progress
            // callback is empty.
            val file = RxHttp.postForm(GlobalConsts.uploadUrl)
                .add("uid", SpConsts.uid)
                .add("t", AppUtils.timestamp())
                .add("sign", AppUtils.sign(SpConsts.uid))
                .addPart(context, "image", uri)
                .upload(this) {

                }
                .awaitString()

            // The listener gets the raw response body, with no Code parsing or success check.
            listener(file)
        }
    }
}
