/*
 * Holds the fetched inventory settings and the edits waiting to be saved, and runs both network
 * calls on the injected ioDispatcher. Results reach the fragment through updateResult.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.inventory

import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.model.response.InventorySettingResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class InventoryViewModel @Inject constructor(
    private val apiHelper: ApiHelper,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    /**
     * Null until a fetch succeeds with data. The fragment reads it both to bind the rows and to
     * find the field names for saving.
     */
    var settingResponse: InventorySettingResponse? = null
    /**
     * Keys are server field names and values are Booleans or Strings. This class never clears the
     * map, so every save resends all entries added so far.
     */
    val pendingChanges = HashMap<String, Any>()

    /**
     * Only a successful response with data is stored and reported. A failure is reported as it
     * is; a null result never reaches resultCallback.
     */
    fun getInventory() {
        viewModelScope.launch(ioDispatcher) {
            val resource = apiHelper.getInventorySetting()
            if (resource != null && resource.status == Status.SUCCESS) {
                resource.data?.let { data ->
                    settingResponse = data
                    updateResult(resource)
                }
            } else if (resource != null) {
                updateResult(resource)
            }
        }
    }

    /**
     * Sends nothing when no edits have been collected. A successful result is wrapped by
     * toSuccessResource before it is reported, a failure is reported as it is, and a null result
     * is dropped.
     */
    fun updateInventorySettings() {
        if (pendingChanges.isNotEmpty()) {
            addJob(viewModelScope.launch(ioDispatcher) {
                val resource = apiHelper.updateInventorySetting(pendingChanges)
                if (resource != null) {
                    if (resource.status == Status.SUCCESS) {
                        updateResult(BaseViewModel.toSuccessResource(resource))
                    } else {
                        updateResult(resource)
                    }
                }
            })
        }
    }
}
