/*
 * Loads the current clinic's cases, opens a mark-complete dialog with server-supplied reasons, and
 * sends acceptance and completion requests for a case. Each request runs on the IO dispatcher and
 * then switches to Main before touching the bound activity, so every UI call happens on the main
 * thread. The cases list, selectedCase and reason are shared state: fetchReasons records the case
 * and reason that callRequestAcceptanceAPI later matches against. Every UI call goes through a
 * nullable activity, so with no activity bound the network work still runs but nothing is shown.
 */
package com.talrilor.kivihealth.ui.nms

import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.CaseAcceptRequest
import com.talrilor.kivihealth.model.request.ClinicRequest
import com.talrilor.kivihealth.model.request.MarkAcceptedRequest
import com.talrilor.kivihealth.model.response.Case
import com.talrilor.kivihealth.model.response.CaseList
import com.talrilor.kivihealth.model.response.MarkReason
import com.talrilor.kivihealth.model.response.TeleCaseAcceptResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.socket.SocketRepository
import com.talrilor.kivihealth.utils.KiviUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class NmsConsultationViewModel @Inject constructor(
    val appDataManager: AppDataManager,
    val socketRepository: SocketRepository,
    val apiHelper: ApiHelper
) :
    BaseViewModel() {

    var activity: NmsConsultationActivity? = null

    /**
     * Held in place and mutated by fetchCases and callRequestAcceptanceAPI; showCases is expected
     * to redraw from this same list.
     */
    val cases = ArrayList<Case>()
    var selectedCase: Case? = null
    var reason: String? = null

    fun fetchCases() {
        activity?.setRefreshing(true)
        val postData = ClinicRequest(appDataManager.currentClinicId)
        viewModelScope.launch(Dispatchers.IO) {
            val resource = apiHelper.fetchCase(postData)
            withContext(Dispatchers.Main) {
                activity?.setRefreshing(false)
                if (resource?.status == Status.SUCCESS) {
                    // The list is cleared only on success, so a failed refresh keeps the previous
                    // cases on screen.
                    cases.clear()
                    val data = resource.data as CaseList?
                    data?.let { cases.addAll(it.cases ?: return@let) }
                    activity?.showCases()
                }
            }
        }
    }

    fun fetchReasons(c: Case?, r: String?) {
        activity?.showLoading(true)
        // Stored before the request so the dialog, built after the response, uses the case and
        // reason from this call.
        this.selectedCase = c
        this.reason = r
        viewModelScope.launch(Dispatchers.IO) {
            val resource = apiHelper.getConsultReasons("")
            withContext(Dispatchers.Main) {
                activity?.showLoading(false)
                // Any missing piece ends the callback silently; loading has already been hidden
                // above.
                val data = resource?.data as MarkReason? ?: return@withContext
                val markCompleteReasons = data.reasons ?: return@withContext
                val currentActivity = activity ?: return@withContext
                when {
                    this@NmsConsultationViewModel.selectedCase == null -> return@withContext
                    this@NmsConsultationViewModel.reason == null -> return@withContext
                    else -> {
                        try {
                            // An empty reason string shows no dialog, even though the reasons
                            // loaded.
                            if (this@NmsConsultationViewModel.reason!!.isNotEmpty()) {
                                val markCompleteDialog = MarkCompleteDialog(
                                    currentActivity,
                                    markCompleteReasons,
                                    this@NmsConsultationViewModel.reason!!,
                                    MarkCompleteClickListener(currentActivity, this@NmsConsultationViewModel.selectedCase!!)
                                )
                                // Kept on the activity so closeMarkCompleteDialog can dismiss it
                                // after a successful completion.
                                currentActivity.markCompleteDialog = markCompleteDialog
                                markCompleteDialog.show()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    fun callRequestAcceptanceAPI(body: CaseAcceptRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val resource = apiHelper.requestAcceptanceAPI(body)
            withContext(Dispatchers.Main) {
                activity?.showLoading(false)
                if (resource?.status == Status.SUCCESS) {
                    // The inner if has no else, so the let yields Unit whenever data is present;
                    // the == null test is true only when data itself is null.
                    if (resource.data?.let {
                            if ((it as TeleCaseAcceptResponse).disablebtns) {
                                activity?.showMessage("We will notify you once payment is done.")
                            }
                        } == null) {
                        return@withContext
                    }
                    // Finds the case by the id of selectedCase, which must still be set when the
                    // response arrives, and updates it locally instead of refetching.
                    for (c in cases) {
                        if (c.id == selectedCase!!.id) {
                            c.timeStampAcceptedAt = KiviUtils.getCurrentTimestampSeconds().toString()
                            // disablebtns true, the case that shows the payment message, stores
                            // patientAccepted "0"; false stores "1".
                            if ((resource.data as TeleCaseAcceptResponse).disablebtns) {
                                c.patientAccepted = "0"
                            } else {
                                c.patientAccepted = "1"
                            }
                            break
                        }
                    }
                    activity?.showCases()
                }
            }
        }
    }

    /**
     * Sends the dialog's choice for the case: "mark" completes it with the chosen reason, any
     * other type ("reject") dismisses it with the written reason.
     */
    fun markCaseComplete(reasonId: String?, reasonText: String?, case: Case, type: String) {
        activity?.showLoading(true)
        // For example type "mark" sends "0" in the request, while "reject" or any other value
        // sends "1".
        markCaseCompleteAPI(
            MarkAcceptedRequest(
                appDataManager.currentClinicId, case.kiviPatientId, reasonId, case.id, reasonText,
                case.consultationId, case.netmedsPatientId, if (type == "mark") "0" else "1",
                case.appointmentDateTime
            )
        )
    }

    fun markCaseCompleteAPI(body: MarkAcceptedRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val resource = apiHelper.markCaseComplete(body)
            withContext(Dispatchers.Main) {
                activity?.showLoading(false)
                // The server message is shown whatever the status, so failures still surface their
                // text.
                if (resource?.message?.isNotEmpty() == true) {
                    activity?.showMessage(resource?.message)
                }
                // The local cases list is not changed here; showCases only redraws what fetchCases
                // loaded earlier.
                if (resource?.status == Status.SUCCESS) {
                    activity?.closeMarkCompleteDialog()
                    activity?.showCases()
                }
            }
        }
    }
}
