/*
 * Loads the treatment-plan settings and sends changes to them, each call running apiHelper on
 * ioDispatcher inside viewModelScope. A loaded response is kept in treatmentPlan, and each
 * reported outcome goes out through updateResult. Callers gather their changes in settingsUpdates
 * before they call updateInventorySettings.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.treatmentplan

import androidx.lifecycle.viewModelScope

import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.model.response.TreatmentPlanResponse
import com.talrilor.kivihealth.network.ApiHelper

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class TreatmentPlanViewModel @Inject constructor(val apiHelper: ApiHelper,
    val ioDispatcher: CoroutineDispatcher) : BaseViewModel() {

    var treatmentPlan : TreatmentPlanResponse? = null
    /**
     * Sent whole as the update body; nothing here clears it, so its entries stay for later update
     * calls.
     */
    val settingsUpdates = HashMap<String, Any>()

    /**
     * A null result is dropped. A non-SUCCESS status is reported as it is, and treatmentPlan keeps
     * its previous value.
     */
    fun getTreatmentPlanSettings() {
        viewModelScope.launch(ioDispatcher) {
            val result = apiHelper.getTreatmentPlansSetting()
            result?.let {
                if (it.status == com.talrilor.kivihealth.network.Status.SUCCESS) {
                    // A SUCCESS with null data neither stores nor reports anything.
                    it.data?.let {
                        treatmentPlan = it
                        updateResult(result)
                    }
                } else {
                    updateResult(it)
                }
            }
        }
    }

    fun updateInventorySettings() {
        viewModelScope.launch(ioDispatcher) {
            val result = apiHelper.updateTreatmentPlanSetting(settingsUpdates)
            result?.let {
                if (it.status == com.talrilor.kivihealth.network.Status.SUCCESS) {
                    // Only a successful result is wrapped by toSuccessResource before it is
                    // reported; other statuses pass through unchanged.
                    val doneSuccessResponse = toSuccessResource(it)
                    updateResult(doneSuccessResponse)
                } else {
                    updateResult(it)
                }
            }
        }
    }
}
