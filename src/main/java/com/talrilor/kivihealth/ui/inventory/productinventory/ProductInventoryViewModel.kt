package com.talrilor.kivihealth.ui.inventory.productinventory

import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.network.ApiHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * apiHelper and ioDispatcher are public so ProductInventoryRefreshListener can start the fetch in
 * this model's own scope.
 */
@HiltViewModel
class ProductInventoryViewModel @Inject constructor(
    val apiHelper: ApiHelper,
    val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /** Loads the clinic's stock items; the result reaches the screen's result callback. */
    suspend fun getInventoryItems() {
        apiHelper.getInventoryItems()?.let { updateResultCallback(it) }
    }
}
