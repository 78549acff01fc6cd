package com.elvonex.core

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.elvonex.core.api.ApiService
import com.elvonex.core.config.ApiConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.security.MessageDigest

/** 请求签名用的后缀 */
private const val SIGN_SALT = "SIGN_SALT_PLACEHOLDER"

/** The t of the latest signed request; httpSign signs with it, so t is added before sign. */
private var lastTimestamp = 0L

/**
 * Each call overwrites lastTimestamp, so no other timestamp() may run between a request's t and
 * its httpSign.
 */
fun timestamp(): Long = (System.currentTimeMillis() / 1000).also { lastTimestamp = it }

/** md5 of the values, the t from [timestamp] and the salt. */
fun httpSign(vararg s: String): String = AppUtils.md5(s.joinToString("") + lastTimestamp + SIGN_SALT)

/**
 * Empty or blank messages show no toast.
 */
fun showToast(msg: String) {
    if (msg.isNotBlank()) Toast.makeText(CoreApplication.context, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Without this name, the extension and the top-level showToast(String) would have the same JVM
 * signature.
 */
@JvmName("showToastOf")
fun String.showToast() = showToast(this)

object AppUtils {
    private var retrofit: Retrofit? = null

    /** The Retrofit service on the current [ApiConfig.baseUrl]. */
    fun api(): ApiService {
        // Retrofit requires a base url ending in '/'. Trailing slashes are trimmed and exactly one
        // is added, so "host/api//" becomes "host/api/".
        val base = ApiConfig.baseUrl.trimEnd('/') + "/"
        // The cached Retrofit is reused only while its base url matches; a changed
        // ApiConfig.baseUrl builds a new one.
        val current = retrofit?.takeIf { it.baseUrl().toString() == base }
            ?: Retrofit.Builder().baseUrl(base).addConverterFactory(GsonConverterFactory.create())
                // callbacks on the main thread, as Retrofit does on a device
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        retrofit = current
        // A new service proxy is created on every call.
        return current.create(ApiService::class.java)
    }

    // Each digest byte becomes two lowercase hex digits, so the result is always 32 characters.
    fun md5(s: String): String =
        MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    /** md5 of [uid] as given; callers that salt it pass the salted string. */
    fun sign(uid: String) = md5(uid)

    // Goes through the top-level httpSign, so it also signs with lastTimestamp.
    fun httpSign(uid: String) = com.elvonex.core.httpSign(uid)

    fun timestamp() = com.elvonex.core.timestamp()

    fun showToast(msg: String) = com.elvonex.core.showToast(msg)
}
