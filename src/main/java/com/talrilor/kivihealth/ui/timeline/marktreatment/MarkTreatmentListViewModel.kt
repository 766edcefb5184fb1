/*
 * Runs the mark-treatment screen's three network actions in viewModelScope: fetching treatment
 * plans, creating an invoice and marking a treatment complete. Each posts a LOADING Resource to
 * its own LiveData before the request, then posts the request's result. Plan and mark-complete
 * results are wrapped in SingleEvent, while invoice results are posted as bare Resource values.
 * The public patient and plan vars are held here for callers, and the shown methods do not touch
 * them.
 */
package com.talrilor.kivihealth.ui.timeline.marktreatment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.MarkedTreatmentRequest
import com.talrilor.kivihealth.model.request.TimeLineRequest
import com.talrilor.kivihealth.model.response.AddInvoiceRequest
import com.talrilor.kivihealth.model.response.TreatmentPlansListItem
import com.talrilor.kivihealth.model.response.TreatmentPlansList
import com.talrilor.kivihealth.model.response.TreatmentPlansProcedures
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.CommonUtils.postResourceEvent

@HiltViewModel
class MarkTreatmentListViewModel @Inject constructor(
    val appDataManager: AppDataManager,
    val apiHelper: ApiHelper
) : BaseViewModel() {
    var patientId: String? = null
    var treatmentPlan: TreatmentPlansListItem? = null
    var treatmentPlanItems = ArrayList<TreatmentPlansProcedures>()
    val markCompleteResult = MutableLiveData<SingleEvent<Resource<Any>>>()
    /**
     * Lazy creates this LiveData on first access, whether through the getter or an API call, and
     * later accesses return that same instance.
     */
    private val treatmentPlanResult: Lazy<MutableLiveData<SingleEvent<Resource<TreatmentPlansList>?>>> =
        lazy { MutableLiveData<SingleEvent<Resource<TreatmentPlansList>?>>() }

    /**
     * Observers get the same instance the API calls post to, so they can subscribe before or after
     * a request starts.
     */
    fun getTreatmentPlanResult() = treatmentPlanResult.value

    /**
     * Invoice results are not wrapped in SingleEvent, so an observer that re-attaches receives the
     * last Resource again.
     */
    private val invoiceResult: Lazy<MutableLiveData<Resource<Any>>> =
        lazy { MutableLiveData<Resource<Any>>() }

    fun getInvoiceResult() =
        invoiceResult.value

    fun callTreatmentPlanAPI(request: TimeLineRequest) {
        viewModelScope.launch {
            // LOADING goes out before the suspending request, so observers can show progress while
            // it runs.
            treatmentPlanResult.value.postValue(SingleEvent(Resource(Status.LOADING)))
            postResourceEvent(apiHelper.getTreatmentPlansList(request), treatmentPlanResult.value)
        }
    }

    fun createInvoice(invoiceRequest: AddInvoiceRequest) {
        viewModelScope.launch {
            invoiceResult.value.postValue(Resource(Status.LOADING))
            // The Resource from addInvoice is posted unchanged, error states included.
            invoiceResult.value.postValue(apiHelper.addInvoice(invoiceRequest))
        }
    }

    fun markComplete(request: MarkedTreatmentRequest) {
        viewModelScope.launch {
            markCompleteResult.postValue(SingleEvent(Resource(Status.LOADING)))
            // The same LOADING-then-result pattern as the plan fetch, delivered to a LiveData that
            // the view can observe directly.
            postResourceEvent(apiHelper.markTreatmentComplete(request), markCompleteResult)
        }
    }

}
