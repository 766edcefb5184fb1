/*
 * Turns the confirm click on the vaccination dialog into a save request. It takes the date,
 * adapter and view model from the dialog's activity and builds a CreateVaccinesRequest. It then
 * runs callSaveApi on the IO dispatcher in viewModelScope and closes the dialog at once, without
 * waiting for the result.
 */
package com.talrilor.kivihealth.ui.vaccination

import android.view.View
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.model.request.CreateVaccinesPatientimmunization
import com.talrilor.kivihealth.model.request.CreateVaccinesRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SaveVaccinesClickListener(private val dialog: VaccinationSureDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = dialog.activity
        val viewModel = activity.viewModel
        val adapter = activity.adapter
        // A null adapter leaves immunizations null, so the request goes out with
        // patientimmunization set to null rather than an empty list.
        val immunizations = adapter?.buildImmunizations()

        val date = activity.currentDate

        activity.showLoading(true)
        val request = CreateVaccinesRequest()
        request.administereddate = date
        request.clinicid = viewModel.dataManager.currentClinicId
        request.patientid = viewModel.patientId
        // ArrayList(it) copies the built items into a new list of the nullable element type the
        // request field expects.
        request.patientimmunization = immunizations?.let { ArrayList<CreateVaccinesPatientimmunization?>(it) }
        // The coroutine belongs to the view model's scope, so the save keeps running after the
        // dialog is dismissed on the next line.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.callSaveApi(request)
        }
        dialog.dismiss()
    }
}
