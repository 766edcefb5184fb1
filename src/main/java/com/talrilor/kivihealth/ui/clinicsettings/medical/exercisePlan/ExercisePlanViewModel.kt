/*
 * Holds the screen's exercise plan list and selected row. getExercisePlanList fetches plans on the
 * IO dispatcher and posts the response on the main thread.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.exercisePlan

import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.model.response.ExercisePlanRes
import com.talrilor.kivihealth.network.ApiHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ExercisePlanViewModel @Inject constructor(val apiHelper: ApiHelper) : BaseViewModel() {

    var exercisePlanList = ArrayList<ExercisePlanRes>()
    /**
     * -1 means no row is selected; the delete action sets this before deleting.
     */
    var selectedPosition = -1

    fun getExercisePlanList() = viewModelScope.launch(Dispatchers.IO) {
        val response = apiHelper.getExercisePlans()

        // A null response or null data keeps the previous list, but the response is still posted.
        if (response?.data != null) {
            val temp = ArrayList<ExercisePlanRes>()
            temp.addAll(response.data)
            exercisePlanList = temp
        }

        withContext(Dispatchers.Main) {
            updateResult(response)
        }
    }
}
