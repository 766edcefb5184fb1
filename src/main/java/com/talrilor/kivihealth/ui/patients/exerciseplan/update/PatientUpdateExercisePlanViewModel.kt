package com.talrilor.kivihealth.ui.patients.exerciseplan.update

import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.model.request.PatientExercisePlanItems
import com.talrilor.kivihealth.model.request.PatientExercisePlanRequest
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.model.response.PatientExerciseTemplate
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PatientUpdateExercisePlanViewModel @Inject constructor(
    val apiHelper: ApiHelper
) : BaseViewModel() {

    var allTemplates: ArrayList<PatientExerciseTemplate>? = null
    var selectedTemplates: ArrayList<PatientExerciseTemplate>? = null
    var patientId: String = ""

    /**
     * Each selected template becomes one item holding its id and comment. With no selected
     * templates, the request carries an empty list.
     */
    fun saveExerciseRequest() {
        postLoading(viewModelScope.launch(Dispatchers.IO) {
            val list = arrayListOf<PatientExercisePlanItems>()
            selectedTemplates?.run {
                forEach {
                    list.add(
                        PatientExercisePlanItems(
                            planId = it.id,
                            notes = it.comments
                        )
                    )
                }
            }
            val request = PatientExercisePlanRequest(list)
            var resource = apiHelper.patientExercisePlanSaveData(request, patientId)
            // The result is delivered on the main thread.
            withContext(Dispatchers.Main) {
                if (resource?.status == Status.SUCCESS) {
                    // On success, data is replaced by a DefaultResponse built from the message,
                    // which the fragment checks before showing the save dialog.
                    resource = Resource(
                        Status.SUCCESS,
                        resource?.message,
                        DefaultResponse(resource?.message, 1, 200)
                    )
                }
                updateResult(resource)
            }
        })
    }
}
