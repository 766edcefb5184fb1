/*
 * Loads and saves one clinic setting through ApiHelper, running both calls in viewModelScope on
 * the injected dispatcher. getAutoCaseIdSettings caches the fetched AutoCaseIdResponse in
 * autoCaseIdResponse. updateAutoCaseIdSettings sends settingsMap, which callers must fill first,
 * and each outcome is handed to updateResult from BaseViewModel.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.autocaseid

import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.model.response.AutoCaseIdResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class AutoCaseIdViewModel @Inject constructor(private val apiHelper: ApiHelper,
                                              val ioDispatcher: CoroutineDispatcher
): BaseViewModel() {
    var autoCaseIdResponse: AutoCaseIdResponse? = null
    /**
     * Request body for updateAutoCaseIdSettings; nothing in this class clears it, so its entries
     * stay for later updates.
     */
    val settingsMap = hashMapOf<String, Any>()

    fun getAutoCaseIdSettings() {
        viewModelScope.launch(ioDispatcher) {
            // Only a successful response with data is stored and reported; any other status is
            // reported as it is.
            apiHelper.getAutoCaseIdSetting()?.let {
                if (it.status == Status.SUCCESS) {
                    it.data?.let { data ->
                        autoCaseIdResponse = data as AutoCaseIdResponse
                        updateResult(it)
                    }
                } else {
                    updateResult(it)
                }
            }
        }
    }

    fun updateAutoCaseIdSettings() {
        viewModelScope.launch(ioDispatcher) {
            // A null return from the helper reports nothing here, and the same holds for
            // getAutoCaseIdSetting above.
            apiHelper.updateAutoCaseIdSetting(settingsMap)?.let {
                if (it.status == Status.SUCCESS)
                    // A successful update is rewrapped by toSuccessResource before it is reported,
                    // while other statuses pass through unchanged.
                    updateResult(toSuccessResource(it))
                else
                    updateResult(it)
            }
        }
    }
}
