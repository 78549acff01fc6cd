/*
 * Shows two tabbed pages of server lists, each a pull-to-refresh list that is paged from
 * TradeRepository.loadServers. The title list feeds both the pager adapter and the tab mediator,
 * so each title becomes one page and one tab at the same position. Each bound page keeps its own
 * list and paging counters, which its refresh and load-more listeners share. Refresh clears the
 * list and reloads from page 1, while load-more appends the next page until the page counter
 * passes the last page. Resuming the fragment re-triggers the refresh of the visible page, and
 * tapping an entry opens the game detail screen.
 */
package com.tellerel.core.fragments.gameserver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elvonex.core.account.TradeRepository
import com.elvonex.core.beans.Server
import com.elvonex.core.listeners.ResultListener
import com.tellerel.core.R
import com.tellerel.core.adapters.NoticeAdapter
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.util.startGameDetailActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_gameserver.*

class GameServerFragment : BaseFragment() {
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the shown page is re-requested each time the fragment returns: the refresh goes to
        // the page's own layout (the outer root has no refresh listener).
        (viewpager.adapter as Adapter).getViewByPosition(viewpager.currentItem, R.id.root)?.let { (it as SmartRefreshLayout).autoRefresh() }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_gameserver, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters here: positions 0 and 1 are also the positions passed to loadServers, so
        // reordering the titles changes which list each tab loads.
        val data = arrayListOf<String>("即将开服", "已经开服")
        val adapter = Adapter(R.layout.recyclerview, data)
        viewpager.adapter = adapter
        viewpager.currentItem = 0
        // With only two pages, a limit of one keeps the other page laid out alongside the current
        // one.
        viewpager.offscreenPageLimit = 1
        val mediator =
            TabLayoutMediator(tab, viewpager, object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {

                    tab.text = data[position]
                }
            })
        mediator.attach()
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }


    // Each item is a page title. convert builds a fresh list, adapter and listeners every time it
    // binds a page, so a rebind starts that page's data over.
    inner class Adapter(resId: Int, titles: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(resId, titles) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val root = holder.getView<SmartRefreshLayout>(R.id.root)
            val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
            val list=ArrayList<Any>()
            recyclerView.layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            // Both listeners below capture these: page is the next page to request and pageCount
            // is the last page reported. For example, if the first load returns nextPage 2 and
            // lastPage 1, the next load-more sees 2 > 1 and only shows the toast.
            var page = 1
            var pageCount=1
            root.autoRefresh()
            val adapterNotice = NoticeAdapter(R.layout.frag_home_notice_item, list)
            recyclerView.adapter = adapterNotice
            adapterNotice.setOnItemClickListener(object : com.chad.library.adapter.base.listener.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                 // The cast assumes every entry added to list is a Server.
                 context.startGameDetailActivity((list[position] as Server).game_id)
                }
            })
            root.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // all pages already loaded
                    if (page>pageCount){
                        val toast = Toast.makeText(
                            context,
                            "没有更多了",
                            Toast.LENGTH_SHORT
                        )
                        toast.show()
                        root.finishLoadMore()
                    }else{
                        // the item position selects which server list this page shows
                        TradeRepository.loadServers(holder.adapterPosition,page,object :  ResultListener{
                            override fun notifyBeans(beans: Any, nextPage: Int, lastPage: Int) {
                                // This appends rather than replaces, so earlier pages stay in
                                // place. The counters change only when the request calls back.
                                list.addAll(beans as ArrayList<Any>)
                                adapterNotice.notifyDataSetChanged()
                                page=nextPage
                                pageCount=lastPage
                                root.finishLoadMore()
                            }
                        })

                    }
                }
            })
            root.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Clearing before the request leaves the page empty until page 1 arrives.
                    list.clear()
                    adapterNotice.notifyDataSetChanged()
                    TradeRepository.loadServers(holder.adapterPosition,1,object :  ResultListener{
                        override fun notifyBeans(beans: Any, nextPage: Int, lastPage: Int) {
                            list.addAll(beans as java.util.ArrayList<Any>)
                            adapterNotice.notifyDataSetChanged()
                            // The empty view is set only after the first result, so the empty
                            // layout is not shown while the initial request is still pending.
                            adapterNotice.setEmptyView(R.layout.empty)
                            page=nextPage
                            pageCount=lastPage
                            root.finishRefresh()
                        }
                    })
                }
            })
        }
    }
}
