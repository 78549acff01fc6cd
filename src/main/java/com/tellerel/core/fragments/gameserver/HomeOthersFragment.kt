/*
 * Builds one IndexTop category tab with two parts: a header card that features one game above the
 * other top games, and a paged list of all games. newInstance writes the IndexTop into the
 * arguments, and each loadHomeOthers call sends its type, or 2 when there is none. loadData
 * rebuilds items as two entries, and the adapter draws type 0 as the card and type 1 as the full
 * list. Binding the type 1 row installs a load-more handler that adds further pages to that row's
 * nested adapter, using page and maxPage from the latest response.
 */
package com.tellerel.core.fragments.gameserver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.atools.ui.ArcButton
import com.elvonex.core.api3.HomeDataLoader
import com.elvonex.core.beans.HomeV3MultiItem
import com.elvonex.core.beans.IndexTop
import com.tellerel.core.R
import com.tellerel.core.adapters.LabelAdapter
import com.tellerel.core.adapters.v3.GameBorderAdapter
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.util.loadImageWithAppContext
import com.tellerel.core.util.showToast
import com.tellerel.core.util.startGameDetailActivity
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_homeothers.*

/**
 * A simple [Fragment] subclass.
 * Use the [HomeOthersFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class HomeOthersFragment : BaseFragment() {


    private var indexTop: IndexTop? = null
    private val items = ArrayList<HomeV3MultiItem>()
    private val adapter = Adapter(items)
    // page and maxPage are overwritten with p and max_p from each response, and the load-more
    // handler compares them before it asks for more.
    private var page = 1
    private var maxPage = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the IndexTop that newInstance stored under the "data" key.
        indexTop = arguments?.getSerializable("data") as IndexTop
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_homeothers, container, false)

    override fun onResume() {
        super.onResume()
        // Loads only while items is empty, so returning to a tab that already has rows keeps them
        // and does not fetch again.
        if (items.isEmpty()) {
            loadData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        srlRoot.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }
        })
        rvOthers.adapter = adapter
        // The cache of 50 views keeps bound rows, with their nested lists, ready while rvOthers
        // scrolls.
        rvOthers.setItemViewCacheSize(50)
        loadData()
    }

    private fun loadData() {
        // The request is always for page 1, so a pull to refresh starts paging over.
        HomeDataLoader.loadHomeOthers(1, indexTop?.type ?: 2) {
            items.clear()
            // The first top entry becomes the featured game and is then removed from it.top, so
            // that same list fills the card's ranking without it. For example, a top list of five
            // games gives one featured game and four below it.
            items.add(
                HomeV3MultiItem(
                    gameTop = "${indexTop?.name}风云榜",
                    tuijian = it.top[0],
                    game = it.top.apply { remove(get(0)) },
                    type = 0
                )
            )
            // The second entry holds the first page of the full list as view type 1.
            items.add(HomeV3MultiItem(game = it.list, type = 1))
            page = it.p
            maxPage = it.max_p
            adapter.notifyDataSetChanged()
        }
        srlRoot.finishRefresh()
    }

    private inner class Adapter(beans: ArrayList<HomeV3MultiItem>) :
        BaseMultiItemQuickAdapter<HomeV3MultiItem, BaseViewHolder>(beans) {

        init {
            // View types 0 and 1 match the type values that loadData gives its two items.
            addItemType(0, R.layout.item_home_recom_game) //推荐游戏
            addItemType(1, R.layout.item_home_recom_sort) //游戏排行
        }

        override fun convert(holder: BaseViewHolder, item: HomeV3MultiItem) {
            when (holder.itemViewType) {
                0 -> {
                    with(holder) {
                        val ivGameIcon = getView<ImageView>(R.id.ivGameIcon)
                        val ivTopBg = getView<RoundedImageView>(R.id.ivTopBg)
                        val tvGameName = getView<TextView>(R.id.tvGameName)
                        val tvGameType = getView<TextView>(R.id.tvGameType)
                        val cl = getView<ConstraintLayout>(R.id.cl1)
                        val tv1 = getView<TextView>(R.id.tv1)
                        val tvDetail = getView<TextView>(R.id.tvDetail)
                        val bq = getView<RecyclerView>(R.id.bq)
                        val rvList = getView<RecyclerView>(R.id.rvList)
                        val btDiscount = getView<ArcButton>(R.id.btDiscount)
                        ivGameIcon.loadImageWithAppContext(item.tuijian.icon)
                        ivTopBg.loadImageWithAppContext(item.tuijian.image)
                        tvGameName.text = item.tuijian.name
                        tv1.text = item.gameTop
                        tvGameType.text = item.tuijian.point + "  " + item.tuijian.type
                        bq.layoutManager =
                            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        bq.adapter = LabelAdapter(R.layout.bq_item, item.tuijian.biaoqian)
                        // The detail text, the top image and the card body all open the detail
                        // screen for the featured game's gid.
                        tvDetail.setOnClickListener {
                            this@HomeOthersFragment.startGameDetailActivity(item.tuijian.gid)
                        }
                        // The discount button is shown only when zhekou is not empty and is not
                        // "10折". In every other case it is set to GONE, so it takes no space in
                        // the layout.
                        if ("10折" != item.tuijian.zhekou && item.tuijian.zhekou.isNotEmpty()) {
                            btDiscount.visibility = View.VISIBLE
                            btDiscount.text = item.tuijian.zhekou
                        } else {
                            btDiscount.visibility = View.GONE
                        }

                        ivTopBg.setOnClickListener {
                            this@HomeOthersFragment.startGameDetailActivity(item.tuijian.gid)
                        }
                        cl.setOnClickListener {
                            this@HomeOthersFragment.startGameDetailActivity(item.tuijian.gid)
                        }
                        // Scrolling is switched off in both directions, so the nested game list
                        // moves with the outer rvOthers.
                        rvList.layoutManager = object :
                            LinearLayoutManager(this@HomeOthersFragment.requireContext()) {
                            override fun canScrollVertically(): Boolean = false
                            override fun canScrollHorizontally(): Boolean = false
                        }
                        rvList.adapter = GameBorderAdapter(R.layout.item_game_border, item.game)
                    }
                }
                1 -> {
                    with(holder) {

                        val tv1 = getView<TextView>(R.id.tv1)
                        // In the full-list row, the more link is hidden and the title is set to a
                        // fixed text.
                        getView<TextView>(R.id.tvMore).visibility = View.GONE
                        tv1.text = "全部游戏"
                        val rvList = getView<RecyclerView>(R.id.rvList)
                        rvList.layoutManager = object :
                            LinearLayoutManager(this@HomeOthersFragment.requireContext()) {
                            override fun canScrollVertically(): Boolean = false
                            override fun canScrollHorizontally(): Boolean = false
                        }
                        // The load-more listener below holds this adapter, so extra pages go into
                        // this row's nested list and not into items.
                        val gameAdapter = GameBorderAdapter(R.layout.item_game_border, item.game)
                        rvList.adapter = gameAdapter
                        // Load-more is switched on only when this row is bound. Each bind replaces
                        // the listener, so the listener always works on the newest gameAdapter.
                        // Automatic load-more stays off.
                        srlRoot.setEnableLoadMore(true)
                        srlRoot.setEnableAutoLoadMore(false)
                        srlRoot.setOnLoadMoreListener(object : OnLoadMoreListener {
                            override fun onLoadMore(refreshLayout: RefreshLayout) {
                                // For example, after a response with p = 3 and max_p = 2, the next
                                // load-more shows the toast and ends loading without sending a
                                // request. With p = 2 and max_p = 5, it requests page 2 and then
                                // stores the p and max_p of that response.
                                if (maxPage < page) {
                                    "没有更多了".showToast()
                                    srlRoot.finishLoadMore()
                                } else {
                                    HomeDataLoader.loadHomeOthers(
                                        page,
                                        indexTop?.type ?: 2
                                    ) {
                                        page = it.p
                                        maxPage = it.max_p
                                        // finishLoadMore runs only after the new games have been
                                        // added to the nested adapter.
                                        gameAdapter.addData(it.list)
                                        srlRoot.finishLoadMore()
                                    }
                                }


                            }
                        })


                    }
                }
            }


        }

    }

    companion object Factory {

        @JvmStatic
        fun newInstance(data: IndexTop) = HomeOthersFragment().apply {
            arguments = bundleOf("data" to data)
        }
    }
}
