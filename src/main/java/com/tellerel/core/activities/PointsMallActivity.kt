package com.tellerel.core.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.api3.RemoteApi
import com.elvonex.core.beans.PointSmallProduct
import com.tellerel.core.R
import com.tellerel.core.binding.PointSmallItemBinding
import com.tellerel.core.binding.PointSmallV3Binding
import com.tellerel.core.dialog.showExchangeDialog
import com.tellerel.core.dialog.showGetPointDialog
import com.tellerel.core.util.showToast
import com.tellerel.core.util.startLogin

/**
 * The points mall: my points and the products, page by page. A product is exchanged for points
 * after a confirmation; with too few points the dialog that tells how to earn them shows instead,
 * and any other refusal (a sold-out product) is told in a message.
 */
class PointsMallActivity : AppCompatActivity() {

    private val products = arrayListOf<PointSmallProduct>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PointSmallV3Binding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeImage.setOnClickListener { finish() }
        val adapter = Adapter(products)
        // Two products per row.
        binding.pointList.layoutManager = GridLayoutManager(this, 2)
        binding.pointList.adapter = adapter
        // The list's message is my point balance.
        val pager = Pager(binding.pointList, products) { page, done ->
            RemoteApi.loadPointProducts(page) { points, p, max, data ->
                binding.pointText.text = points
                done(p, max, data)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val product = products[position]
            // The exchange runs only after startLogin() returns true and the dialog is confirmed.
            if (startLogin()) showExchangeDialog(product.goods_name, product.market_price) {
                RemoteApi.exchangeProduct(product.id) { code ->
                    when (code) {
                        // 1 is success: reloading from page 1 also refreshes the balance shown.
                        1 -> pager.reload()
                        // 2 means too few points, 3 a sold-out product; any other code is a
                        // failure.
                        2 -> showGetPointDialog()
                        3 -> "商品已兑换完".showToast()
                        else -> "兑换失败".showToast()
                    }
                }
            }
        }
        pager.reload()
    }

    private class Adapter(data: MutableList<PointSmallProduct>) :
        BaseQuickAdapter<PointSmallProduct, BaseDataBindingHolder<PointSmallItemBinding>>(R.layout.item_pointsmall, data) {
        override fun convert(holder: BaseDataBindingHolder<PointSmallItemBinding>, item: PointSmallProduct) {
            holder.dataBinding?.item = item
            holder.dataBinding?.executePendingBindings()
        }
    }
}
