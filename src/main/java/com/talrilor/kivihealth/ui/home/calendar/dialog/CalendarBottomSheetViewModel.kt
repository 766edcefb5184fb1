/*
 * Backs the calendar appointment bottom sheet. Every view click is forwarded to the screen through
 * clickEvents. The complete button either checks a waiting patient in or loads consult reasons
 * into reasons. saveAppointment builds an AppointmentDetails from appointmentData and links the
 * two records through a shared uniqueId. Then, on the IO dispatcher, it inserts or updates the
 * details row, updates the appointment, sets loadingState to true and starts a data sync.
 * appointmentData must be assigned before onCompleteClicked or saveAppointment runs.
 */
package com.talrilor.kivihealth.ui.home.calendar.dialog

import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.data.db.model.AppointmentData
import com.talrilor.kivihealth.data.db.model.AppointmentDetails
import com.talrilor.kivihealth.data.repository.AppointmentDetailsRepository
import com.talrilor.kivihealth.data.repository.AppointmentRepository
import com.talrilor.kivihealth.data.repository.DataSyncRepository
import com.talrilor.kivihealth.model.appointment.CancelInfo
import com.talrilor.kivihealth.model.appointment.JhhConsultStatus
import com.talrilor.kivihealth.model.response.MarkReason
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.KiviUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CalendarBottomSheetViewModel @Inject constructor(
    val appDataManager: AppDataManager,
    val mAppointmentRepository: AppointmentRepository,
    val appointmentDetailsRepository: AppointmentDetailsRepository,
    val dataSyncRepository: DataSyncRepository,
    val apiHelper: ApiHelper
)  : BaseViewModel() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so the sheet
     * must set it before any complete or save call.
     */
    lateinit var appointmentData: AppointmentData

    /** Set when the sheet is to close once the appointment is saved. */
    var shouldDismiss: Boolean = false

    /**
     * Each click arrives here with an empty string as its second value, so observers tell the
     * clicks apart by the view.
     */
    val clickEvents: MutableLiveData<OnViewClicked> by lazy { MutableLiveData<OnViewClicked>() }
    /**
     * Only when true does saveAppointment store the cancelInfo it is given; otherwise that
     * argument is ignored.
     */
    var includeCancelInfo: Boolean = false;
    /**
     * Receives true once the appointment update has finished, just before the sync starts.
     */
    val loadingState: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Filled by complete clicks whose view tag is not "Waiting", after a successful
     * consult-reasons request.
     */
    val reasons = MutableLiveData<MarkReason?>()

    fun onViewClicked(view: View) {

        val event = OnViewClicked(view, "")
        clickEvents.value = event

    }

    fun onCompleteClicked(view: View) {

        // The tag is compared as a string, so a view with no tag or any other tag takes the
        // reasons branch.
        if (view.tag == "Waiting") {
            // Check the patient in and save the appointment.
            appointmentData.appointment?.checkInDateTime =
                KiviUtils.getCurrentTimestampSeconds().toString()
            appointmentData.appointment?.appointmentStatus = 1
            // If the patient is null, nothing is saved, yet the check-in time and status above
            // stay changed in memory.
            appointmentData.patient?.run {
                saveAppointment(this.id, null, null)
            }

        }else {
            viewModelScope.launch(Dispatchers.IO) {

                // The request runs on the IO dispatcher; only the result handling below moves to
                // Main.
                val response = apiHelper.getConsultReasons("JHH")

                withContext(Dispatchers.Main) {
                    if (response?.status == Status.SUCCESS) {
                        reasons.postValue(response?.data as MarkReason?)
                    } else {
                        // On any non-success status, the user sees only a short "error" toast and
                        // reasons keeps its old value.
                        Toast.makeText(KiviApplication.getInstance().applicationContext, "error", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

     /**
      * The appointment in appointmentData must be non-null here; the !! reads below throw
      * otherwise.
      */
     fun  saveAppointment(patientId: String, jhhConsultStatus: JhhConsultStatus?, cancelInfo: CancelInfo?) {
        val appointmentDetails = AppointmentDetails()
        appointmentDetails.setFromAppointment(appointmentData.appointment)
        // A dash decides which field gets the value. For example, "a1-b2" becomes patientUniqueId
        // with patientId empty, while "42" becomes patientId with patientUniqueId empty.
        if (patientId.contains("-")) {
            appointmentDetails.patientId = ""
            appointmentDetails.patientUniqueId = patientId
        } else {
            appointmentDetails.patientId = patientId
            appointmentDetails.patientUniqueId = ""
        }
        if(jhhConsultStatus != null) {
            appointmentDetails.jhhReasonId = jhhConsultStatus.reasonId
            appointmentDetails.jhhReasonText = jhhConsultStatus.reasonText
        }
        // Cancel info is stored only when the flag is set and an object is passed. It is
        // serialised to JSON with Gson under the "cancel_info" key.
        if (includeCancelInfo) {
            if ( cancelInfo != null) {
                appointmentDetails.putExtra(Gson().toJson(cancelInfo, CancelInfo::class.java), "cancel_info")
            }
        }

        // Applies the same dash rule to the appointment id: a dashed id leaves liveId empty. A
        // null appointment falls to the else branch and fails on !!.
        if (appointmentData.appointment?.id?.contains("-") == true) {
            appointmentDetails.liveId = ""
        } else {
            appointmentDetails.liveId = appointmentData.appointment!!.id
        }
        // Copy the upload flag of the appointment details to the appointment.
        appointmentData.appointment?.isUpload = appointmentDetails.isUpload

        // If the appointment has no unique id, give it the one of the appointment details.
        if (appointmentData.appointment?.uniqueId.isNullOrEmpty()) {
            // After this branch, both records carry the same uniqueId, which the lookup below
            // relies on to find an earlier saved row.
            appointmentData.appointment?.uniqueId = appointmentDetails.uniqueId
        } else {
            appointmentDetails.uniqueId = appointmentData.appointment!!.uniqueId!!
        }

        viewModelScope.launch(Dispatchers.IO) {
            // The lookup decides between update and insert. Reusing the stored id makes the update
            // target the existing row instead of adding a second one.
            val appDetails: AppointmentDetails? = appointmentDetailsRepository.getAppointmentByUniqueId(appointmentDetails.uniqueId.orEmpty())
            if (appDetails != null) {
                appointmentDetails.id = appDetails.id
                appointmentDetailsRepository.update(appointmentDetails)
            } else {
                appointmentDetailsRepository.insert(appointmentDetails)
            }
            // The appointment is updated only after the details row is written, and the sync is
            // started on Main after that update.
            val finalAppiontmentData = appointmentData.appointment!!
            finalAppiontmentData.let {
                viewModelScope.launch(Dispatchers.IO) {
                    mAppointmentRepository.updateAppointment(it)
                    loadingState.postValue(true)

                    withContext(Dispatchers.Main) {
                        dataSyncRepository.startSync(true)
                    }
                }
            }

        }
}

}
