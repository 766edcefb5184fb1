/*
 * Handles a result for PatientAddExercisePlanFragment: id 0 ignores its argument and navigates up,
 * and any other id stores the argument, which may be null, as the view model's exercise list.
 */
package unnamed

import androidx.navigation.fragment.findNavController
import com.talrilor.kivihealth.ui.patients.exerciseplan.add.PatientAddExercisePlanFragment
import com.talrilor.kivihealth.model.response.PatientExerciseTemplate

class ExercisePlanCallback(val instance: PatientAddExercisePlanFragment, val actionId: Int) :
    (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (actionId) {
            0 -> {
                instance.findNavController().navigateUp()
            }

            else -> {
                instance.viewModel.exercises = arg as ArrayList<PatientExerciseTemplate>?
            }
        }
    }

}
