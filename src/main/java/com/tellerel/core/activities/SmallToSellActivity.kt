/*
 * Builds a sale form for one sub-account and sends it through PublishViewModel. Picked images go
 * into the view model, which the image grid observes, and each one is uploaded at once; the string
 * the upload returns is kept per Uri in uploaded. On sell, the pictures sent are those still in
 * the view model whose upload has answered, in the view model's order and joined by commas. Game
 * and system are kept as indexes chosen from popups, while the typed rows are read back from their
 * edit texts.
 */
package com.tellerel.core.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.account.AccountService
import com.elvonex.core.api.ParamKeys
import com.elvonex.core.api3.AppApi
import com.elvonex.core.beans.Safety
import com.elvonex.core.beans.Small
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.showToast
import com.tellerel.core.R
import com.tellerel.core.binding.ItemImagesBinding
import com.tellerel.core.binding.SmallToSellBinding
import com.tellerel.core.binding.SuperViewItemBinding
import com.tellerel.core.dialog.createListPopup
import com.tellerel.core.dialog.showToVerifyDialog
import com.tellerel.core.uis.SuperView
import com.tellerel.core.util.loading
import com.tellerel.core.util.reviewImages
import com.tellerel.core.util.showListWindow
import com.tellerel.core.viewmodel.PublishViewModel

/**
 * Puts the sub-account that comes in the extra [ParamKeys.small] up for sale: one of its games, the
 * server, the system, a title, a price, a description and pictures, which are uploaded as they
 * are picked.
 */
class SmallToSellActivity : AppCompatActivity() {

    private lateinit var binding: SmallToSellBinding
    private lateinit var viewModel: PublishViewModel
    /**
     * Filled by upload answers. Entries for removed images stay here, but sell skips them because
     * it starts from the view model's images.
     */
    private val uploaded = linkedMapOf<Uri, String>()
    /**
     * Index into the sub-account's games; its starting value of 0 needs small.data to hold at
     * least one game.
     */
    private var game = 0
    private val systems = arrayOf("Android", "iOS")
    /**
     * Index into systems; it starts at Android.
     */
    private var system = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SmallToSellBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(PublishViewModel::class.java)
        // The extra is required: a missing or non-Small extra makes this cast throw.
        val small = intent.getSerializableExtra(ParamKeys.small) as Small
        viewModel.setSmallInfo(small)
        AccountService.loadSafetyInfo(object : ResultListener {
            override fun notifyBean(bean: Any) {
                // Only a shiming other than 1 brings up the verify dialog; no error callback is
                // given here.
                if ((bean as Safety).shiming != 1) showToVerifyDialog()
            }
        })

        val gameRow = row(binding.gameView, "游戏", small.data[game].gname, false)
        val serverRow = row(binding.serverView, "区服", "", true)
        row(binding.smallView, "小号", small.user_name, false)
        val systemRow = row(binding.systemView, "系统", systems[system], false)
        val titleRow = row(binding.titleView, "标题", "", true)
        val priceRow = row(binding.priceView, "售价", "", true)
        // Allows digits with a decimal point, and no sign.
        priceRow.contentEdit.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        val passwordRow = row(binding.passwordView, "二级密码", "", true)
        // A label-only row; tapping it opens the image picker set up below.
        row(binding.pictureTitleView, "游戏截图", "", false)

        binding.gameView.setOnClickListener {
            // A pick sets both the index and the shown name.
            showListWindow(ArrayList<BaseNode>(small.data)) {
                game = it
                gameRow.contentEdit.setText(small.data[it].gname)
            }
        }
        binding.systemView.setOnClickListener {
            createListPopup(ArrayList(systems.asList())) {
                system = it
                systemRow.contentEdit.setText(systems[it])
            }.showAsDropDown(binding.systemView)
        }
        // A picture is picked from the pictures on the phone; a tap on a picked one shows the pictures
        // full screen, a long press removes it.
        binding.pictureTitleView.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE)
        }
        val images = Adapter()
        binding.imagesRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.imagesRecyclerView.adapter = images
        images.setOnItemClickListener { _, _, position -> reviewImages(ArrayList(images.data), position) }
        // The grid holds Uri strings, so the string is parsed back into a Uri to remove it from
        // the view model, whose observer then redraws the grid; true consumes the long press.
        images.setOnItemLongClickListener { _, _, position -> viewModel.removeImage(Uri.parse(images.data[position])); true }
        // Redraws the grid from the view model each time its images change.
        viewModel.images.observe(this) { list -> images.setList(list.map { it.toString() }) }

        binding.sellButton.setOnClickListener {
            // For example, with images A, B and C picked and B's upload not yet answered, this
            // sends A's and C's strings as "x,z".
            val pictures = viewModel.images.value.orEmpty().mapNotNull { uploaded[it] }.joinToString(",")
            // The arguments go in this order: title, game index, description, server, password,
            // pictures, price and system name.
            viewModel.publish(
                text(titleRow), game, binding.descEdit.text.toString().trim(), text(serverRow), text(passwordRow),
                pictures, text(priceRow), systems[system],
                object : ResultListener {
                    override fun notifyError(error: String) = error.showToast()
                    // The screen closes only after a successful publish.
                    override fun notifySucceeded() = finish()
                })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && uri != null) {
            // The image shows in the grid at once, before its upload answers.
            viewModel.addImage(uri)
            val loading = loading()
            // The loading dialog closes only when this upload callback runs.
            AppApi.uploadImage(this, uri) {
                uploaded[uri] = it
                loading.dismiss()
            }
        }
    }

    /** Fills a form row: its label, and its value, which only [editable] rows let the user type. */
    private fun row(view: SuperView, label: String, value: String, editable: Boolean): SuperViewItemBinding {
        val row = SuperViewItemBinding.inflate(layoutInflater, view, true)
        row.descText.text = label
        row.contentEdit.setText(value)
        if (!editable) {
            // Not focusable, so the fixed value can't be typed over.
            row.contentEdit.isFocusable = false
            // A tap on a fixed value counts as a tap on its row.
            row.contentEdit.setOnClickListener { view.performClick() }
        }
        return row
    }

    private fun text(row: SuperViewItemBinding) = row.contentEdit.text.toString().trim()

    /**
     * Each row is a Uri string, bound to the item layout's text variable.
     */
    private class Adapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemImagesBinding>>(R.layout.item_images) {
        override fun convert(holder: BaseDataBindingHolder<ItemImagesBinding>, item: String) {
            holder.dataBinding?.text = item
            holder.dataBinding?.executePendingBindings()
        }
    }

    private companion object {
        /**
         * The request code that onActivityResult matches.
         */
        const val PICK_IMAGE = 1
    }
}
