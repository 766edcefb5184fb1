/*
 * Starts accepting a case when its row's button is tapped. It shows the activity's loading state
 * and records the case as the view model's selectedCase. It then builds a CaseAcceptRequest from
 * the current clinic id and the case's ids, and runs callRequestAcceptanceAPI on the IO
 * dispatcher.
 */
package com.talrilor.kivihealth.ui.nms

import android.view.View
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.model.request.CaseAcceptRequest
import com.talrilor.kivihealth.model.response.Case
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CaseAcceptClickListener(
    private val adapter: NmsConsultationAdapter,
    private val caseItem: Case
) : View.OnClickListener {

    override fun onClick(view: View) {
        val q = caseItem
        with(adapter) {
            // The cast throws ClassCastException unless the activity's viewModel is an
            // NmsConsultationViewModel. selectedCase is assigned before the coroutine is launched,
            // so it already holds this case while the request runs.
            with(activity.viewModel as NmsConsultationViewModel) {
                adapter.activity.showLoading(true)
                selectedCase = q
                val caseAcceptRequest = CaseAcceptRequest(appDataManager.currentClinicId, q.kiviPatientId, q.id, q.netmedsPatientId, q.consultationId)
                viewModelScope.launch(Dispatchers.IO) {
                    callRequestAcceptanceAPI(caseAcceptRequest)
                }
            }
        }
    }

}
