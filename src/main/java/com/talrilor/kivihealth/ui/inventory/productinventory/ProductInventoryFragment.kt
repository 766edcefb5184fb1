/*
 * Shows the product inventory list. onViewCreated sets the action bar title, attaches a
 * ProductInventoryAdapter and a pull-to-refresh listener, and registers a result callback on the
 * view model. Only after that does it start getInventoryItems, so the first result finds the
 * callback in place. The callback drives the activity flag and the refresh spinner from the result
 * status, and swaps in the adapter's items on success.
 */
package com.talrilor.kivihealth.ui.inventory.productinventory

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentProductInventoryBinding
import com.talrilor.kivihealth.model.response.InventoryResponse
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ActionDispatcher

@AndroidEntryPoint(BaseFragment::class)
class ProductInventoryFragment :
    Hilt_ProductInventoryFragment<FragmentProductInventoryBinding, ProductInventoryViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_product_inventory

    override fun getViewModelClass(): Class<ProductInventoryViewModel> =
        ProductInventoryViewModel::class.java



    lateinit var productInventoryAdapter: ProductInventoryAdapter

    /**
     * Detaching the adapter lets the adapter, which the fragment keeps, stop holding the destroyed
     * RecyclerView as an observer.
     */
    override fun onDestroyView() {
        if (hasBinding()) {
            binding.inventoryRecyclerView.adapter = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { activity ->
            (activity as AppCompatActivity).supportActionBar?.title =
                resources.getString(R.string.product_inventory)
            // The info button shows the item's details and the menu button its stock actions, each
            // in a tooltip at the button.
            productInventoryAdapter = ProductInventoryAdapter(arrayListOf(), ActionDispatcher(this, 4))
            binding.inventoryRecyclerView.adapter = productInventoryAdapter
            binding.refreshLayout.setOnRefreshListener(ProductInventoryRefreshListener(binding, this))
        }
        // Results can arrive after the view is gone, so each one is dropped unless a binding still
        // exists.
        viewModel.resultCallback = { inventoryResponse ->
            if (hasBinding()) {
                when (inventoryResponse?.status) {
                    Status.LOADING -> {
                        setActivityFlagValue(true)
                    }

                    Status.SUCCESS -> {
                        binding.refreshLayout.isRefreshing = false
                        setActivityFlagValue(false)
                        inventoryResponse.data?.takeIf {
                            it is InventoryResponse
                        }?.run {
                            val inventoryResponseData = this as InventoryResponse
                            // Only a non-empty list whose first element is non-null replaces the
                            // rows; an empty or missing list leaves the items already shown in
                            // place.
                            if (!inventoryResponseData.inventoryItems
                                    .isNullOrEmpty() && inventoryResponseData.inventoryItems
                                    ?.get(0) != null
                            ) {
                                with(productInventoryAdapter) {
                                    items = inventoryResponseData.inventoryItems ?: arrayListOf()
                                    notifyDataSetChanged()
                                }
                            }
                        }
                    }

                    else -> {
                        // Any status other than LOADING and SUCCESS, including a null result,
                        // stops the spinner and clears the flag without touching the list.
                        binding.refreshLayout.isRefreshing = false
                        setActivityFlagValue(false)
                    }
                }
            }
        }
        // The load runs in the view model's scope on its ioDispatcher, so it is not cancelled when
        // this fragment's view is destroyed.
        with(viewModel) {
            viewModelScope.launch(context = ioDispatcher) {
                getInventoryItems()
            }
        }
    }

}
