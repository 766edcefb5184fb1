/*
 * Refreshes the product inventory on a pull-down: it shows the spinner, then fetches stock items
 * on the view model's scope and IO dispatcher, using the view model held by the fragment.
 */
package com.talrilor.kivihealth.ui.inventory.productinventory

import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talrilor.kivihealth.databinding.FragmentProductInventoryBinding
import kotlinx.coroutines.launch

class ProductInventoryRefreshListener(
    private val binding: FragmentProductInventoryBinding,
    private val fragment: ProductInventoryFragment
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        binding.refreshLayout.isRefreshing = true
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch(
            viewModel.ioDispatcher
        ) {
            // A non-null result goes to the result callback; only a null result stops the spinner
            // here, posted so the view change runs on the main thread.
            viewModel.apiHelper.getInventoryItems()
                ?.also {
                    viewModel.updateResultCallback(it)
                }
                ?: binding.refreshLayout.post { binding.refreshLayout.isRefreshing = false }
        }
    }
}
