/*
 * Pulls a clinic's patients and appointments from the server page by page since their last sync
 * times, writes them into the local repositories, and then either reports success or pushes
 * locally pending records back up. startSync sets a counter of outstanding page requests. Each
 * list request lowers it once through finishPendingRequest, and page 0 of each list raises it by
 * the number of extra pages it launches. When the counter reaches zero, prepareDataForPush may
 * build one PushDataRequest from pending patient and appointment details; callPushMyDataAPI then
 * maps the ids the server returns onto local rows, and pending profile pictures are uploaded
 * afterwards. syncStatus carries progress as -1, 0 or 1, and 1 is posted after a push attempt
 * whether or not it succeeded.
 */
package com.talrilor.kivihealth.data.repository

import android.os.Handler
import android.os.Looper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.data.db.dao.LocalImageDao
import com.talrilor.kivihealth.data.db.model.AppointmentDetails
import com.talrilor.kivihealth.data.db.model.PatientDetails
import com.talrilor.kivihealth.firebase.analytics.KiViAnalytics
import com.talrilor.kivihealth.model.appointment.AppointmentStatus
import com.talrilor.kivihealth.model.appointment.CancelInfo
import com.talrilor.kivihealth.model.appointment.DoctorCommunication
import com.talrilor.kivihealth.model.appointment.JhhConsultStatus
import com.talrilor.kivihealth.model.appointment.MultipleAppointment
import com.talrilor.kivihealth.model.appointment.PatientCommunication
import com.talrilor.kivihealth.model.appointment.TeleAppointment
import com.talrilor.kivihealth.model.appointment.TimingDetails
import com.talrilor.kivihealth.model.request.AddAppointmentRequest
import com.talrilor.kivihealth.model.request.LastSyncRequest
import com.talrilor.kivihealth.model.request.PushDataRequest
import com.talrilor.kivihealth.model.response.AddressDetails
import com.talrilor.kivihealth.model.response.CoWinDetails
import com.talrilor.kivihealth.model.response.ContactDetails
import com.talrilor.kivihealth.model.response.CorporateDetails
import com.talrilor.kivihealth.model.response.GrowthParameter
import com.talrilor.kivihealth.model.response.GuardianDetails
import com.talrilor.kivihealth.model.response.MedicalDetails
import com.talrilor.kivihealth.model.response.OtherDetails
import com.talrilor.kivihealth.model.response.PatientDetail
import com.talrilor.kivihealth.model.response.PatientIdentity
import com.talrilor.kivihealth.model.response.PersonalDetails
import com.talrilor.kivihealth.model.response.ReferredBy
import com.talrilor.kivihealth.model.response.AppointmentListResponse
import com.talrilor.kivihealth.model.response.PatientListResponse
import com.talrilor.kivihealth.model.response.PushDataResponse
import com.talrilor.kivihealth.model.response.DoctorProfilePicResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleLiveEvent
import com.talrilor.kivihealth.utils.Validator
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Each fetch, push and upload runs in a new CoroutineScope on ioDispatcher that nothing keeps, so
 * no call here cancels work that has started.
 */
class DataSyncRepository(
    val appDataManager: AppDataManager,
    private val apiHelper: ApiHelper,
    private val patientRepository: PatientRepository,
    private val patientDetailsRepository: PatientDetailsRepository,
    private val appointmentRepository: AppointmentRepository,
    private val appointmentDetailsRepository: AppointmentDetailsRepository,
    private val localImageDao: LocalImageDao,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Starts at -1 before any sync. startSync sets 0 directly, while every 1 is posted with
     * postValue because it comes from coroutines on ioDispatcher.
     */
    val syncStatus = SingleLiveEvent<Int>().apply {
        value = -1 // 0- Started, 1- Success
    }
    /** syncStatus under the name the screens read. */
    val syncState: SingleLiveEvent<Int>
        get() = syncStatus

    /**
     * Outstanding list requests of the current sync. startSync sets it to 2, one for page 0 of
     * each list. A page 0 that reports more pages adds pages - 1, and every finished request
     * subtracts one. Both the increments and finishPendingRequest take this object's monitor.
     */
    private var pendingRequests = 0
    /**
     * Copied from the startSync argument and read only when the counter reaches zero, to choose
     * between pushing local data and posting 1 at once.
     */
    private var pushOnComplete = false

    /**
     * Called once at the end of every list request, whatever its outcome. Example: patients report
     * 3 pages and appointments 1. The counter goes 2, then 4 after patient page 0 adds 2. The
     * fourth finish brings it to 0, and that starts the push or posts 1.
     */
    @Synchronized
    private fun finishPendingRequest() {
        pendingRequests -= 1
        if (pendingRequests <= 0) {
            if (pushOnComplete) {
                // prepareDataForPush suspends and this method does not, so it is launched in a new
                // scope. The monitor is released as soon as launch returns, not held through the
                // database reads and the network call.
                CoroutineScope(ioDispatcher).launch {
                    prepareDataForPush()
                }
            } else {
                syncStatus.postValue(1)
            }
        }
    }

    /**
     * Builds the request for one page of patients changed since lastSyncTime in the current clinic
     * and runs it off the caller's thread. Every page of a sync gets the same lastSyncTime that
     * page 0 used.
     */
    private fun fetchPatientList(page: Int, lastSyncTime: Long) {
        val serviceRequest = LastSyncRequest(
            page,
            lastSyncTime,
            appDataManager.currentClinicId,
            null
        )
        // A new scope per page lets pages run in parallel, so they can finish in any order.
        CoroutineScope(ioDispatcher).launch {
            callPatientListAPI(serviceRequest, page, lastSyncTime)
        }
    }

    /**
     * Appointment counterpart of fetchPatientList. Each call ends in exactly one
     * finishPendingRequest, so a caller must have counted it in pendingRequests first, as
     * startSync and the page loop do.
     */
    fun fetchAppointmentList(page: Int, lastSyncTime: Long) {
        val serviceRequest = LastSyncRequest(
            page,
            lastSyncTime,
            appDataManager.currentClinicId,
            null
        )
        CoroutineScope(ioDispatcher).launch {
            callAppointmentListAPI(serviceRequest, page, lastSyncTime)
        }
    }

    /** False once sync is turned off; startSync then does nothing. */
    private var syncEnabled = true

    /**
     * Only gates later startSync calls; requests already launched keep running.
     */
    fun setSyncEnabled(enabled: Boolean) {
        syncEnabled = enabled
    }

    /**
     * Starts a sync. Both lists are requested from page 0 with their stored last sync times. The
     * appointment request is posted to the main looper with a 500 ms delay, while the patient
     * request launches at once.
     */
    fun startSync(pushOnComplete: Boolean) {
        if (!syncEnabled) return
        // Set directly, unlike the postValue calls from background coroutines, so observers see 0
        // before any request can finish.
        syncStatus.value = 0
        this.pushOnComplete = pushOnComplete
        // Reassigned rather than added to, so the count only describes the latest startSync.
        pendingRequests = 2
        // The delayed fetch is already counted in the 2 above, so the counter cannot reach zero
        // before it runs: the patient side alone can bring it down only to 1.
        Handler(Looper.getMainLooper()).postDelayed({
            fetchAppointmentList(
                0,
                appDataManager.lastAppointmentSync
            )
        }, 500)
        val clinicId = appDataManager.currentClinicId
        val userPreferences = appDataManager.userPreferences
        // The patient last sync is read from the encrypted preferences under a key that includes
        // the clinic id, and is 0 when nothing is stored. The appointment time comes from
        // appDataManager instead.
        fetchPatientList(
            0,
            userPreferences.encryptedPreferences.getLong("patient_last_sync_$clinicId", 0L)
        )
    }

    /**
     * Handles one page of the appointment list. A failed call, a non-success body, an empty page
     * and a stored page each end in one finishPendingRequest.
     */
    private suspend fun callAppointmentListAPI(
        serviceRequest: LastSyncRequest, page: Int, lastSyncTime: Long
    ) {
        val response = apiHelper.getAppointmentList(serviceRequest)
        // Covers both a null response and a non-success status. The last sync time is left as it
        // was, so the next sync asks again from the same point.
        if (response?.status != Status.SUCCESS) {
            finishPendingRequest()
            return
        }
        // The safe cast sends an unexpected payload type to the same early exit as a false status
        // flag.
        val appointmentListResponse = response.data as? AppointmentListResponse
        if (appointmentListResponse == null || !appointmentListResponse.status) {
            finishPendingRequest()
            return
        }

        //Execute further pages, if needed
        if (page == 0 && appointmentListResponse.pages > 1) {
            // Only page 0 fans out, so later pages never launch more requests. The counter is
            // raised before the launches and before this page's own finish, so it cannot reach
            // zero while pages are still to come. Example: pages = 4 adds 3 and launches pages 1,
            // 2 and 3.
            synchronized(this) { pendingRequests += appointmentListResponse.pages - 1 }
            for (i in 1 until appointmentListResponse.pages) {
                fetchAppointmentList(i, lastSyncTime)
            }
        }

        //If Response Data is empty then don't proceed further
        if (appointmentListResponse.appointments.isNullOrEmpty()) {
            //Update Latest Last Sync
            appDataManager.setAppointmentLastSync(
                appointmentListResponse.lastSync,
                appDataManager.currentClinicId
            )
            // An empty page stores the server's lastSync whatever its page number.
            finishPendingRequest()
            return
        }

        //Insert Data into DB
        appointmentRepository.insertOrUpdateAppointments(appointmentListResponse.appointments)

        // A page that stored rows moves the sync point only when it is the last page: page 3 when
        // pages = 4, page 0 itself when pages = 1. Pages run concurrently, so this can happen
        // before earlier pages have finished.
        if (page == appointmentListResponse.pages - 1) {
            //Only In last response, Update Latest Last Sync
            appDataManager.setAppointmentLastSync(
                appointmentListResponse.lastSync,
                appDataManager.currentClinicId
            )
        }
        finishPendingRequest()
    }

    /**
     * Patient counterpart of callAppointmentListAPI, with the same counter and last sync rules and
     * a guarded insert.
     */
    private suspend fun callPatientListAPI(
        serviceRequest: LastSyncRequest, page: Int, lastSyncTime: Long
    ) {
        val response = apiHelper.getPatientsList(serviceRequest)

        if (response?.status != Status.SUCCESS) {
            finishPendingRequest()
            return
        }

        val patientListResponse = response.data as? PatientListResponse
        if (patientListResponse == null || !patientListResponse.isStatus) {
            finishPendingRequest()
            return
        }

        //Execute further pages, if needed
        if (page == 0 && patientListResponse.pages > 1) {
            synchronized(this) { pendingRequests += patientListResponse.pages - 1 }
            for (i in 1 until patientListResponse.pages) {
                fetchPatientList(i, lastSyncTime)
            }
        }

        //If Response Data is empty then don't proceed further
        if (patientListResponse.patients.isNullOrEmpty()) {
            //Update Latest Last Sync
            appDataManager.setPatientLastSync(
                patientListResponse.lastSync,
                appDataManager.currentClinicId
            )
            finishPendingRequest()
            return
        }

        //Insert Data into DB
        try {
            // patients is known to be non-empty from the check above. The current clinic id is
            // passed with the rows.
            patientRepository.insertOrUpdatePatients(
                patientListResponse.patients!!,
                appDataManager.currentClinicId
            )
        } catch (e: Exception) {
            // A failed insert still finishes the request but skips the last sync update, so these
            // changes are fetched again at the next sync.
            e.printStackTrace()
            finishPendingRequest()
            return
        }

        if (page == patientListResponse.pages - 1) {
            //Only In last response, //Update Latest Last Sync
            appDataManager.setPatientLastSync(
                patientListResponse.lastSync,
                appDataManager.currentClinicId
            )
        }
        finishPendingRequest()
    }

    /**
     * Sends the pending records and, on success, maps the server's ids onto local rows. sent is
     * the list of appointment details the request was built from, and it decides which pending
     * appointment rows may be deleted. Whatever the outcome, it ends by posting 1 and starting the
     * picture upload.
     */
    private suspend fun callPushMyDataAPI(serviceRequest: PushDataRequest, sent: List<AppointmentDetails>) {
        val response = apiHelper.pushMyDatas(serviceRequest)
        // A missing body counts as a failure. Failures are logged to analytics as sync_error with
        // the clinic id, and to Crashlytics. No local rows change, so the same pending data is
        // built again at the next push.
        if (response?.status != Status.SUCCESS || response.data == null) {
            KiViAnalytics.logEvent(
                "sync_error",
                "api",
                title = response?.message ?: "",
                id = appDataManager.currentClinicId
            )
            FirebaseCrashlytics.getInstance().log("sync_error: ${response?.message}")
        } else {
            // If the body is not a PushDataResponse, data is null and both blocks below are
            // skipped.
            val data = response.data as? PushDataResponse
            //To Update ID of Pushed Patients
            if (!data?.patients.isNullOrEmpty()) {
                // Entries without a unique id or a live id are skipped entirely.
                for (responseData in data?.patients!!) {
                    val uniqueId = responseData.uniqueId
                    if (uniqueId.isNullOrEmpty()) {
                        continue
                    }
                    val liveId = responseData.liveId
                    if (liveId.isNullOrEmpty()) {
                        continue
                    }
                    // This call has its own try, so a failing image update does not stop the id
                    // update below.
                    try {
                        // Passes the live id together with the unique id to the image table.
                        // uploadPatientProfilePicture only uploads image rows whose live id is
                        // set, and the upload deletes rows by that id.
                        localImageDao.updateLiveId(responseData.liveId, responseData.uniqueId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        // caseId, liveId and uniqueId go to the patient row. count is nullable,
                        // and a null result keeps the pending detail row, just as 0 does.
                        val count =
                            patientRepository.updateIds(
                                responseData.caseId,
                                liveId,
                                uniqueId
                            )
                        // The pending detail row is removed only when updateIds changed at least
                        // one row. If updateIds throws, both the patient row and the detail row
                        // for the unique id are deleted instead.
                        if (count != null && count > 0) {
                            patientDetailsRepository.deleteByUniqueId(uniqueId)
                        }
                    } catch (e: Exception) {
                        // With both rows gone, neither the patient nor its pending detail is left
                        // to push again.
                        patientRepository.deleteById(uniqueId)
                        patientDetailsRepository.deleteByUniqueId(uniqueId)
                        e.printStackTrace()
                    }
                }
            }
            //To Update ID of Pushed Appointments
            if (!data?.appointments.isNullOrEmpty()) {
                for (responseData in data?.appointments!!) {
                    val uId = responseData.uniqueId
                    // patientUId is read from the entry's liveId field.
                    val patientUId = responseData.liveId

                    // This branch runs when the server omitted uId or patientUId. With uId present
                    // and the patient details' uniqueId non-empty, the appointment is re-linked to the locally
                    // stored patient. That happens only when the patient's id is non-empty and
                    // contains no "-".
                    if (uId.isNullOrEmpty() || patientUId.isNullOrEmpty()) {
                        if (!uId.isNullOrEmpty()) {
                            // The patient's local uniqueId comes from the appointment entry's
                            // patient details.
                            val uIdDetails = responseData.patientDetails?.uniqueId
                            if (!uIdDetails.isNullOrEmpty()) {
                                val patient =
                                    patientRepository.getPatientByUniqueId(uIdDetails)
                                if (patient != null && patient.id.toCharArray().isNotEmpty() && !patient.id.contains(
                                        "-"
                                    )
                                ) {
                                    if (patient.id.isNotEmpty() && uId.isNotEmpty()) {
                                        // The appointment rows for uId get the patient's id, and
                                        // so does the detail row for uId if one exists, matched by
                                        // its own id. No pending row is deleted on this path, so
                                        // the appointment is sent again at the next push.
                                        appointmentRepository.findAndUpdatePatient(patient.id, uId)
                                    }
                                    val appointmentDetails =
                                        appointmentDetailsRepository.getAppointmentByUniqueId(uId)
                                    if (appointmentDetails != null) {
                                        appointmentDetailsRepository.setPatient(
                                            patient.id,
                                            appointmentDetails.id
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        // liveId holds the entry's patientDetails value, which is passed whole to
                        // updateIds.
                        val liveId = responseData.patientDetails
                        try {
                            val count = appointmentRepository.updateIds(liveId, patientUId, uId)
                            // Same rule as for patients: delete the pending detail only when at
                            // least one appointment row was updated, and only as it was sent: an
                            // edit saved to it since (upserted by uId) waits for the next push. If
                            // updateIds throws, both rows for uId are dropped.
                            if (count != null && count > 0 && appointmentDetailsRepository.getAppointmentByUniqueId(uId) in sent) {
                                appointmentDetailsRepository.deleteByUniqueId(uId)
                            }
                        } catch (e: Exception) {
                            appointmentRepository.deleteById(uId)
                            appointmentDetailsRepository.deleteByUniqueId(uId)
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        // Posted on both paths, so 1 means the push attempt ended, not that it succeeded.
        syncStatus.postValue(1)
        // The picture upload follows the id mapping, so image rows updated above already carry
        // their live ids.
        CoroutineScope(ioDispatcher).launch {
            uploadPatientProfilePicture()
        }
    }

    private suspend fun callUploadPatientImageAPI(imagePath: String, patientId: String) {
        val requestImageFile = File(imagePath)

        // create RequestBody instance from file
        val requestFile: RequestBody =
            requestImageFile.asRequestBody("image/*".toMediaType())

        // MultipartBody.Part is used to send also the actual file name
        val image =
            MultipartBody.Part.createFormData("image", requestImageFile.name, requestFile)

        // add another part within the multipart request
        val clinicId: RequestBody = appDataManager.currentClinicId.toRequestBody(MultipartBody.FORM)
        val id: RequestBody = patientId.toRequestBody(MultipartBody.FORM)

        // A null response, a wrong payload type, an empty file list or an empty cache url each
        // return early and keep the local image row, so the image is tried again at the next
        // upload pass.
        val response = apiHelper.updatePatientImage(image, clinicId, id) ?: return
        val resultData = response.data as? DoctorProfilePicResponse ?: return
        if (resultData.files.isNullOrEmpty()) {
            return
        }
        // Only the first returned file is used.
        val uploadFile = resultData.files[0]
        if (uploadFile?.cacheurl.isNullOrEmpty()) {
            return
        }
        patientRepository.updateImageUrl(uploadFile?.cacheurl, patientId)
        // The local image row is removed only after its url is saved on the patient.
        localImageDao.deleteByLiveId(patientId)
    }

    /**
     * Collects pending patient and appointment details for the current clinic and maps each row to
     * request objects. It then launches the push, or, when there is nothing to send, ends the sync
     * at once.
     */
    private suspend fun CoroutineScope.prepareDataForPush() {
        val patientDetails: List<PatientDetails>? = try {
            // Each read runs in its own supervisorScope and catch. A failing read makes only that
            // list null, and the other list is still pushed.
            supervisorScope { async {
                // Null rows are dropped before mapping.
                patientDetailsRepository.getPatientsToUpload(appDataManager.currentClinicId).filterNotNull()
            }.await() }
        } catch (e: Exception) {
            null
        }
        val appointmentDetails: List<AppointmentDetails>? = try {
            supervisorScope { async {
                appointmentDetailsRepository.getAppointmentsToUpload(appDataManager.currentClinicId)
            }.await() }
        } catch (e: Exception) {
            null
        }
        val patientList: ArrayList<PatientDetail> = ArrayList()
        val appointmentRequest: ArrayList<AddAppointmentRequest> = ArrayList()
        //Appointments
        if (appointmentDetails != null) {
            // Every pending appointment row becomes one AddAppointmentRequest. Optional sections
            // are attached only when their condition holds; otherwise they stay at the request's
            // defaults.
            for (rowData in appointmentDetails) {
                val addAppointmentRequest = AddAppointmentRequest()
                //Timing
                if (!Validator.isEmptyOrNull(rowData.date) || !Validator.isEmptyOrNull(rowData.duration) || !Validator.isEmptyOrNull(rowData.time)
                ) {
                    // Built when any one of date, duration or time is non-empty; all three are
                    // then copied as they are, empty or not.
                    val timingDetails = TimingDetails()
                    timingDetails.date = rowData.date
                    timingDetails.duration = rowData.duration
                    timingDetails.time = rowData.time
                    addAppointmentRequest.timingDetails = timingDetails
                }
                //Tele-Appointment
                if (rowData.isTeleAppointment == 1) {
                    // The flag is compared with 1, so 0, null or any other value leaves the
                    // section out; the multiple appointment flag below follows the same rule.
                    val teleAppointment = TeleAppointment()
                    teleAppointment.type = rowData.teleAppointmentChannel
                    teleAppointment.skypeId = rowData.teleAppointmentId
                    addAppointmentRequest.teleAppointment = teleAppointment
                }
                //Multiple Appointment
                if (rowData.isMultiAppointment == 1) {
                    val multipleAppointment = MultipleAppointment()
                    multipleAppointment.duration = rowData.multiDuration
                    multipleAppointment.durationType = rowData.durationType
                    multipleAppointment.totalAppointment = rowData.totalAppointment
                    addAppointmentRequest.multipleAppointment = multipleAppointment
                }
                //Notification
                if (rowData.isPatientEmail != null
                    || rowData.isPtientSms != null || rowData.isPatientVoice != null
                    || rowData.getExtraValue("jhh_app_link") != null
                ) {
                    // Sent when any flag or the jhh_app_link extra is non-null. Each boolean is
                    // true only when the stored value equals true, so null and false both go as
                    // false. appLink compares the extra itself with true, so any value other than
                    // a Boolean true is sent as false.
                    val patientCommunication = PatientCommunication()
                    patientCommunication.isEmail = rowData.isPatientEmail == true
                    patientCommunication.isSms = rowData.isPtientSms == true
                    patientCommunication.isVoice = rowData.isPatientVoice == true
                    patientCommunication.appLink =
                        rowData.getExtraValue("jhh_app_link") == true
                    addAppointmentRequest.patientCommunication = patientCommunication
                }
                // Same rule on the doctor side, with email and SMS only.
                if (rowData.isDoctorEmail != null || rowData.isDoctorSms != null) {
                    val doctorCommunication = DoctorCommunication()
                    doctorCommunication.isEmail = rowData.isDoctorEmail == true
                    doctorCommunication.isSms = rowData.isDoctorSms == true
                    addAppointmentRequest.doctorCommunication = doctorCommunication
                }
                //Patient Details
                val patientDetail = PatientDetail()
                // Patient details are always attached and carry only these two ids, even when both
                // are null.
                patientDetail.liveId = rowData.patientId
                patientDetail.uniqueId = rowData.patientUniqueId
                addAppointmentRequest.patientDetails = patientDetail
                //Consult Status
                if (!Validator.isEmptyOrNull(rowData.jhhReasonId) && !Validator.isEmptyOrNull(rowData.jhhReasonText)
                ) {
                    // Needs both the reason id and the text; either one alone sends no consult
                    // status.
                    val jhhConsultStatus =
                        JhhConsultStatus(rowData.jhhReasonId, rowData.jhhReasonText)
                    addAppointmentRequest.jhhConsult = jhhConsultStatus
                }
                //Appointment Status
                val appointmentStatus = AppointmentStatus()
                // isCancelled, isMissed and isDeleted each become true only when they equal 1.
                appointmentStatus.cancelStatus = rowData.isCancelled == 1
                if (rowData.getExtraValue(CANCEL_INFO) != null) {
                    val gson = Gson()
                    // The cancel_info extra is turned into its string form and parsed with Gson
                    // into CancelInfo.
                    val cancelInfoJson = rowData.getExtraValue(CANCEL_INFO).toString()
                    val cancelInfo: CancelInfo =
                        gson.fromJson(cancelInfoJson, CancelInfo::class.java)
                    appointmentStatus.cancelInfo = cancelInfo
                }
                appointmentStatus.missedStatus = rowData.isMissed == 1
                appointmentStatus.deleteStatus = rowData.isDeleted == 1
                // Check-in, check-out and engaged times and the coordinates are copied only when
                // non-null; otherwise AppointmentStatus keeps its own defaults.
                if (rowData.checkInDateTime != null) {
                    appointmentStatus.checkInDatetime = rowData.checkInDateTime!!
                }
                if (rowData.checkOutDateTime != null) {
                    appointmentStatus.checkOutDatetime = rowData.checkOutDateTime!!
                }
                if (rowData.engagedDateTime != null) {
                    appointmentStatus.engagedDatetime = rowData.engagedDateTime!!
                }
                if (rowData.latCheckIn != null) {
                    appointmentStatus.latCheckIn = rowData.latCheckIn!!
                }
                if (rowData.latCheckout != null) {
                    appointmentStatus.latCheckout = rowData.latCheckout!!
                }
                if (rowData.lngCheckIn != null) {
                    appointmentStatus.lngCheckIn = rowData.lngCheckIn!!
                }
                if (rowData.lngCheckout != null) {
                    appointmentStatus.lngCheckout = rowData.lngCheckout!!
                }
                addAppointmentRequest.appointmentStatus = appointmentStatus
                addAppointmentRequest.doctor = rowData.doctorId
                if (rowData.reason != null) {
                    addAppointmentRequest.reason = rowData.reason
                }
                // uniqueId is the value callPushMyDataAPI matches in the server's reply when it
                // updates and deletes local rows.
                addAppointmentRequest.uniqueId = rowData.uniqueId
                addAppointmentRequest.liveId = rowData.liveId
                addAppointmentRequest.createdDateTimestamp = rowData.createdDateTimeStamp
                addAppointmentRequest.updatedDateTimestamp = rowData.updatedDateTimeStamp
                appointmentRequest.add(addAppointmentRequest)
            }
        }
        //Patients
        if (patientDetails != null) {
            // Every pending patient row becomes one PatientDetail. The personal, contact and
            // identity sections are always sent; each other section is sent only when a field in
            // its condition is non-empty.
            for (rowData in patientDetails) {
                val patientDetail = PatientDetail()
                //Personal Details
                val personalDetails = PersonalDetails()
                personalDetails.firstName = rowData.firstName
                personalDetails.middleName = rowData.middleName
                personalDetails.lastName = rowData.lastName
                personalDetails.gender = rowData.gender
                personalDetails.dob = rowData.dob
                personalDetails.age = rowData.age
                personalDetails.localId = rowData.caseId
                patientDetail.personalDetails = personalDetails
                // color, breed and speciesId are set after personalDetails is attached, but it is
                // the same object, so they are still sent.
                personalDetails.color = rowData.color
                personalDetails.breed = rowData.breed
                personalDetails.speciesId = rowData.speciesId
                //Contact Details
                val contactDetails = ContactDetails()
                contactDetails.contactNo = rowData.phone
                contactDetails.secondaryNo = rowData.secondaryContact
                contactDetails.email = rowData.email
                contactDetails.skypeId = rowData.skypeId
                patientDetail.contactDetails = contactDetails
                //Address
                if (!Validator.isEmptyOrNull(rowData.address)
                    || !Validator.isEmptyOrNull(rowData.area)
                    || !Validator.isEmptyOrNull(rowData.city)
                ) {
                    val addressDetails = AddressDetails()
                    addressDetails.address = rowData.address
                    addressDetails.areaId = rowData.area
                    addressDetails.cityId = rowData.city
                    patientDetail.addressDetails = addressDetails
                }
                //Medical Details
                if (!Validator.isEmptyOrNull(rowData.bloodGroup)
                    || !Validator.isEmptyOrNull(rowData.medicalHistory)
                    || !Validator.isEmptyOrNull(rowData.otherHistory)
                ) {
                    val medicalDetails = MedicalDetails()
                    medicalDetails.bloodGroup = rowData.bloodGroup
                    medicalDetails.medicalHistory = rowData.medicalHistory
                    medicalDetails.otherHistory = rowData.otherHistory
                    patientDetail.medicalDetails = medicalDetails
                }
                //Referred By
                if (!Validator.isEmptyOrNull(rowData.referredId) || !Validator.isEmptyOrNull(rowData.referredName) || !Validator.isEmptyOrNull(rowData.referredContact)
                ) {
                    val referredBy = ReferredBy()
                    referredBy.id = rowData.referredId
                    referredBy.name = rowData.referredName
                    referredBy.contactNo = rowData.referredContact
                    patientDetail.referredBy = referredBy
                }
                //Other Details
                if (!Validator.isEmptyOrNull(rowData.language)
                    || !Validator.isEmptyOrNull(rowData.patientGroup)
                ) {
                    // Built when the language or the group is non-empty; groups stay unset when
                    // only the language is present.
                    val otherDetails = OtherDetails()
                    otherDetails.language = rowData.language
                    // A failure while parsing groups is printed, and the section is still sent
                    // with the language alone.
                    try {
                        if (!Validator.isEmptyOrNull(rowData.patientGroup)) {
                            // Strips every [ and ] and splits on commas, keeping any spaces.
                            // Example: "[a, b]" becomes "a, b" and then "a" and " b".
                            val patientGroupString: String =
                                rowData.patientGroup!!.replace("\\[".toRegex(), "")
                                    .replace("]".toRegex(), "")
                            val groups =
                                patientGroupString.split(",".toRegex()).toTypedArray()
                            // A string that is empty after stripping still yields one empty group.
                            // Example: "[]" gives a list holding one empty string.
                            otherDetails.patientGroup = arrayListOf(*groups)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    patientDetail.otherDetails = otherDetails
                }
                //Guardian Details
                if (!Validator.isEmptyOrNull(rowData.guardianFirstName) || !Validator.isEmptyOrNull(rowData.guardianLastName)
                ) {
                    val guardianDetails = GuardianDetails()
                    guardianDetails.firstName = rowData.guardianFirstName
                    guardianDetails.lastName = rowData.guardianLastName
                    patientDetail.guardianDetails = guardianDetails
                }
                //Growth Parameter
                if (!Validator.isEmptyOrNull(rowData.height) || !Validator.isEmptyOrNull(rowData.weight) || !Validator.isEmptyOrNull(rowData.headCircumference)
                ) {
                    val growthParameters = GrowthParameter()
                    growthParameters.height = rowData.height
                    growthParameters.weight = rowData.weight
                    growthParameters.headCircumference = rowData.headCircumference
                    patientDetail.growthParameter = growthParameters
                }
                //CoWin Details
                if (!Validator.isEmptyOrNull(rowData.cowinRegName)
                    || !Validator.isEmptyOrNull(rowData.cowinContactNo) || !Validator.isEmptyOrNull(rowData.cowinBeneficiaryId)
                ) {
                    // The three constructor arguments start as null and are then set from the row.
                    val cowinDetails = CoWinDetails(null, null, null)
                    cowinDetails.name = rowData.cowinRegName
                    cowinDetails.mobileNo = rowData.cowinContactNo
                    cowinDetails.beneficiaryId = rowData.cowinBeneficiaryId
                    patientDetail.cowinDetails = cowinDetails
                }
                //Corporate Details
                if (!Validator.isEmptyOrNull(rowData.corporateCompany) || !Validator.isEmptyOrNull(rowData.corporateEmpId) || !Validator.isEmptyOrNull(rowData.corporateRelation)
                ) {
                    val corporateDetails = CorporateDetails()
                    corporateDetails.id = rowData.corporateCompany
                    corporateDetails.relation = rowData.corporateRelation
                    corporateDetails.employeeId = rowData.corporateEmpId
                    // department is copied but is not part of the condition, so a department alone
                    // sends no corporate section.
                    corporateDetails.department = rowData.corporateDepartment
                    patientDetail.corporateDetails = corporateDetails
                }
                //Identity
                val patientIdentity = PatientIdentity()
                // Identity is always attached, even when all three fields are empty.
                patientIdentity.identityType = rowData.identityType
                patientIdentity.idCardNo = rowData.identityNo
                patientIdentity.nhId = rowData.nhId
                patientDetail.identity = patientIdentity
                patientDetail.uniqueId = rowData.uniqueId
                patientDetail.createdDateTimeStamp = rowData.createdDateTimeStamp
                patientDetail.updatedDateTimeStamp = rowData.updatedDateTimeStamp
                patientList.add(patientDetail)
            }
        }
        // With nothing to push, no request is made. The sync ends with 1 and the picture upload
        // still runs, the same ending callPushMyDataAPI uses.
        if (patientList.isEmpty() && appointmentRequest.isEmpty()) {
            syncStatus.postValue(1)
            CoroutineScope(ioDispatcher).launch {
                uploadPatientProfilePicture()
            }
            return
        }
        val serviceRequest = PushDataRequest()
        serviceRequest.setClinicId(appDataManager.currentClinicId)
        serviceRequest.setPatientsRequests(patientList)
        serviceRequest.setAppointmentsRequests(appointmentRequest)
        CoroutineScope(ioDispatcher).launch {
            // orEmpty gives an empty list when the appointment read failed, so that push cannot
            // delete any pending appointment row.
            callPushMyDataAPI(serviceRequest, appointmentDetails.orEmpty())
        }
    }

    /**
     * Uploads every pending local image for the current clinic, each in its own coroutine. Uploads
     * run at the same time, and this method returns without waiting for them.
     */
    private suspend fun uploadPatientProfilePicture() {
        val uploadList = localImageDao.getPatientsToUpload(appDataManager.currentClinicId)
        if (uploadList.isNullOrEmpty()) {
            return
        }
        for (localImages in uploadList) {
            val clinicId = localImages.clinicId
            val patientId = localImages.liveId
            val imagePath = localImages.image
            // Rows without a path, clinic id or live id are skipped and kept. A row gets its live
            // id once its patient's push has been mapped in callPushMyDataAPI.
            if (imagePath.isNullOrEmpty() || clinicId.isNullOrEmpty() || patientId.isNullOrEmpty()) {
                continue
            }
            CoroutineScope(ioDispatcher).launch {
                callUploadPatientImageAPI(
                    imagePath,
                    patientId
                )
            }
        }
    }

    companion object {
        /**
         * Extra key in the appointment details that holds the cancellation info.
         */
        private const val CANCEL_INFO = "cancel_info"
    }
}
