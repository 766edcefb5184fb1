/*
 * Reacts to network results for the mark-treatment list screen, with observerKind choosing one of
 * three handlers. Kind 0 and any kind above 1 unwrap a SingleEvent and act on its content, while
 * kind 1 takes a Resource directly. Kinds 0 and 1 show the result message, then close the activity
 * with RESULT_OK and a timeline action code of 2 and 1 respectively, so the caller can tell which
 * action finished. The remaining kind only updates the invoice alert button for the selected
 * treatment plan.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import com.talrilor.kivihealth.databinding.ActivityMarkTreatmentListBinding
import com.talrilor.kivihealth.model.response.TreatmentPlansList
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.timeline.marktreatment.MarkTreatmentListActivity
import com.talrilor.kivihealth.utils.SingleEvent

class MarkTreatmentListObserver(
    val treatmentListActivity: MarkTreatmentListActivity,
    val observerKind: Int
) :
    (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (observerKind) {
            0 -> {
                // Loading is hidden first, so every non-loading outcome leaves the indicator off,
                // including a null event or null content. A LOADING status turns it back on.
                treatmentListActivity.showLoading(false)
                val resource = (data as SingleEvent<Resource<Any?>?>?)?.getContentIfNotHandled()
                if (resource?.status == com.talrilor.kivihealth.network.Status.LOADING) {
                    treatmentListActivity.showLoading(true)
                } else if (resource?.status == com.talrilor.kivihealth.network.Status.ERROR) {
                    treatmentListActivity.showMessage(resource.message)
                } else if (resource?.status == com.talrilor.kivihealth.network.Status.UNAUTHORISED) {
                    treatmentListActivity.showMessage(resource.message)
                } else if (resource?.status == com.talrilor.kivihealth.network.Status.SUCCESS) {
                    // Only SUCCESS closes the screen here. ERROR and UNAUTHORISED show the message
                    // and keep the activity open.
                    treatmentListActivity.showMessage(resource.message)
                    val markTreatmentIntent =
                        Intent().putExtra(
                            "timeline_action_code",
                            2
                        )
                    treatmentListActivity.setResult(Activity.RESULT_OK, markTreatmentIntent)
                    treatmentListActivity.finish()
                }
                return
            }
            1 -> {
                val resource = data as Resource<Any?>?
                treatmentListActivity.showLoading(false)
                if (resource?.status == com.talrilor.kivihealth.network.Status.LOADING) {
                    treatmentListActivity.showLoading(true)
                } else if (resource?.status == com.talrilor.kivihealth.network.Status.ERROR ||
                    resource?.status == com.talrilor.kivihealth.network.Status.UNAUTHORISED ||
                    resource?.status == com.talrilor.kivihealth.network.Status.SUCCESS
                ) {
                    treatmentListActivity.showMessage(resource?.message ?: "")
                    val markTreatmentIntent =
                        Intent().putExtra(
                            "timeline_action_code",
                            1
                        )
                    treatmentListActivity.setResult(Activity.RESULT_OK, markTreatmentIntent)
                    treatmentListActivity.finish()
                }
                return
            }
            else -> {
                val resource = (data as SingleEvent<Resource<TreatmentPlansList>?>?)?.let {
                    it.getContentIfNotHandled()
                }
                // A null event or null content matches none of these branches, so the loading
                // indicator stays as it was.
                if (resource?.status == Status.LOADING) {
                    treatmentListActivity.showLoading(true)
                } else if (resource?.status == Status.ERROR) {
                    treatmentListActivity.showLoading(false)
                    treatmentListActivity.showMessage(resource.message ?: "")
                } else if (resource?.status == Status.UNAUTHORISED) {
                    treatmentListActivity.showLoading(false)
                    treatmentListActivity.showMessage(resource.message ?: "")
                } else if (resource?.status == Status.SUCCESS) {
                    treatmentListActivity.showLoading(false)
                    val treatmentDashboardResponse = resource.data
                    if (treatmentDashboardResponse != null) {
                        val treatmentPlan =
                            treatmentListActivity.viewModel.treatmentPlan
                        if (treatmentPlan != null) {
                            // A null plan list ends the handler without touching the button.
                            // Otherwise the list is copied into an ArrayList before iterating.
                            for (it in ArrayList(
                                treatmentDashboardResponse.treatmentPlans ?: return
                            )) {
                                // Only the first plan whose id matches the view model's selected
                                // plan is used. If none matches, the button keeps its current
                                // visibility.
                                if (it.id == treatmentPlan.id) {
                                    val binding: ActivityMarkTreatmentListBinding =
                                        treatmentListActivity.binding as ActivityMarkTreatmentListBinding
                                    // The alert shows only when usedForInvoice is exactly "0". A
                                    // null or any other value hides it.
                                    binding.invoiceAlertButton.visibility =
                                        if (it.usedForInvoice != null && it.usedForInvoice == "0") View.VISIBLE else View.GONE
                                    break
                                }
                            }
                        }
                    }
                }
                return
            }
        }


    }
}
