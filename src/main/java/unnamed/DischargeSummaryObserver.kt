/*
 * Observes two kinds of value for the discharge summary screen. With kind 0, it copies a
 * DischargePassData filter selection into the activity's view model and then asks the view model
 * to apply the date filter. With any other kind, it treats the value as a network Resource: it
 * toggles the loading indicator and passes the fetched records to the activity's list, along with
 * the view model's current records page. Both paths cast the untyped value without checking it, so
 * the kind must match what the observed source emits.
 */
package unnamed

import com.talrilor.kivihealth.model.DischargePassData
import com.talrilor.kivihealth.model.response.DischargeSummaryList
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.admit.DischargeSummaryActivity
import com.talrilor.kivihealth.utils.KiviUtils

class DischargeSummaryObserver(private val activity: DischargeSummaryActivity, private val kind: Int) : (Any?) -> Unit {

    @Suppress("SuspiciousIndentation")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> run {
                val passData = value as DischargePassData?
                if (passData != null) {
                    val type = passData.filter
                    val start = passData.startDate 
                    val end = passData.endDate
                    val filterValue = passData.filterby
                    val onlyAdmitted = passData.onlyAdmitted
                    activity.viewModel.selectedFilter = type
                    (activity.viewModel).apply {
                        when (onlyAdmitted) {
                            // patientType is "1" only when onlyAdmitted is true; false or null
                            // gives "0".
                            true -> patientType = "1"
                            else -> patientType = "0"

                        }
                        // filterby must be non-null here; a null value throws before the date
                        // handling and applyDateFilter run.
                        statusFilter = filterValue!!
                    }
                    // Dates are copied only when the chosen filter equals the view model's
                    // custom-date filter; for any other filter the previous startDate and endDate
                    // stay as they were.
                    if (type == (activity.viewModel).selectDateFilter) {
                        (activity.viewModel).apply {
                            // The pass data's dates arrive in the "E, dd MMM yyyy" display pattern
                            // and are converted to "yyyy-MM-dd" for the view model.
                            startDate = KiviUtils.reformatDate(start, "E, dd MMM yyyy", "yyyy-MM-dd")
                            endDate = KiviUtils.reformatDate(end, "E, dd MMM yyyy", "yyyy-MM-dd")
                            // searchText and admitFilterText keep the unconverted display strings,
                            // unlike startDate and endDate.
                            searchText = start
                            admitFilterText = end
                        }
                    }
                    // applyDateFilter runs for every filter type, and only after selectedFilter,
                    // patientType, statusFilter and any custom dates have been set.
                    activity.viewModel.applyDateFilter(passData.filter)
                }
            }

            else -> run {
                // The loading indicator is switched off before the status is checked, so only a
                // LOADING status leaves it shown; a null resource or an unlisted status just hides
                // it.
                val resource = value as Resource<*>?
                activity.showLoading(false)
                when (resource?.status) {
                    Status.ERROR, Status.API_ERROR -> {
                        activity.showMessage(resource.message)
                        // Passing null records on error still calls updateList with the current
                        // page.
                        activity.updateList(null, activity.viewModel.recordsPage)
                    }

                    Status.LOADING -> {
                        activity.showLoading(true)

                    }

                    Status.SUCCESS -> {
                        // The records come from the DischargeSummaryList payload; a null payload
                        // passes null records, just as the error branch does.
                        activity.updateList((resource.data as DischargeSummaryList?)?.data, activity.viewModel.recordsPage)

                    }

                    else -> {}
                }

            }

        }
    }
}
