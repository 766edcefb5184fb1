package unnamed

import android.view.View
import com.talrilor.kivihealth.model.response.ClinicTreatmentPlanListResponse
import com.talrilor.kivihealth.model.response.TreatmentPlanListItem
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.MedicalTreatmentPlanFragment
import com.talrilor.kivihealth.utils.SingleEvent

/**
 * Variant selects the job: 0 handles loading the plan list, and any other value handles a removal
 * result paired with its item.
 */
class TreatmentPlanObserver(val fragment: MedicalTreatmentPlanFragment, val variant: Int) : (SingleEvent<*>?) -> Unit {
    override fun invoke(event: SingleEvent<*>?) {
        when (variant) {
            // Fills the list with the loaded treatment plans
            0 -> {
                // The flag is cleared first, so it stays set only while the latest status is
                // LOADING.
                fragment.setActivityFlagValue(false)
                // A consumed or empty event gives null, which takes the empty null branch and
                // changes nothing.
                val status = event!!.getContentIfNotHandled() as Resource<*>?
                when (status?.status) {
                    null -> {
                    }

                    Status.LOADING -> {
                        fragment.setActivityFlagValue(true)
                    }

                    Status.SUCCESS -> {
                        val templateResponse = status!!.data as ClinicTreatmentPlanListResponse?
                        if (templateResponse != null) {
                            val treatmentData = templateResponse.treatmentPlanTemplates
                            if (treatmentData != null) {
                                fragment.binding!!.recyclerView.visibility = View.VISIBLE
                                val mAdapter = fragment.adapter
                                if (mAdapter != null) {
                                    // Loaded plans are appended to whatever the adapter already
                                    // holds. They do not replace it. An empty adapter shows one
                                    // placeholder row, so the rows are not a plain insertion.
                                    mAdapter.items.addAll(treatmentData)
                                    mAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }

                    else -> {
                        // status is non-null here because null is matched by the first branch.
                        fragment.setActivityTitle(status!!.message)
                    }
                }
            }

            // Removes the treatment plan from the list once the request succeeds
            else -> {
                fragment.setActivityFlagValue(false)
                if (event != null) {
                    val pair = event.getContentIfNotHandled() as Pair<*, *>?
                    if (pair != null) {
                        val result = pair.second as Resource<*>?
                        when (result?.status) {
                            null -> {
                            }

                            Status.LOADING -> {
                                fragment.setActivityFlagValue(true)
                            }

                            Status.ERROR -> {
                                fragment.setActivityTitle(result!!.message)
                            }

                            Status.SUCCESS -> {
                                fragment.setActivityTitle(result!!.message)
                                val mAdapter = fragment.adapter
                                if (mAdapter != null) {
                                    val treatmentItem = pair.first as TreatmentPlanListItem
                                    val items = mAdapter.items
                                    // The index is read before the removal, so it describes the
                                    // list as it was. If the item is absent, indexOf gives -1 and
                                    // remove leaves the list unchanged.
                                    val index = items.indexOf(treatmentItem)
                                    items.remove(treatmentItem)
                                    // The last plan's row becomes the empty-list row: no plain removal.
                                    if (items.isEmpty()) mAdapter.notifyDataSetChanged() else mAdapter.notifyItemRemoved(index)
                                }
                            }

                            else -> {
                                // This covers statuses other than the three above. A null message
                                // leaves the title untouched.
                                val message = result!!.message
                                if (message != null) {
                                    fragment.setActivityTitle(message)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
