/*
 * Keeps app settings in one singleton object. Each property is delegated to a PrefDelegate built
 * from a string key and a default value. Reads and writes all go through that delegate.
 */
package com.elvonex.core.api

import com.elvonex.atools.util.PrefDelegate
import com.elvonex.core.CoreApplication

/**
 * 应用设置项，每项按字符串键保存。
 */
@Suppress("unused")
object Settings {
    var ifUse by PrefDelegate("0", 0)
    // 外部存储不可用时默认值为字符串 "null"
    val downloadDir by PrefDelegate("1", CoreApplication.instance.getExternalFilesDir(ParamKeys.getFilesKey())?.path.toString())
    var selectDownloadNumber by PrefDelegate("2", 1)

    /**************************************************  用户信息  **************************************************/
    var username by PrefDelegate("3", "")
    var password by PrefDelegate("4", "")
    var uid by PrefDelegate("5", "")
    var sub by PrefDelegate("6", "")
    var index by PrefDelegate("7", "")

    /**
     * 配置
     */
    var config by PrefDelegate("8", 65415)
    var gid by PrefDelegate("9", "")
    var statusBarColor by PrefDelegate("10", 1)
    var selectNetwork by PrefDelegate("11", false)
    var selectDeleteFile by PrefDelegate("12", false)

    /**
     * 同意协议
     */
    var surePact by PrefDelegate("14", false)

    /**
     * 一键登录
     */
    var oneKeyLogin by PrefDelegate("17", false)

    /**
     * 接收通知
     */
    var receiveNotice by PrefDelegate("21", true)

    /**
     * 显示弹幕
     */
    var showDanmuku by PrefDelegate("20", true)

    /**
     * 视图主题
     */
    var meIsLight by PrefDelegate("19", false)

    /**
     * 积分提醒
     */
    var pointNotice by PrefDelegate("23", true)

    /**
     * 通知栏通知
     */
    var notificationBarNotice by PrefDelegate("22", true)

    /**
     * 自动更新
     */
    var autoUpdate by PrefDelegate("24", true)
    var gameNotice by PrefDelegate("26", false)
    var giftNotice by PrefDelegate("27", false)
    /**
     * Keys do not follow the order of declaration; for example, wxLogin uses "30" and qqLogin uses
     * "29". Each key string in this object is distinct.
     */
    var wxLogin by PrefDelegate("30", false)
    var qqLogin by PrefDelegate("29", false)

    /**
     * 签到提醒
     */
    var signNotice by PrefDelegate("28", false)

    /**
     * 省流模式
     */
    var saveTraffic by PrefDelegate("25", false)
    var videoHidden by PrefDelegate("18", true)
    var giftSearch by PrefDelegate("31", "")
    var author by PrefDelegate("32", "fjoqIKwuf1gdcWSyro2h_Q")
    var hasUrl by PrefDelegate("33", false)
    var shareDate by PrefDelegate("34", "")

    /** The name other files read these settings under. */
    val instance get() = this
    /**
     * The uid property already has a setter with the JVM name setUid(String). A second setUid
     * would clash with it, so the JVM name is changed to storeUid.
     */
    @JvmName("storeUid")
    fun setUid(uid: String) { this.uid = uid }
}
