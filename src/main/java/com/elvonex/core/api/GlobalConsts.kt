/*
 * Another set of action URLs, each rebuilt by ApiConfig.action on every read. None is a
 * compile-time constant, despite the upper-case names on some.
 */
package com.elvonex.core.api

import com.elvonex.core.config.ApiConfig.action

object GlobalConsts {
    /**
     * Property names and action strings do not always match letter for letter: GETMEMBERID reads
     * get_member_id.
     */
    val GETMEMBERID get() = action("get_member_id")
    val SEND_SMS get() = action("send_sms")
    val SIGN_RULE get() = action("sign_rule")
    val SUBMIT_VALUE get() = action("submit_value")
    val configUrl get() = action("config")
    val contactUrl get() = action("contact")
    val indexUrl get() = action("index")
    val inviteUrl get() = action("invite")
    val messageUrl get() = action("message")
    val myCommentDeleteUrl get() = action("my_comment_delete")
    val myLbDeleteUrl get() = action("my_lb_delete")
    val myLbUrl get() = action("my_lb")
    val updateCheckUrl get() = action("update_check")
    val uploadUrl get() = action("upload")
    val welcomeUrl get() = action("welcome")
}
