package com.tellerel.core.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.tellerel.core.binding.DealProductDetailBinding
import com.tellerel.core.util.onLoginClick
import com.tellerel.core.util.showToast
import com.tellerel.core.viewmodel.DealDetailViewModel

/** The deal whose id comes in the extra "id", as [DealDetailViewModel] holds it; the collect button adds or removes it from the favourites. */
class DealDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DealProductDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val viewModel = ViewModelProvider(this).get(DealDetailViewModel::class.java)
        viewModel.setDealId(intent.getStringExtra("id") ?: "")
        binding.setLifecycleOwner(this)
        binding.product = viewModel
        // coverImage is the collect button.
        binding.coverImage.onLoginClick(this) { viewModel.toggleFavorite() }
        viewModel.favorited.observe(this) { binding.coverImage.isSelected = it }
        viewModel.toastMessage.observe(this) { it.showToast() }
        viewModel.errorMessage.observe(this) { it.showToast() }
    }
}
