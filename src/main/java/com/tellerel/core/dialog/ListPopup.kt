/*
 * Builds a PopupWindow that lists strings through StringAdapter but does not show it, so the
 * caller must show the returned window. Tapping a row reports that row's index in arrayList to the
 * caller and then dismisses the popup.
 */
package com.tellerel.core.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.R
import com.tellerel.core.util.IntentUtils

fun Activity.createListPopup(arrayList: ArrayList<String>, listener: (position: Int) -> Unit): android.widget.PopupWindow {
    val popupView = LayoutInflater.from(this).inflate(R.layout.dialog_list_pop, null)

    /*高度为每项48dp*/
    val win = PopupWindow(
        popupView, LinearLayout.LayoutParams.WRAP_CONTENT,
        arrayList.size * IntentUtils.dipToPxInt(this, 48)
    )

    val recyclerView = popupView.findViewById(R.id.recyclerView) as RecyclerView
    val adapter=StringAdapter(android.R.layout.simple_list_item_1,arrayList)

    win.contentView.measure(0, 0)
    recyclerView.adapter = adapter
    adapter.setOnItemClickListener { _, _, position ->
        listener.invoke(position)
        win.dismiss()
    }
    //设置动画
    win.animationStyle = R.style.PopupwindowAnim
    //设置层级
    win.elevation = 5f
    //设置可以触摸弹出框以外的区域
    win.isOutsideTouchable = true
    //设置可以获取焦点
    win.isFocusable = true
    return win
}
