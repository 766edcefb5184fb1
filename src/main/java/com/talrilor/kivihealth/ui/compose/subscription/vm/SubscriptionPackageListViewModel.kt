/*
 * Loads the current clinic's subscription packages once, when the view model is created, and
 * publishes them through packages. Plain packages and the packages found inside offers are merged
 * into one list. The loading coroutine is registered with the base view model through addJob.
 * Afterwards the raw result goes to updateResult on the main thread.
 */
package com.talrilor.kivihealth.ui.compose.subscription.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.ClinicRequest
import com.talrilor.kivihealth.model.response.Packages
import com.talrilor.kivihealth.network.ApiHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SubscriptionPackageListViewModel @Inject constructor(

    private val appDataManager: AppDataManager,
    private val apiHelper: ApiHelper
) : BaseViewModel() {

    private val packagesData = MutableLiveData<ArrayList<Packages>>()
    val packages = packagesData

    init {
        val combinedPackage = ArrayList<Packages>()

        // Keep the loading job with the base view model
        addJob(viewModelScope.launch {
            val result = apiHelper.callPackageListData(ClinicRequest(appDataManager.currentClinicId))
            result?.data?.let {
                // Plain packages come first. Offer packages are marked with setOffer and appended
                // after them, so offer entries always end the list.
                if (!it.packages.isNullOrEmpty()) combinedPackage.addAll(it.packages!!)
                it.offers?.forEach { offer ->
                    offer.packages?.let { packages ->
                        packages.setOffer()
                        combinedPackage.add(packages)
                    }
                }

                // The list is posted only when the response carries data, so a null result leaves
                // packages without a value.
                packagesData.postValue(combinedPackage)
            }
            // updateResult runs even when result or its data is null.
            withContext(Dispatchers.Main) { updateResult(result) }
        })
    }
}
