/*
 * Lists servers through Pager over a servers list that the adapter also holds. A tap opens the
 * detail screen of the row's game by its gid, and a pull to refresh reloads page one.
 */
package com.tellerel.core.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.api3.ApiRepository
import com.elvonex.core.beans.ServerV3
import com.tellerel.core.R
import com.tellerel.core.binding.ActivityServerBinding
import com.tellerel.core.binding.ItemServerV3Binding
import com.tellerel.core.util.startGameDetailActivity

/**
 * The servers opening soon, page by page; a row opens its game.
 */
class ServerActivity : AppCompatActivity() {

    private val servers = arrayListOf<ServerV3>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityServerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adapter = Adapter(servers)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Reading servers by position matches the adapter's rows, because both use the same list.
        adapter.setOnItemClickListener { _, _, position -> startGameDetailActivity(servers[position].gid) }
        val pager = Pager(binding.recyclerView, servers) { page, done ->
            ApiRepository.getServers(page) { p, max, data -> done(p, max, data) }
        }
        binding.swipeRefresh.setOnRefreshListener {
            pager.reload()
            // The spinner stops at once; the rows change when the reload answers.
            binding.swipeRefresh.isRefreshing = false
        }
        pager.reload()
    }

    private class Adapter(data: MutableList<ServerV3>) :
        BaseQuickAdapter<ServerV3, BaseDataBindingHolder<ItemServerV3Binding>>(R.layout.item_server_v3, data) {
        /**
         * Binds the server, then writes the time view by hand: a time T and a name N show as "T
         * N", two spaces apart.
         */
        override fun convert(holder: BaseDataBindingHolder<ItemServerV3Binding>, item: ServerV3) {
            holder.dataBinding?.setServer(item)
            // Flushes the binding at once, so a recycled row shows this server and not the one
            // bound before.
            holder.dataBinding?.executePendingBindings()
            // The binding leaves the time view to code: the opening time and the server's name.
            holder.dataBinding?.tvAddress?.text = "${item.time}  ${item.servername}"
        }
    }
}
