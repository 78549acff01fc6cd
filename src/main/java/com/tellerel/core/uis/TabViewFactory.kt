package com.tellerel.core.uis

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.elvonex.core.beans.Sort
import com.tellerel.core.R

/** Builds the custom view of a ranking tab: the category's name in a button whose id is R.id.text. */
object TabViewFactory {
    fun createTabView(context: Context, position: Int, sorts: ArrayList<Sort>): View {
        val tab = LayoutInflater.from(context).inflate(R.layout.rank_tab_item, null) as TextView
        // Every tab gets the same id R.id.text, so the label is found by that id within a single
        // tab.
        tab.id = R.id.text
        // position must be a valid index into sorts, or this throws.
        tab.text = sorts[position].name
        return tab
    }
}
