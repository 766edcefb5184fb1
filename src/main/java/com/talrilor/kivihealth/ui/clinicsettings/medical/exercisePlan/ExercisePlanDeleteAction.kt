/*
 * Deletes one exercise plan when invoked. It stores the row position on the fragment's
 * ExercisePlanViewModel and calls the delete API on the IO dispatcher. Then, on the main thread,
 * it removes the plan from the cached list if the call succeeded and passes the result to
 * updateResult.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.exercisePlan

import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.model.response.ExercisePlanRes
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope

class ExercisePlanDeleteAction(val fragment: ExercisePlanFragment, private val exercisePlanRes: ExercisePlanRes, private val position: Int) : () -> Unit {
    override fun invoke() {
        val model = fragment.viewModel as ExercisePlanViewModel
        // Set before the request starts, so it is already in place when updateResult runs.
        model.selectedPosition = position
        model.postLoading(model.viewModelScope.launch(Dispatchers.IO) {
            val json = model.apiHelper.deleteExercisePlans(exercisePlanRes.id.toString())

            withContext(Dispatchers.Main) {
                var data: Resource<*>? = json
                if (data?.status == Status.SUCCESS) {
                    model.exercisePlanList.remove(exercisePlanRes)
                    // On success the result is rebuilt around a DefaultResponse carrying the
                    // server message; any other status passes through unchanged.
                    data = Resource(Status.SUCCESS, data.message, DefaultResponse(data.message, 1, 200))
                }

                model.updateResult(data)
            }
        })
    }
}
