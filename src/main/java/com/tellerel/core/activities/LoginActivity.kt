/*
 * Lets a user sign in or register, either by account and password or by phone with an SMS code, on
 * one screen that swaps between two inflated layouts. Each request's success callback runs
 * loggedIn, which sets RESULT_OK and finishes, so a caller that started this screen for a result
 * learns that the login worked. The phone flow needs its calls in order: the code request stores a
 * sessionid, and the later login or register call sends it with the typed code.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.elvonex.core.account.AccountService
import com.elvonex.core.api3.UserApi
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.showToast
import com.tellerel.core.binding.ActivityLoginBinding
import com.tellerel.core.binding.PhoneLoginBinding

/**
 * Logs in with an account and password, or with a phone and an SMS code; the request stores the
 * uid, and the screen then closes with RESULT_OK.
 */
class LoginActivity : AppCompatActivity() {

    private lateinit var account: ActivityLoginBinding
    /**
     * Both layouts are inflated once and kept, so switching between them keeps whatever was typed
     * in each.
     */
    private lateinit var phone: PhoneLoginBinding
    /**
     * Empty until a code request answers; a phone login or register sent before that carries the
     * empty string.
     */
    private var sessionid = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        account = ActivityLoginBinding.inflate(layoutInflater)
        phone = PhoneLoginBinding.inflate(layoutInflater)
        setContentView(account.root)
        account.tvPhoneLogin.setOnClickListener { setContentView(phone.root) }
        phone.tvAccountLogin.setOnClickListener { setContentView(account.root) }
        account.ivDel.setOnClickListener { account.etAccount.setText("") }
        phone.ivDel.setOnClickListener { phone.etPhone.setText("") }
        account.ivShowpass.setOnClickListener { togglePassword(account.etPassword) }
        phone.ivShowpass.setOnClickListener { togglePassword(phone.etPassword) }

        account.btLogin.setOnClickListener {
            AccountService.login(text(account.etAccount), text(account.etPassword), object : ResultListener {
                override fun notifySucceeded() = loggedIn()
                // Only this path reports failures; the other requests here pass only a success
                // callback.
                override fun notifyError(error: String) = error.showToast()
            })
        }
        account.tvRegister.setOnClickListener {
            // The password text is passed twice, followed by an empty string.
            UserApi.registerByUsername(text(account.etAccount), text(account.etPassword), text(account.etPassword), "") { loggedIn() }
        }
        phone.tvGetCode.setOnClickListener {
            UserApi.sendSmsCode(text(phone.etPhone)) { sessionid = it.sessionid }
        }
        phone.btLogin.setOnClickListener { phoneLogin(false) }
        phone.tvRegister.setOnClickListener { phoneLogin(true) }
    }

    /** A known phone logs in; a new one is registered with the password (and the inviter's code) given. */
    private fun phoneLogin(register: Boolean) {
        UserApi.register(text(phone.etPhone), register, text(phone.etPassword), sessionid, text(phone.etCode), text(phone.etShare)) {
            loggedIn()
        }
    }

    private fun loggedIn() {
        setResult(RESULT_OK)
        finish()
    }

    private fun togglePassword(edit: EditText) {
        edit.transformationMethod = if (edit.transformationMethod is PasswordTransformationMethod)
            HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        // Moves the cursor back to the end of the text after the transformation changes.
        edit.setSelection(edit.text.length)
    }

    /**
     * Every field is trimmed, so leading or trailing spaces, in a password too, never reach a
     * request.
     */
    private fun text(edit: EditText) = edit.text.toString().trim()
}
