/*
 * Holds the patient id and the note request that the fragment reads from its arguments. The save
 * listener reads both and calls apiHelper to submit the edited note.
 */
package com.talrilor.kivihealth.ui.patients.fullbody.note

import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.model.response.FullBodyAddEditReq
import com.talrilor.kivihealth.network.ApiHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FullBodyWriteNoteViewModel @Inject constructor(val apiHelper: ApiHelper) : BaseViewModel() {

    var patientId: String? = null
    var noteRequest: FullBodyAddEditReq? = null

}
