package com.elvonex.core.beans

/**
 * The user's sign-in state this month: whether today is signed, the signed days (yyyy-MM-dd),
 * the run of days, the points, the days left on the points card and the make-ups left.
 */
class SignV3(
    val today: Int = 0,
    val days: ArrayList<String> = ArrayList(),
    val lianxu: Int = 0,
    val point: String = "",
    val huiyuan: Int = 0,
    val bu_num: Int = 0
)
