/*
 * Shows a home recommendation screen as one scrolling list of sections built from the data that
 * `HomeDataLoader.loadHomeV3` delivers, and reloads it on pull-to-refresh. `loadHomeData` rebuilds
 * the shared `items` list in a fixed order: banner, function shortcuts, recommended game, one
 * block per game group, then the leftover categories. It then notifies `Adapter`, which picks a
 * layout and binding by each item's type number. `FenleiAdapter` renders the category chips inside
 * the last section, and each chip opens `OtherSortActivity` for its category.
 */
package com.tellerel.core.fragments.gameserver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.elvonex.core.api3.HomeDataLoader
import com.elvonex.core.beans.Banner
import com.elvonex.core.beans.Fenlei
import com.elvonex.core.beans.HomeV3MultiItem
import com.tellerel.core.R
import com.tellerel.core.activities.GiftActivity
import com.tellerel.core.activities.OtherSortActivity
import com.tellerel.core.activities.RankActivity
import com.tellerel.core.activities.ServerActivity
import com.tellerel.core.adapters.HomeBannerAdapter
import com.tellerel.core.adapters.ReViewImageViewHolder
import com.tellerel.core.adapters.TagAdapter
import com.tellerel.core.adapters.v3.GameBorderAdapter
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.util.loadImageWithAppContext
import com.tellerel.core.util.startGameDetailActivity
import com.makeramen.roundedimageview.RoundedImageView
import com.zhpan.bannerview.BannerViewPager
import org.jetbrains.anko.dip
import org.jetbrains.anko.support.v4.startActivity

class HomeRecomFragment : BaseFragment() {

    /**
     * The same list instance is handed to `adapter` below, so clearing and refilling it here
     * changes what the adapter shows once `notifyDataSetChanged` runs.
     */
    private val items = arrayListOf<HomeV3MultiItem>()
    private val adapter = Adapter(items)

    /**
     * Trace: with 3 game groups and 5 categories, `items` ends with 3 fixed rows plus 3 group rows
     * plus 1 category row, which is 7 rows. The groups are titled by categories 0 to 2, and the
     * last row holds the remaining 2 categories.
     */
    private fun loadHomeData() {
        HomeDataLoader.loadHomeV3 {
            // `sort` is the loaded category list itself, not a copy, and the loop removes from it.
            // Each game group therefore uses up the leading category as its title, and fewer
            // categories than groups fails at `sort[0]`.
            val sort = fenlei
            items.clear()
            items.add(HomeV3MultiItem(slide = slide, type = 0))
            items.add(HomeV3MultiItem(type = 1))
            items.add(HomeV3MultiItem(tuijian = tuijian, type = 2))
            // 每组第一个游戏作为推荐，其余作为列表
            for (group in game) {
                // Named arguments are evaluated in source order, so group[0] is read as the featured
                // game before removeAt(0) drops it from the same group list. The group is changed
                // in place, and an empty group fails at group[0].
                items.add(
                    HomeV3MultiItem(
                        tuijian = group[0],
                        game = group.also { it.removeAt(0) },
                        gameTop = sort[0].name,
                        type = 3
                    )
                )
                // Dropping the title just used moves the next category to index 0 for the next
                // group, and whatever is left becomes the type-4 row.
                sort.removeAt(0)
            }
            //其他热门分类
            items.add(HomeV3MultiItem(fenlei = sort, type = 4))
            // Rebinds every row, because the whole list was replaced rather than edited item by
            // item.
            adapter.notifyDataSetChanged()
        }
        // This line sits outside the callback, so the spinner is cleared as soon as `loadHomeV3`
        // returns, not when the list is rebuilt. `requireView` throws if the view no longer
        // exists.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlRoot).isRefreshing = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_homerecom, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A pull-to-refresh repeats the full load; the refresh callback clears and refills `items`
        // each time, so rows do not pile up.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlRoot).setOnRefreshListener {
            loadHomeData()
        }
        requireView().findViewById<RecyclerView>(R.id.rvRecom).adapter = adapter
        // Up to 50 off-screen rows are kept bound, so scrolling back does not rerun `convert`,
        // which would rebuild the banner and the nested lists.
        requireView().findViewById<RecyclerView>(R.id.rvRecom).setItemViewCacheSize(50)
        // The spinner is switched on before the first load; `loadHomeData` switches it off.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlRoot).isRefreshing = true
        loadHomeData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The type numbers registered here must match those set in `loadHomeData`; `convert` switches
     * on the same numbers to pick the binding.
     */
    private inner class Adapter(beans: ArrayList<HomeV3MultiItem>) :
        BaseMultiItemQuickAdapter<HomeV3MultiItem, BaseViewHolder>(beans) {
        init {
            addItemType(0, R.layout.item_home_recom_banner)
            addItemType(1, R.layout.item_home_recom_function)
            addItemType(2, R.layout.item_home_recom_recom)
            addItemType(3, R.layout.item_home_recom_game)
            addItemType(4, R.layout.item_home_recom_sort)
        }

        override fun convert(holder: BaseViewHolder, item: HomeV3MultiItem) {
            when (holder.itemViewType) {
                0 -> {
                    // Binding the banner to the fragment lifecycle lets its auto-scroll follow the
                    // screen's state. Page clicks index `item.slide` by the clicked page position,
                    // so the pages and the click lookup share one list.
                    holder.getView<BannerViewPager<Banner, ReViewImageViewHolder>>(R.id.banner)
                        .setLifecycleRegistry(lifecycle)
                        .setOnPageClickListener {
                            context.startGameDetailActivity(item.slide[it].gid)
                        }.setAdapter(HomeBannerAdapter())
                        .setInterval(5000)
                        .setPageMargin(requireActivity().dip(10))
                        .setRevealWidth(requireActivity().dip(10))
                        .setPageStyle(8)
                        .create(item.slide)
                }
                1 -> {
                    // The three shortcut tiles only start screens and read nothing from the item.
                    holder.getView<ConstraintLayout>(R.id.ll1).setOnClickListener {
                        startActivity<ServerActivity>()
                    }
                    holder.getView<ConstraintLayout>(R.id.ll2).setOnClickListener {
                        startActivity<GiftActivity>()
                    }
                    holder.getView<ConstraintLayout>(R.id.ll3).setOnClickListener {
                        startActivity<RankActivity>()
                    }
                }
                2 -> {
                    val ivGameIcon = holder.getView<ImageView>(R.id.ivGameIcon)
                    val tvGameName = holder.getView<TextView>(R.id.tvGameName)
                    val tvGameType = holder.getView<TextView>(R.id.tvGameType)
                    val tvDetail = holder.getView<TextView>(R.id.tvDetail)
                    val rvBq = holder.getView<RecyclerView>(R.id.bq)
                    // The type-2 row shows the single recommended game; the whole row opens its
                    // detail page.
                    ivGameIcon.loadImageWithAppContext(item.tuijian.icon)
                    tvGameName.text = item.tuijian.name
                    // Point and type are joined by two spaces; for example "8" and "RPG" become "8
                    // RPG".
                    tvGameType.text = item.tuijian.point + "  " + item.tuijian.type
                    // Tags scroll sideways in their own horizontal list.
                    rvBq.layoutManager =
                        LinearLayoutManager(
                            context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    rvBq.adapter = TagAdapter(R.layout.bq_item, item.tuijian.biaoqian)
                    holder.itemView.setOnClickListener {
                        startGameDetailActivity(item.tuijian.gid)
                    }
                }
                3 -> {
                    // The type-3 row shows a group's featured game as a header, its category name
                    // in `tv1` and the rest of the group below.
                    val ivGameIcon = holder.getView<ImageView>(R.id.ivGameIcon)
                    val ivTopBg = holder.getView<RoundedImageView>(R.id.ivTopBg)
                    val cl1 = holder.getView<ConstraintLayout>(R.id.cl1)
                    val tvGameName = holder.getView<TextView>(R.id.tvGameName)
                    val tvGameType = holder.getView<TextView>(R.id.tvGameType)
                    val tv1 = holder.getView<TextView>(R.id.tv1)
                    val tvDetail = holder.getView<TextView>(R.id.tvDetail)
                    val rvBq = holder.getView<RecyclerView>(R.id.bq)
                    val rvList = holder.getView<RecyclerView>(R.id.rvList)


                    ivGameIcon.loadImageWithAppContext(item.tuijian.icon)
                    ivTopBg.loadImageWithAppContext(item.tuijian.image)
                    tvGameName.text = item.tuijian.name
                    tv1.text = item.gameTop
                    tvGameType.text = item.tuijian.point + "  " + item.tuijian.type
                    rvBq.layoutManager =
                        LinearLayoutManager(
                            context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    rvBq.adapter = TagAdapter(R.layout.bq_item, item.tuijian.biaoqian)

                    // The detail button, the header area and the top image all open the same
                    // featured game.
                    tvDetail.setOnClickListener {
                        startGameDetailActivity(item.tuijian.gid)
                    }

                    cl1.setOnClickListener {
                        startGameDetailActivity(item.tuijian.gid)
                    }
                    ivTopBg.setOnClickListener {
                        startGameDetailActivity(item.tuijian.gid)
                    }
                    // Scrolling is disabled on both axes so drag gestures go to the outer list
                    // instead of this inner one.
                    rvList.layoutManager =
                        object :
                            LinearLayoutManager(requireContext()) {
                            //设置RecycleView在垂直方向不能滚动
                            override fun canScrollVertically(): Boolean {
                                return false
                            }

                            //设置横向不能滑动
                            override fun canScrollHorizontally(): Boolean {
                                return false
                            }

                        }
                    // `item.game` is the group with its first game already removed in
                    // `loadHomeData`, so the featured game is not listed twice.
                    rvList.adapter =
                        GameBorderAdapter(R.layout.item_game_border, item.game)
                }
                4 -> {
                    val tv1 = holder.getView<TextView>(R.id.tv1)
                    val tvMore = holder.getView<TextView>(R.id.tvMore)
                    val rvList = holder.getView<RecyclerView>(R.id.rvList)
                    // The "more" link is hidden and the title fixed, since this row only lists the
                    // categories left over from the game groups.
                    tvMore.visibility = View.GONE
                    tv1.text = "其他热门分类"
                    // Chips are laid out left to right and wrap onto new lines when a row fills.
                    rvList.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
                    // `fenlei` is nullable on the bean, but the only type-4 item is built with
                    // `fenlei = sort`, so it is set here.
                    rvList.adapter = FenleiAdapter(R.layout.item_home_recom_sort_item, item.fenlei!!)

                }
            }
        }
    }

    /**
     * Binds each category chip and opens that category's list on a tap.
     */
    private inner class FenleiAdapter(
        @LayoutRes
        layoutResId: Int,
        data: ArrayList<Fenlei>
    ) : BaseQuickAdapter<Fenlei, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: Fenlei) {
            holder.setText(R.id.tv1, item.name)
            holder.itemView.setOnClickListener {
                // The category id is passed under the extra key "type" and its name under "name".
                startActivity<OtherSortActivity>("type" to item.id, "name" to item.name)
            }
        }
    }
}
