/*
 * Holds the fetched IPD settings and sends edited values back. fetchIPDSettings loads and keeps
 * ipdResponse. updatePendingValues then keys each edited value by the fieldName the server gave
 * for that setting, and saveAllChanges posts the whole map. Results of both requests reach the
 * screen through updateResult.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.ipd

import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.model.response.IPDResponse
import com.talrilor.kivihealth.network.ApiHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class IPDViewModel @Inject constructor(
    val apiHelper: ApiHelper,
    val ioDispatcher: CoroutineDispatcher
): BaseViewModel(){
    var ipdResponse: IPDResponse? = null
    /**
     * Keys are each setting's server fieldName. Entries stay between saves, and a later save
     * overwrites them key by key.
     */
    private val pendingUpdates = HashMap<String, Any>()

    /**
     * Only a SUCCESS with non-null data is stored and passed to updateResult. Any other status is
     * passed to updateResult as it is; a SUCCESS without data is dropped without a callback.
     */
    fun fetchIPDSettings() {
        viewModelScope.launch(ioDispatcher) {
            // A null result from getIpdSetting ends the coroutine without any callback.
            apiHelper.getIpdSetting()?.let {
                if (it.status == com.talrilor.kivihealth.network.Status.SUCCESS) {
                    it.data?.let { response ->
                        ipdResponse = response
                        updateResult(it)
                    }
                } else {
                    updateResult(it)
                }
            }
        }
    }

    fun updatePendingValues(
        admitDischarge: Int,
        autoIPDNumber: Int,
        ipdPrefixTxt: String,
        ipdNumberTxt: String
    ) {
        val settings = ipdResponse?.ipdSettings

        // Without a fetched response no keys are added, so a first save with nothing stored
        // returns early in saveAllChanges.
        if (settings != null) {
            // Store values locally
            settings.showAdmitDischarge?.fieldName?.let {
                pendingUpdates[it] = admitDischarge
            }

            settings.autoIpdNumber?.fieldName?.let {
                pendingUpdates[it] = autoIPDNumber
            }

            settings.ipdPrefix.fieldName?.let {
                pendingUpdates[it] = ipdPrefixTxt
            }

            settings.ipdNumber.fieldName?.let {
                pendingUpdates[it] = ipdNumberTxt
            }
        }

        // Save all at once
        saveAllChanges()
    }

    private fun saveAllChanges() {
        // An empty map sends no request, and the screen gets no callback, so its busy flag is left
        // unchanged.
        if (pendingUpdates.isEmpty()) return

        // The launched job is handed to postLoading. A null reply from updateIpdSetting produces
        // no callback, and a SUCCESS goes through toSuccessResource before it is reported.
        postLoading(viewModelScope.launch(ioDispatcher) {
            apiHelper.updateIpdSetting(pendingUpdates)?.let {
                if (it.status == com.talrilor.kivihealth.network.Status.SUCCESS)
                    updateResult(toSuccessResource(it))
                else
                    updateResult(it)
            }
        })
    }
}
