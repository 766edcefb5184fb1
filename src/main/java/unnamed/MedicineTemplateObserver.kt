/*
 * Observes SingleEvent-wrapped network results for the medicine template screen. Type 0 receives a
 * Resource holding the template list, and any other type receives a Pair of the deleted template
 * and its Resource. Both branches first clear the activity flag, set it again only on LOADING, and
 * show error text through setActivityTitle. On success, the list branch replaces the adapter's
 * templates, and the delete branch removes the matching template. Content is read through
 * getContentIfNotHandled. A null result gives a null status, which matches no branch and changes
 * nothing more.
 */
package unnamed

import android.view.View
import com.talrilor.kivihealth.model.response.EHRMedicineTemplate
import com.talrilor.kivihealth.model.response.EHRMedicineTemplateResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template.EHRMedicineTemplateFragment
import com.talrilor.kivihealth.utils.SingleEvent

/**
 * [type] 0 handles the loaded template list, any other value handles the
 * result of deleting a template.
 */
class MedicineTemplateObserver(val fragment: EHRMedicineTemplateFragment, val type: Int) : Function1<Any?, Unit> {

    /**
     * Type 0 dereferences singleEvent with !!, so a null value throws there, while the other
     * branch checks it for null.
     */
    override fun invoke(out: Any?) {
        val singleEvent = out as SingleEvent<*>?
        when (type) {
            0 -> {
                // Clearing the flag first means every status except LOADING leaves it off.
                fragment.setActivityFlagValue(false)
                val resource = singleEvent!!.getContentIfNotHandled() as Resource<*>?
                when (resource?.status) {
                    Status.LOADING -> {
                        fragment.setActivityFlagValue(true)
                    }
                    Status.ERROR, Status.FAILURE -> {
                        // The status is non-null only when the resource is, so the !! here cannot
                        // throw.
                        fragment.setActivityTitle(resource!!.message)
                    }
                    Status.SUCCESS -> {
                        // A null response or a null template list leaves the list and its
                        // visibility unchanged.
                        val data = resource!!.data as EHRMedicineTemplateResponse?
                        if (data != null) {
                            val templates = data.templates
                            if (templates != null) {
                                // The list becomes visible before its items are replaced.
                                fragment.binding!!.recyclerView.setVisibility(View.VISIBLE)
                                val adapter = fragment.mMedicineTemplateAdapter
                                // Templates are replaced, so a repeated success shows the same items once.
                                adapter.templates.clear()
                                adapter.templates.addAll(templates)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                    else -> {}
                }
            }
            else -> {
                fragment.setActivityFlagValue(false)
                if (singleEvent != null) {
                    // The pair's first element is the deleted template and its second is the
                    // delete result.
                    val pair = singleEvent.getContentIfNotHandled() as Pair<*, *>?
                    if (pair != null) {
                        val resource = pair.second as Resource<*>?
                        when (resource?.status) {
                            Status.LOADING -> {
                                fragment.setActivityFlagValue(true)
                            }
                            Status.ERROR -> {
                                // ERROR passes the message on even when it is null, while FAILURE
                                // below changes the title only for a non-null message.
                                fragment.setActivityTitle(resource?.message)
                            }
                            Status.FAILURE -> {
                                if (resource != null) {
                                    val message = resource.message
                                    if (message != null) {
                                        fragment.setActivityTitle(message)
                                    }
                                }
                            }
                            Status.SUCCESS -> {
                                // The success message is shown as the title before the list
                                // changes.
                                fragment.setActivityTitle(resource?.message)
                                val adapter = fragment.mMedicineTemplateAdapter
                                val template = pair.first as EHRMedicineTemplate
                                // Remove the deleted template and refresh the list
                                val templates = adapter.templates
                                // remove matches by equals. When the template is not found, index
                                // is −1, nothing is removed and no refresh happens.
                                val index = templates.indexOf(template)
                                templates.remove(template)
                                // Rebound whole: the last template's row becomes the empty-list row.
                                if (index >= 0) {
                                    adapter.notifyDataSetChanged()
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
