/*
 * Drives treatment plan creation from a fragment. The other type reads a result Bundle, collects
 * the procedures, the notes text and the spinner's selected item, and calls createTreatmentPlan.
 * Type 0 observes that call's SingleEvent-wrapped Resource. It toggles the activity flag while
 * loading and shows error messages as the title. On success with data, it finishes the activity
 * with a result.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import com.talrilor.kivihealth.model.response.CreateTreatmentResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.treatment.AddTreatmentPlanViewModel
import com.talrilor.kivihealth.ui.treatment.add.AddTreatmentPlanFragment
import com.talrilor.kivihealth.utils.SingleEvent

/**
 * [type] 0 handles the create-treatment result, any other value handles the
 * fragment result bundle and starts the creation.
 */
class TreatmentPlanResultHandler(val fragment: AddTreatmentPlanFragment, val type: Int) : Function1<Any?, Unit> {

    override fun invoke(out: Any?) {
        when (type) {
            0 -> {
                // This cast is non-null, so a null value throws.
                val singleEvent = out as SingleEvent<*>
                fragment.setActivityFlagValue(false)
                // A null status matches none of the listed branches, so only the flag reset has an
                // effect.
                val resource = singleEvent.getContentIfNotHandled() as Resource<*>?
                when (resource?.status) {
                    Status.SUCCESS -> {
                        val createTreatmentResponse = resource!!.data as CreateTreatmentResponse?
                        if (createTreatmentResponse != null) {
                            val data = Intent()
                            // -1 is Activity.RESULT_OK. An empty Intent is returned and the
                            // activity is finished. Success without data leaves the activity open.
                            fragment.requireActivity().setResult(-1, data)
                            fragment.requireActivity().finish()
                        }
                    }
                    Status.LOADING -> {
                        fragment.setActivityFlagValue(true)
                    }
                    Status.ERROR, Status.FAILURE -> {
                        // The status is non-null only when the resource is, so the !! here cannot
                        // throw.
                        fragment.setActivityTitle(resource!!.message)
                    }
                    else -> {}
                }
            }
            else -> {
                // With a null bundle, createInvoice and consultingDoc both stay null and are
                // passed on as null.
                val bundle = out as Bundle?
                val createInvoice = bundle?.getBoolean("create_invoice", false)
                // The "" default applies only when a non-null bundle lacks the key.
                val consultingDoc = bundle?.getString("consulting_doc", "")
                val viewModel = fragment.viewModel as AddTreatmentPlanViewModel
                val treatmentList = fragment.procedures
                val notes = fragment.binding!!.editText.text.toString()
                // The plan type is the selected spinner item's toString, read when this runs.
                viewModel.createTreatmentPlan(treatmentList, createInvoice, consultingDoc, notes, fragment.binding!!.spinner.selectedItem.toString())
            }
        }
    }
}
