/*
 * Loads one page of consult cases for the current clinic and signed-in user and pushes the result
 * straight into the attached JhhConsultHistoryActivity. callCaseAPI builds the request, runs the
 * fetch on the IO dispatcher, then switches to Main to update the activity's list, adapter and
 * empty-state views. The activity field must be set before a response arrives, or the result is
 * dropped.
 */
package com.talrilor.kivihealth.ui.jhh

import androidx.lifecycle.viewModelScope
import android.view.View
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.Filter
import com.talrilor.kivihealth.model.request.JhhCaseRequest
import com.talrilor.kivihealth.model.response.JhhCase
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class JhhConsultHistoryViewModel @Inject constructor(
    val dataManager: AppDataManager, private val apiHelper: ApiHelper
) : BaseViewModel() {

    /**
     * Held as a nullable reference; every UI update goes through a safe call, so when it is null a
     * finished request changes nothing.
     */
    var activity: JhhConsultHistoryActivity? = null

    fun callCaseAPI(
        page: Int, appointmentType: String?, status: String?, startDate: String?, endDate: String?
    ) {
        val jhhCaseRequest = JhhCaseRequest()
        jhhCaseRequest.clinicId = dataManager.currentClinicId
        jhhCaseRequest.doctorId = dataManager.userId
        jhhCaseRequest.resetIsCount()
        jhhCaseRequest.startDate = startDate
        jhhCaseRequest.endDate = endDate

        val filter = Filter()
        filter.appointmentType = appointmentType
        filter.status = status

        jhhCaseRequest.page = page
        jhhCaseRequest.filter = filter

        // The network call runs off the main thread; only the withContext block below touches
        // views.
        viewModelScope.launch(Dispatchers.IO) {
            val response = apiHelper.fetchJhhCase(jhhCaseRequest)

            withContext(Dispatchers.Main) {
                // Loading and refresh flags are cleared for every response, including failures and
                // a null response, so the screen can request again.
                activity?.isLoading = false
                activity?.binding?.refreshLayout?.isRefreshing = false
                if (response?.status == Status.SUCCESS) {
                    (response?.data as List<JhhCase>?)?.let { requestResponse ->
                        activity?.apply {
                            binding.refreshLayout.isRefreshing = false
                            if (requestResponse.isNotEmpty()) {
                                // Rows are appended, not replaced, so successive pages accumulate
                                // in the activity's consults list.
                                consults.addAll(requestResponse)
                            }
                            // Checked after appending, so the empty-state text shows only when no
                            // page loaded so far has returned rows.
                            if (consults.isEmpty()) {
                                binding.noDataText.visibility = View.VISIBLE
                                binding.consultList.visibility = View.GONE
                            } else {
                                binding.noDataText.visibility = View.GONE
                                binding.consultList.visibility = View.VISIBLE
                            }

                            // The adapter wraps the consults list itself, so later pages only need
                            // notifyDataSetChanged rather than a new adapter.
                            if (adapter == null) {
                                adapter = JhhConsultHistoryAdapter(consults)
                                binding.consultList.adapter = adapter
                            } else {
                                adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }
    }
}
