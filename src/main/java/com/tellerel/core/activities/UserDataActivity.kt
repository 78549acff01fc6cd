/*
 * Profile screen that mirrors the server's UserInfo and writes single fields back. load() fetches
 * the account's info, and show() copies it into the views and into user, which the nickname dialog
 * and the birthday picker read as their starting values. The avatar, gender and birthday changes
 * go through submit(), whose callback calls load() again, so the screen redraws from the server's
 * answer; the nickname goes through AccountService instead but also ends in load(). load() runs on
 * every onResume, including the first.
 */
package com.tellerel.core.activities

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.elvonex.core.account.AccountService
import com.elvonex.core.api.Settings
import com.elvonex.core.api3.AppApi
import com.elvonex.core.api3.UserApi
import com.elvonex.core.beans.UserInfo
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.showToast
import com.tellerel.core.binding.ActUserDataBinding
import com.tellerel.core.binding.GenderSelectPopupBinding

/**
 * My profile: the avatar, nickname, gender and birthday, each changed from its row; switching
 * account and logging out.
 */
class UserDataActivity : AppCompatActivity() {

    private lateinit var binding: ActUserDataBinding
    /**
     * Holds the last loaded profile; until the first load finishes it is a default-constructed
     * UserInfo.
     */
    private var user = UserInfo()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActUserDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.refreshLayout.setOnRefreshListener {
            load()
            binding.refreshLayout.isRefreshing = false
        }
        binding.changeHeadLayout.setOnClickListener {
            // The picker's answer arrives in onActivityResult under the request code PICK_IMAGE.
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE)
        }
        binding.changeNameLayout.setOnClickListener {
            // Pre-fills the editor with the nickname from the last load; the entered text is
            // trimmed before it is sent.
            val edit = EditText(this).apply { setText(user.nickname) }
            AlertDialog.Builder(this).setTitle("修改昵称").setView(edit)
                .setPositiveButton("确定") { _, _ ->
                    AccountService.updateNickname(edit.text.toString().trim(), object : ResultListener {
                        // The bean is the updated UserInfo.
                        override fun notifyBean(bean: Any) = load()
                        override fun notifyError(error: String) = error.showToast()
                    })
                }.setNegativeButton("取消", null).show()
        }
        binding.genderSelectLayout.setOnClickListener {
            val popup = GenderSelectPopupBinding.inflate(layoutInflater)
            val dialog = AlertDialog.Builder(this).setView(popup.root).show()
            popup.genderMan.setOnClickListener { dialog.dismiss(); submit("男", "sex") }
            popup.genderWoman.setOnClickListener { dialog.dismiss(); submit("女", "sex") }
        }
        binding.birthdayLayout.setOnClickListener {
            // Parses a yyyy-MM-dd birthday, pads it with 2000, 1, 1 and takes the first three
            // numbers: "1995-07-20" gives 1995, 7, 20, and a birthday with no numeric parts gives
            // 2000, 1, 1. The month is lowered by one because DatePickerDialog counts months from
            // 0, and raised again when the chosen date is formatted back, so year 1995, month 6,
            // day 20 becomes "1995-07-20".
            val (y, m, d) = (user.birthday.split("-").mapNotNull { it.toIntOrNull() } + listOf(2000, 1, 1)).take(3)
            DatePickerDialog(this, { _, year, month, day ->
                submit("%04d-%02d-%02d".format(year, month + 1, day), "birthday")
            }, y, m - 1, d).show()
        }
        binding.changeAccountLayout.setOnClickListener { startActivity(Intent(this, LoginActivity::class.java)) }
        binding.logOutButton.setOnClickListener {
            Settings.uid = ""
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Also after switching account.
        load()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // All three conditions must hold, so a cancelled pick or another request leaves the avatar
        // unchanged.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && uri != null) {
            // The upload answers the picture's address, which then becomes the avatar.
            AppApi.uploadImage(this, uri) { submit(it, "face") }
        }
    }

    /**
     * Sends value for the profile field named id ("sex", "birthday" or "face" here) and reloads
     * once the call answers.
     */
    private fun submit(value: String, id: String) = UserApi.submitValue(value, id) { load() }

    private fun load() {
        AccountService.loadUserInfo(object : ResultListener {
            override fun notifyBean(bean: Any) = show(bean as UserInfo)
            override fun notifyError(error: String) = error.showToast()
        })
    }

    private fun show(user: UserInfo) {
        this.user = user
        Glide.with(this).load(user.face).into(binding.head)
        binding.name.text = user.user_name
        binding.petName.text = user.nickname
        binding.gender.text = user.sex
        binding.birthdayText.text = user.birthday
        binding.emailText.text = user.email
    }

    private companion object {
        const val PICK_IMAGE = 1
    }
}
