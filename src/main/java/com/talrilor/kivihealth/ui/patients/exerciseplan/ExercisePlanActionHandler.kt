/*
 * Runs the email or print action for a patient's exercise plan. Every exercise id goes to the view
 * model as one joined string, and the first id is passed on its own. Any other type string is
 * ignored.
 */
package com.talrilor.kivihealth.ui.patients.exerciseplan

import com.talrilor.kivihealth.dialog.EnterEmailDialog
import com.talrilor.kivihealth.model.response.PatientExerciseData
import com.talrilor.kivihealth.utils.FileSelectionUtils

class ExercisePlanActionHandler(
    private val fragment: PatientExercisePlanFragment
) : Function2<String, PatientExerciseData, Unit> {

    override fun invoke(type: String, item: PatientExerciseData) {
        // A plan with no exercise list does nothing at all.
        val exercises = item.exercises ?: return

        // Comma-separated ids of all exercises in the plan
        val ids    = exercises.map { it.itemId }
        // A list's toString gives "[3, 7]", so stripping the brackets leaves "3, 7", with a comma
        // and a space between ids.
        val itemId = ids.toString().replace("[", "").replace("]", "")
        val firstItemId = exercises.firstOrNull()?.itemId ?: ""

        if (type == "email") {
            val vm = fragment.viewModel
            // Use the stored address unless it is empty or an internal one; otherwise ask for it
            when {
                vm.pdfName.isNotEmpty() && !vm.pdfName.contains("docsapp.example") ->
                    vm.callSendEmailAPI(vm.pdfName, firstItemId, itemId)
                else -> EnterEmailDialog(fragment.requireActivity()).apply {
                    show()
                    // A new observer is added each time the dialog is shown, tied to the
                    // fragment's view lifecycle.
                    email.observe(fragment.viewLifecycleOwner) { email ->
                        vm.callSendEmailAPI(email.toString(), firstItemId, itemId)
                    }
                }
            }
        } else if (type == "print") {
            val activity = fragment.requireActivity()
            if (FileSelectionUtils.hasStoragePermission(activity)) {
                fragment.viewModel.callCreatePdfApi(firstItemId, itemId)
            } else {
                // Without permission, only the request is made and no PDF is created on this call.
                FileSelectionUtils.requestStoragePermission(fragment)
            }
        }
    }
}
