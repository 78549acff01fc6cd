package com.tellerel.core.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.account.TradeRepository
import com.elvonex.core.beans.Deal
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.listeners.ResultListener
import com.tellerel.core.R
import com.tellerel.core.binding.DealImagesItemBinding
import com.tellerel.core.binding.DealProductDetailBinding
import com.tellerel.core.util.onLoginClick
import com.tellerel.core.util.shareWeb
import com.tellerel.core.util.showToast
import com.tellerel.core.util.startGameDetailActivity
import com.tellerel.core.viewmodel.DealDetailViewModel

/** The deal whose id comes in the extra "id", as [DealDetailViewModel] holds it; the collect button adds or removes it from
 *  the favourites, the buy button orders it and pays for it. */
class DealDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DealProductDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val viewModel = ViewModelProvider(this).get(DealDetailViewModel::class.java)
        viewModel.setDealId(intent.getStringExtra("id") ?: "")
        // Needed so that LiveData used in the layout's expressions updates the views.
        binding.setLifecycleOwner(this)
        binding.product = viewModel
        // coverImage is the collect button.
        binding.coverImage.onLoginClick(this) { viewModel.toggleFavorite() }
        // coverImage's selected state always follows favorited.
        viewModel.favorited.observe(this) { binding.coverImage.isSelected = it }
        viewModel.toastMessage.observe(this) { it.showToast() }
        viewModel.errorMessage.observe(this) { it.showToast() }
        // The trade itself: tvAccountName, tvPrice, tvServer, tvAccountDesc, tvTime and rvImages.
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewModel.detail.observe(this) {
            binding.salesText.text = it.name
            // money is shown as given after the yuan sign, so 12.5 shows as ¥12.5.
            binding.serviceText.text = "¥${it.money}"
            binding.timeText.text = it.sname
            binding.infoText.text = it.content
            binding.discountText.text = it.time
            // images is a comma list. "a.jpg,,b.jpg" gives two images, because blank entries are
            // dropped, and an empty string gives none.
            binding.recyclerView.adapter = ImageAdapter(it.images.split(",").filter(String::isNotBlank).toMutableList())
        }
        // btGameDetail (button) opens the trade's game; share (closeIcon) shares the trade as the game detail shares its game.
        binding.button.setOnClickListener { viewModel.detail.value?.let { startGameDetailActivity(it.gid) } }
        binding.closeIcon.setOnClickListener {
            // Does nothing until the detail has loaded.
            val deal = viewModel.detail.value ?: return@setOnClickListener
            shareWeb(deal.name, deal.content, deal.icon, "${ApiConfig.baseUrl}/?ct=app&ac=trade_info&id=${deal.id}")
        }
        // buyButton: the order, then its payment; the server's answers show as toasts.
        binding.buyButton.onLoginClick(this) {
            val deal = viewModel.detail.value ?: return@onLoginClick
            // Ordering also needs the loaded detail. deal.money is sent as the price, and the
            // order's oid from the reply is what gets paid.
            TradeRepository.createOrder(1, deal.id, deal.money, object : ResultListener {
                // Payment starts only after the order call hands back a bean, which is cast to
                // Deal.
                override fun notifyBean(bean: Any) = TradeRepository.payOrder((bean as Deal).oid, object : ResultListener {
                    override fun notifySucceeded() = "支付成功".showToast()
                    override fun notifyError(error: String) = error.showToast()
                    override fun notifyFailed() = "支付失败".showToast()
                })

                override fun notifyError(error: String) = error.showToast()
            })
        }
    }

    private class ImageAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.deal_images_item, data) {
        override fun convert(holder: BaseViewHolder, item: String) {
            Glide.with(context).load(item).into(DealImagesItemBinding.bind(holder.itemView).image)
        }
    }
}
