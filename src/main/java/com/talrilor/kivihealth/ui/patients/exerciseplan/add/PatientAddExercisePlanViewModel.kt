/*
 * Keeps the patient id and the full exercise list, both filled from the fragment's arguments, so
 * they outlive the fragment's view and back the adapter's items.
 */
package com.talrilor.kivihealth.ui.patients.exerciseplan.add

import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.model.response.PatientExerciseTemplate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PatientAddExercisePlanViewModel @Inject constructor() : BaseViewModel() {

    var patientId: String? = null
    var exercises: ArrayList<PatientExerciseTemplate>? = null
}
