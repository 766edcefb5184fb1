package com.talrilor.kivihealth.ui.timeline

import com.google.gson.JsonObject

// Receives the answer of the delete dialog and removes the progress note once confirmed
class DeleteProgressNoteConfirm(private val fragment: PatientTimelineFragment, private val attachmentId: String) : (Boolean) -> Unit{
    /**
     * Runs when the dialog closes. A false answer does nothing, so cancelling leaves the note
     * untouched.
     */
    override fun invoke(result: Boolean) {
        if(result){
            val viewModel = fragment.viewModel

            // The request body pairs the patient and the clinic from the fragment's view model
            // with this holder's attachmentId, which is sent under the key "progressnoteid".
            val request = JsonObject()
            request.addProperty("patientid",viewModel.patientId)
            request.addProperty("progressnoteid",attachmentId)
            request.addProperty("clinicid",viewModel.appDataManager.currentClinicId)

            viewModel.deleteProgressNote(request)
        }
    }
}
