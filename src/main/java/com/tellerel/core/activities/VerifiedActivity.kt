/*
 * Real-name screen whose state comes from the safety info: load() fetches it, show() locks the
 * form once shiming is 1, and a submit calls load() again so the lock follows the server's answer.
 */
package com.tellerel.core.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elvonex.core.account.AccountService
import com.elvonex.core.api3.UserApi
import com.elvonex.core.beans.Safety
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.showToast
import com.tellerel.core.binding.VerifiedActivityBinding

/**
 * Real-name verification: the name and the ID card number are sent once; a verified account shows
 * its (masked) name instead.
 */
class VerifiedActivity : AppCompatActivity() {

    private lateinit var binding: VerifiedActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VerifiedActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.commit.setOnClickListener {
            val name = binding.et1.text.toString().trim()
            val idCard = binding.et2.text.toString().trim()
            // Both fields are required; they travel as one value, name and number joined by a
            // comma, under the field id "shiming".
            if (name.isEmpty() || idCard.isEmpty()) "请输入姓名和身份证号".showToast()
            else UserApi.submitValue("$name,$idCard", "shiming") { load() }
        }
        load()
    }

    private fun load() {
        AccountService.loadSafetyInfo(object : ResultListener {
            override fun notifyBean(bean: Any) = show(bean as Safety)
            override fun notifyError(error: String) = error.showToast()
        })
    }

    private fun show(safety: Safety) {
        // When not verified, the fields stay editable and keep whatever the user typed; when
        // verified, the ID field is cleared and only the returned realname is shown.
        val verified = safety.shiming == 1
        if (verified) {
            binding.et1.setText(safety.realname)
            binding.et2.setText("")
            binding.commit.text = "已认证"
        }
        binding.et1.isEnabled = !verified
        binding.et2.isEnabled = !verified
        binding.commit.isEnabled = !verified
    }
}
