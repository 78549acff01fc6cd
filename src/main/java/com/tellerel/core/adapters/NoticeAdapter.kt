/*
 * Binds open-server rows from a list typed as Any: each item is cast to Server, so an element of
 * any other type throws ClassCastException during binding.
 */
package com.tellerel.core.adapters

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Server
import com.tellerel.core.R

/** The open-server list: each item is a Server, with its game, server name, time and state. */
class NoticeAdapter(layoutResId: Int, servers: ArrayList<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, servers) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        val server = item as Server
        Glide.with(context).load(server.icon).into(holder.getView<ImageView>(R.id.image))
        // setText returns the holder, which lets the five texts chain; a state of 1 gives the
        // opened label and any other value the upcoming label.
        holder.setText(R.id.name, server.name)
            .setText(R.id.type, server.type)
            .setText(R.id.type2, server.servername)
            .setText(R.id.time, server.time)
            .setText(R.id.state, if (server.state == 1) "已开服" else "即将开服")
    }
}
