/*
 * Holds the screen's state across configuration changes: the plan being edited, the cached image
 * path to upload and the injected ApiHelper used to send it.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.exercisePlan.add

import android.net.Uri
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.model.response.ExercisePlanRes
import com.talrilor.kivihealth.network.ApiHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddExercisePlanViewModel @Inject constructor(val apiHelper: ApiHelper) : BaseViewModel() {
    var imageUri: Uri? = null
    var imagePath: String? = null
    var exercisePlan: ExercisePlanRes? = null
}
