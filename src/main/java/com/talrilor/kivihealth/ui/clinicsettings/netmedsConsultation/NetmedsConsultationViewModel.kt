/*
 * Loads, saves and removes the tele-consultation settings and date-range unavailability entries
 * for the clinic and user held by dataManager. Each call runs in viewModelScope, sends one request
 * through apiHelper and hands any non-null result to updateResult. nonAvailabilitySettings is a
 * local copy kept in step with the server: the load call fills it, a save appends to it and a
 * remove deletes from it. The companion's validateSetting checks a SettingData form before saving
 * and reports the first rule that fails through the callback.
 */
package com.talrilor.kivihealth.ui.clinicsettings.netmedsConsultation

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.PayloadReq
import com.talrilor.kivihealth.model.request.SaveTeleConsultationSettingReq
import com.talrilor.kivihealth.model.request.SettingData
import com.talrilor.kivihealth.model.request.SettingObj
import com.talrilor.kivihealth.model.request.TeleConsultationReq
import com.talrilor.kivihealth.model.request.UnavailabilityReq
import com.talrilor.kivihealth.model.response.TeleConsultationResponse
import com.talrilor.kivihealth.model.response.UnavailabilitySetting
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.NetmedsValidationCallback

@HiltViewModel
class NetmedsConsultationViewModel @Inject constructor(
    private val dataManager: AppDataManager,
    private val apiHelper: ApiHelper,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Holds the last successfully loaded response and stays null until getTeleConsultationSetting
     * succeeds.
     */
    var teleConsultationResponse: TeleConsultationResponse? = null
    /**
     * Stays -1 until a remove succeeds, then holds the position passed to that remove.
     */
    var selectedIndex = -1
    var nonAvailabilitySettings = arrayListOf<UnavailabilitySetting>()

    /**
     * The list is replaced only when the server returns a non-empty unavailability list, so a null
     * or empty list keeps any earlier entries.
     */
    fun getTeleConsultationSetting() = viewModelScope.launch {
        val result = apiHelper.getTeleConsultationSetting(
            TeleConsultationReq(PayloadReq(dataManager.currentClinicId))
        )
        if (result?.status == Status.SUCCESS) {
            val data = result.data
            data?.let { teleConsultationResp ->
                teleConsultationResp.unavailability?.let {
                    if (it.isNotEmpty()) {
                        nonAvailabilitySettings = it
                    }
                }
                teleConsultationResponse = data
            }
        }
        // Success and failure alike reach updateResult; a null result produces no update at all.
        result?.let { updateResult(it) }
    }

    /**
     * startDate and endDate are sent as given, with no format or order check here.
     */
    fun saveNonAvailabilitySetting(startDate: String, endDate: String) = viewModelScope.launch {
        val doctorId = dataManager.userId
        val clinicId = dataManager.currentClinicId

        val result = apiHelper.saveNonAvailabilitySetting(
            UnavailabilityReq(
                fromDate = startDate,
                toDate = endDate,
                clinicId = clinicId,
                doctorId = doctorId
            )
        )
        if (result?.status == Status.SUCCESS) {
            // The entry returned by the server is appended, not the request, so the list holds
            // what the server sent back.
            result.data?.let { data ->
                nonAvailabilitySettings.add(data)
            }
        }
        result?.let { updateResult(it) }
    }

    /**
     * Runs on ioDispatcher, while the other calls use viewModelScope's default dispatcher.
     */
    fun saveConsultationSetting(saveTeleConsultationSettingReq: SaveTeleConsultationSettingReq) =
        viewModelScope.launch(ioDispatcher) {
            // The caller's settingsObj is passed to copyWithIds together with the current clinic
            // id and user id, and the result goes into a new request.
            val copiedObj =
                SettingObj.copyWithIds(
                    saveTeleConsultationSettingReq.settingsObj, dataManager.currentClinicId,
                    dataManager.userId
                )

            val result = apiHelper.saveConsultationSetting(
                SaveTeleConsultationSettingReq(
                    copiedObj
                )
            )
            if (result?.status == Status.SUCCESS) {
                // On success the server payload is replaced by true, so observers receive only a
                // success flag.
                updateResult(
                    Resource(result.status, result.message, true)
                )
            } else if (result != null) {
                updateResult(result)
            }

        }

    /**
     * Removal from the local list matches by equality with teleSettingsToUpdate, and only the
     * first equal entry is removed; position is only stored in selectedIndex.
     */
    fun removeNonAvailabilitySetting(
        teleSettingsToUpdate: UnavailabilitySetting,
        position: Int
    ) = viewModelScope.launch {

        val copiedObj = UnavailabilitySetting.withClinicAndDoctor(
            teleSettingsToUpdate, dataManager.currentClinicId,
            dataManager.userId
        )

        val result = apiHelper.removeNonAvailability(copiedObj)
        if (result?.status == Status.SUCCESS) {
            selectedIndex = position
            nonAvailabilitySettings.remove(teleSettingsToUpdate)
            // Here the message is passed as the data as well as the message.
            updateResult(Resource(result.status, result.message, result.message))
        } else if (result != null)
            updateResult(result)
    }

    fun deleteConsultationSetting(settingId: Int) = viewModelScope.launch {
        val result = apiHelper.deleteConsultationSetting(settingId)
        if (result?.status == Status.SUCCESS) {
            updateResult(Resource(result.status, result.message, true))
        } else if (result != null) {
            updateResult(result)
        }
    }

    companion object {

        /**
         * Checks run in a fixed order and only the first failure is reported, as (false, string
         * resource id); (true, 0) means every check passed. isInClinic selects between the
         * in-clinic messages and the on-request messages. For example, with isInClinic true and
         * price "abc", toIntOrNull gives null, which becomes 0, so the price message is reported.
         */
        fun validateSetting(
            data: SettingData, isInClinic: Boolean, callback: NetmedsValidationCallback
        ) {

            if (isInClinic && data.prepaid == 0 && data.postpaid == 0) {
                callback(false, R.string.payment_mode_error_msg)
            } else if (!isInClinic && data.forChat == 0 && data.forVideo == 0 && data.forCall == 0) {
                callback(false, R.string.on_req_payment_mode_error_msg)
            } else if (isInClinic && (data.price.isNullOrEmpty() || (data.price.toIntOrNull() ?: 0) <= 0)) {
                callback(false, R.string.price_error_msg)
            } else if (isInClinic && (data.timeSlotFrom.isEmpty() || data.timeSlotTo.isEmpty())) {
                callback(false, R.string.timing_slot_error_msg)
            } else if (isInClinic && !isTimeBefore(data.timeSlotFrom, data.timeSlotTo)) {
                callback(false, R.string.session_one_start_time_less_than_session_one_end_time)
            } else if (isInClinic && data.timeSlotFrom2.isNotEmpty() && !isTimeBefore(
                    data.timeSlotTo,
                    data.timeSlotFrom2
                )
            ) {
                callback(false, R.string.session_on_end_time_less_than_session_two_start_time)
            } else if (isInClinic && data.timeSlotFrom2.isNotEmpty() && !isTimeBefore(
                    data.timeSlotFrom2,
                    data.timeSlotTo2
                )
            ) {
                callback(false, R.string.session_two_start_time_less_than_session_two_end_time)
            } else if (!isInClinic && (data.timeSlotFrom.isEmpty() || data.timeSlotTo.isEmpty())) {
                callback(false, R.string.on_req_timing_slot_error_msg)
            } else if (!isInClinic && !isTimeBefore(data.timeSlotFrom, data.timeSlotTo)) {
                callback(false, R.string.on_req_session_one_start_time_less_than_session_one_end_time)
            } else if (!isInClinic && data.timeSlotFrom2.isNotEmpty() && !isTimeBefore(
                    data.timeSlotTo,
                    data.timeSlotFrom2
                )
            ) {
                callback(false, R.string.on_req_session_on_end_time_less_than_session_two_start_time)
            } else if (!isInClinic && data.timeSlotFrom2.isNotEmpty() && data.timeSlotTo2.isNotEmpty() && !isTimeBefore(
                    data.timeSlotFrom2,
                    data.timeSlotTo2
                )
            ) {
                callback(false, R.string.on_req_session_two_start_time_less_than_session_two_end_time)
            } else if (isInClinic && (data.maximumAppointment
                    ?: 0) <= 0
            ) {
                callback(false, R.string.appointment_slot_error_msg)
            } else if (isInClinic && data.days.isEmpty()) {
                callback(false, R.string.days_error_msg)
            } else if (!isInClinic && data.days.isEmpty()) {
                callback(false, R.string.on_req_days_error_msg)
            } else {
                callback(true, 0)
            }
        }

        /**
         * Parses both times as HH:mm and returns true only when the first is strictly earlier. For
         * example, "09:00" and "09:00" give false, and a string that cannot be parsed also gives
         * false after the stack trace is printed.
         */
        private fun isTimeBefore(time1: String, time2: String): Boolean {
            val sdf = SimpleDateFormat("HH:mm")
            try {
                val first = sdf.parse(time1)
                val second = sdf.parse(time2)
                if (first?.before(second) == true) return true
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return false
        }
    }

}
