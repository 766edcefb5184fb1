/*
 * Holds one patient's full-body notes. getWriteNotesData fetches them and keeps the last
 * successful response. currentView chooses which side's list getSelectedDetails returns. The
 * delete listener reads patientId and currentView and removes notes from these lists in place.
 */
package com.talrilor.kivihealth.ui.patients.fullbody.bodyview

import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.model.response.FullBodyDetails
import com.talrilor.kivihealth.model.response.FullBodyResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class BodyViewModel @Inject constructor(val apiHelper: ApiHelper) : BaseViewModel() {
    /**
     * Set only by a successful fetch with data, so a failed fetch leaves the previous response.
     */
    var fullBodyResponse: FullBodyResponse? = null
    var currentView: String? = null
    var patientId: String? = null
    var selectedNoteId: String? = null

    suspend fun getWriteNotesData(patientId: String) {

        val apiResult = apiHelper.getPatientFullBody(patientId)
        // The fetch runs on the caller's dispatcher; only the stored response and updateResult run
        // on Main.
        withContext(Dispatchers.Main) {
            if (apiResult?.status == Status.SUCCESS) {
                apiResult.data?.let {
                    fullBodyResponse = it
                }
            }
            // Called whatever the status, including when apiResult is null.
            updateResult(apiResult)
        }
    }

    // Notes of the body side currently shown; empty for an unknown view
    fun getSelectedDetails(): ArrayList<FullBodyDetails>? {
        // For a known view with no response yet, this returns null rather than an empty list.
        return if (currentView == "front") {
            this.fullBodyResponse?.front
        } else if (currentView == "side") {
            this.fullBodyResponse?.side
        } else if (currentView == "back") {
            this.fullBodyResponse?.back
        } else {
            ArrayList()
        }
    }
}
