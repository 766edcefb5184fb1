/*
 * Drives the investigation report screen by running its network calls through ApiHelper and
 * passing the results back to an attached InvestigationActivity. Each call fetches on the IO
 * dispatcher and drops the result if no activity is attached. Otherwise it switches to the main
 * thread to hide the loading indicator and then updates views or shows a toast. Loading, saving,
 * deleting and parameter edits all follow this pattern. Two flags, newDataAdded and addingNewRow,
 * carry state from a request to the handling of its response.
 */
package com.talrilor.kivihealth.ui.investigationReport

import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.databinding.ActivityInvestigationBinding
import com.talrilor.kivihealth.model.request.InvestigationAddParamRequest
import com.talrilor.kivihealth.model.request.InvestigationDeleteRequest
import com.talrilor.kivihealth.model.request.InvestigationReportRequest
import com.talrilor.kivihealth.model.request.InvestigationSaveRequest
import com.talrilor.kivihealth.model.request.Parameter
import com.talrilor.kivihealth.model.response.InvestigationReportResponse
import com.talrilor.kivihealth.model.response.InvestigationVelnovelParamResponse
import com.talrilor.kivihealth.model.response.Report
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class InvestigationViewModel @Inject constructor(val dataManager: AppDataManager, private val apiHelper: ApiHelper) : BaseViewModel(){

    /**
     * Set from outside. Every response handler checks it for null after the network call returns,
     * so a result that arrives with no activity attached is discarded without touching the UI.
     */
    var activity : InvestigationActivity? = null
    /**
     * Read only after a successful save: when true, the activity is told that new-date data
     * exists, and the flag is then reset to false. A failed save leaves it set.
     */
    var newDataAdded: Boolean = false
    /**
     * Holds the isNewRow choice of the latest addParameter call, so the response handler knows
     * whether to append a row or rename the selected one.
     */
    var addingNewRow: Boolean = false


    /** Loads the report of the latest date and the device (Velnovel) parameters of the patient. */
    fun callInitApi(request: InvestigationReportRequest, patientId: String?) {
        // Both calls run in one coroutine, so the parameters are requested only after the report
        // result has been handled on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            initReport(request)
            loadVelnovelParams(patientId)
        }
    }

    /** Saves the report's values and the device's readings for the shown date. */
    fun onUpdatingData(request: InvestigationSaveRequest) {
        viewModelScope.launch(Dispatchers.IO) { saveData(request) }
    }

    /**
     * Hides the loading indicator whatever the outcome, but passes the report to the activity only
     * on SUCCESS.
     */
    private suspend fun initReport(request: InvestigationReportRequest) {
        val response = apiHelper.fetchInvestigationReport(request)
        if (activity == null)return
        withContext(Dispatchers.Main) {
            activity?.showLoading(false)
            if (response?.status == Status.SUCCESS) {
                activity?.updateReport(response.data as InvestigationReportResponse)
            }
        }
    }

    fun fetchReport(clinicId: String, currentId: String) {
        activity?.showLoading(true)
        // isRecent is 0 here; the first argument is sent as patientId and the second as
        // currentDate.
        val request = InvestigationReportRequest(isRecent = 0,
            clinicId = dataManager.currentClinicId,
                patientId = clinicId, currentDate = currentId
        )
        viewModelScope.launch(Dispatchers.IO) { initReport(request) }

    }

    private suspend fun loadVelnovelParams(specialisationId: String?) {

        // A null id is sent as the text "null" because of toString.
        val response = apiHelper.fetchInvestigationVelnovelParam(specialisationId.toString())
        if (activity == null)return
        if (response?.status == Status.SUCCESS){
            withContext(Dispatchers.Main) {
              activity?.let {
                  // The list is stored on the activity before syncVelnovelParams is called.
                  it.velnovelParams = response.data as ArrayList<InvestigationVelnovelParamResponse>
                  it.syncVelnovelParams()
              }
            }
        }
    }

    /**
     * This function suspends and launches nothing itself, so the caller must supply the coroutine.
     * The server message is shown as a toast only when it is non-empty.
     */
    suspend fun deleteItem(request: InvestigationDeleteRequest) {
        val response = apiHelper.deleteInvestigationReportItem(request)
        if (activity == null)return
        withContext(Dispatchers.Main) {
            activity?.showLoading(false)
            if (response?.status == Status.SUCCESS) {
                activity?.onInvestigationItemDeleted()
                if(!response.message.isNullOrEmpty()) Toast.makeText(KiviApplication.getInstance(), response.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private suspend fun saveData(request: InvestigationSaveRequest) {
        val response = apiHelper.saveInvestigationReport(request)
        if (activity == null)return
        withContext(Dispatchers.Main) {
            activity?.showLoading(false)
            if (response?.status == Status.SUCCESS) {
                if(newDataAdded)activity?.newDateDataAdded()
                newDataAdded = false
                if(!response.message.isNullOrEmpty()) Toast.makeText(KiviApplication.getInstance(), response.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Null or empty text makes no request and only shows a prompt toast.
     */
    fun addParameter(text: String?, specailisationId : String?, isNewRow: Boolean) {
        if(!text.isNullOrEmpty()) {
            addingNewRow = isNewRow
            activity?.showLoading(true)
            val param = Parameter(
                specailisationId,
                text
            )
            val request = InvestigationAddParamRequest(dataManager.currentClinicId,param)
            viewModelScope.launch(Dispatchers.IO) {
                val response = apiHelper.addInvestigationParam(request)
                if (activity == null)return@launch
                withContext(Dispatchers.Main) {
                    activity?.showLoading(false)
                    if (response?.status == Status.SUCCESS) {
                       response.data?.let { data ->
                            activity?.let {mActivity ->
                                val param = data as Report
                                if(addingNewRow){
                                    with(mActivity.reportAdapter!!){
                                        reports?.add(param)
                                        // size is read after the add. With three rows, the new
                                        // item sits at index 3 and is announced at position 4,
                                        // which matches the one-position offset used when renaming
                                        // below.
                                        reports?.size?.let {size -> notifyItemInserted(size) }
                                    }
                                    // the input field is in the list's last (add) row
                                    (mActivity
                                        .findViewById<View>(R.id.edtAddInvestigation) as EditText).setText("")
                                }else{
                                   with(mActivity.reportAdapter!!) {
                                       val position = mActivity.selectedPosition
                                       // Adapter positions are one ahead of list indexes, so
                                       // selected position 2 renames reports[1].
                                       reports?.get(position - 1)?.name = param.name
                                       // The selection is reset to -1 before the changed row is
                                       // redrawn.
                                       selectedPosition = -1
                                       notifyItemChanged(position)
                                   }
                                   Toast.makeText(KiviApplication.getInstance(), "Parameter updated", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }

                    }
                }
            }
        }else {
            Toast.makeText(KiviApplication.getInstance(), "Enter investigation param", Toast.LENGTH_SHORT).show()
        }

    }

}
