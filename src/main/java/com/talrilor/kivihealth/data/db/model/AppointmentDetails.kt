/*
 * Room entity for one appointment row, kept as mutable columns with 0/1 integer flags and a
 * free-form JSON string in extraData. The clear methods and markUploaded flip single columns.
 * getExtraValue and putExtra read and rewrite keys inside the extraData JSON, parsing it fresh on
 * each call. setFromAppointment copies an Appointment into this row, reformatting its date,
 * deriving a duration and stamping the update time.
 */
package com.talrilor.kivihealth.data.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.talrilor.kivihealth.model.appointment.CancelInfo
import com.talrilor.kivihealth.utils.KiviUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import org.json.JSONObject

@Entity(tableName = "appointments_details")
data class AppointmentDetails(
    @PrimaryKey(autoGenerate = true)
    @Expose
    @ColumnInfo(name = "id")
    var id: Int = 0,

    @Expose
    @ColumnInfo(name = "doctor_id")
    var doctorId: String? = null,

    @Expose
    @ColumnInfo(name = "live_id")
    var liveId: String? = null,

    @Expose
    @ColumnInfo(name = "patient_id")
    var patientId: String? = null,

    @Expose
    @ColumnInfo(name = "is_deleted")
    @get:JvmName("getIsDeleted") var isDeleted: Int = 0,

    @Expose
    @ColumnInfo(name = "date")
    var date: String? = null,

    @Expose
    @ColumnInfo(name = "checkin_datetime")
    var checkInDateTime: String? = null,

    @Expose
    @ColumnInfo(name = "checkout_datetime")
    var checkOutDateTime: String? = null,

    @Expose
    @ColumnInfo(name = "engaged_datetime")
    var engagedDateTime: String? = null,

    @Expose
    @ColumnInfo(name = "is_cancelled")
    @get:JvmName("getIsCancelled") var isCancelled: Int = 0,

    @Expose
    @ColumnInfo(name = "is_missed")
    @get:JvmName("getIsMissed") var isMissed: Int = 0,

    @Expose
    @ColumnInfo(name = "is_tele_appointment")
    @get:JvmName("getIsTeleAppointment") var isTeleAppointment: Int = 0,

    @Expose
    @ColumnInfo(name = "reason")
    var reason: String? = null,

    @Expose
    @ColumnInfo(name = "time")
    var time: String? = null,

    @Expose
    @ColumnInfo(name = "tele_appointment_channel")
    var teleAppointmentChannel: String? = null,

    @Expose
    @ColumnInfo(name = "tele_appointment_id")
    var teleAppointmentId: String? = null,

    @Expose
    @ColumnInfo(name = "clinic_id")
    var clinicId: String? = null,

    @Expose
    @ColumnInfo(name = "is_upload")
    @get:JvmName("getIsUpload") var isUpload: Int = 0,

    @Expose
    @ColumnInfo(name = "duration")
    var duration: String? = null,

    @Expose
    @ColumnInfo(name = "is_multi_appointment")
    @get:JvmName("getIsMultiAppointment") var isMultiAppointment: Int = 0,

    @Expose
    @ColumnInfo(name = "total_appointment")
    var totalAppointment: String? = null,

    @Expose
    @ColumnInfo(name = "multi_duration")
    var multiDuration: String? = null,

    @Expose
    @ColumnInfo(name = "duration_type")
    var durationType: String? = null,

    @Expose
    @ColumnInfo(name = "is_patient_sms")
    @get:JvmName("getIsPtientSms") var isPtientSms: Boolean? = null,

    @Expose
    @ColumnInfo(name = "is_patient_email")
    @get:JvmName("getIsPatientEmail") var isPatientEmail: Boolean? = null,

    @Expose
    @ColumnInfo(name = "is_patient_voice")
    @get:JvmName("getIsPatientVoice") var isPatientVoice: Boolean? = null,

    @Expose
    @ColumnInfo(name = "is_doctor_sms")
    @get:JvmName("getIsDoctorSms") var isDoctorSms: Boolean? = null,

    @Expose
    @ColumnInfo(name = "is_doctor_email")
    @get:JvmName("getIsDoctorEmail") var isDoctorEmail: Boolean? = null,

    @Expose
    @ColumnInfo(name = "patient_unique_id")
    var patientUniqueId: String? = null,

    @Expose
    @ColumnInfo(name = "unique_id")
    var uniqueId: String? = UUID.randomUUID().toString(),

    @Expose
    @ColumnInfo(name = "created_datetime_stamp")
    var createdDateTimeStamp: String? = null,

    @Expose
    @ColumnInfo(name = "updated_datetime_stamp")
    var updatedDateTimeStamp: String? = null,

    @Expose
    @ColumnInfo(name = "jhh_reason_id")
    var jhhReasonId: String? = null,

    @Expose
    @ColumnInfo(name = "jhh_reason_text")
    var jhhReasonText: String? = null,

    @Expose
    @ColumnInfo(name = "lat_check_in")
    var latCheckIn: String? = null,

    @Expose
    @ColumnInfo(name = "lat_checkout")
    var latCheckout: String? = null,

    @Expose
    @ColumnInfo(name = "lng_check_in")
    var lngCheckIn: String? = null,

    @Expose
    @ColumnInfo(name = "lng_checkout")
    var lngCheckout: String? = null,


    @Expose
    @ColumnInfo(name = "extra_data")
    var extraData: String? = null

) {
    /** The account the booking was made under; not stored. */
    @Ignore
    var accountId: String? = null

    // This and the other clear methods below reset a column to its constructor default, 0 for
    // flags and null for date-times.
    fun clearIsCancelled() {
        this.isCancelled = 0
    }

    fun clearCheckInDateTime() {
        this.checkInDateTime = null
    }

    fun clearCheckOutDateTime() {
        this.checkOutDateTime = null
    }

    fun clearIsDeleted() {
        this.isDeleted = 0
    }

    fun clearEngagedDateTime() {
        this.engagedDateTime = null
    }

    fun clearIsMissed() {
        this.isMissed = 0
    }


    // Sets the same isUpload value that setFromAppointment writes.
    fun markUploaded() {
        this.isUpload = 1
    }

    // Returns null when extraData is null or lacks the key; otherwise it returns whatever
    // JSONObject holds, such as a String, a number or a nested JSONObject.
    fun getExtraValue(key: String): Any? {

        var value: Any? = null

        val extraData = extraData ?: return value

        // The JSONObject constructor throws JSONException if extraData is not valid JSON, and that
        // exception propagates to the caller.
        val jsonObject = JSONObject(extraData)
        if (jsonObject.has(key)) {
            value = jsonObject.get(key)
        }
        return value
    }

    fun putExtra(value: Any, key: String) {
        // Starts from the existing JSON so that other keys survive, or from an empty object when
        // extraData is null.
        val jsonObject = extraData?.run { JSONObject(this) } ?: JSONObject()

        //If appointment is cancelling and has cancel info we need to save the current
        // to temp value and then override with new value
        if (jsonObject.has("cancelby")) {
            // Gson maps the whole extraData text, the same JSON that holds "cancelby", onto
            // CancelInfo, so its fields are read from the top-level keys.
            val appointmentDetailsString = extraData
            val cancelInfo = if (appointmentDetailsString != null) {
                Gson().fromJson(appointmentDetailsString, CancelInfo::class.java)
            } else {
                null
            }

            cancelInfo?.let {
                // The CancelInfo is stored as a JSON string value under "cancel_info", not as a
                // nested object.
                jsonObject.put("cancel_info", Gson().toJson(it, CancelInfo::class.java))
            }
        }
        // Written after the cancel_info step, so a caller passing key "cancel_info" overwrites the
        // copy just saved.
        jsonObject.put(key, value)

        // The parsed object is a separate copy, so the result must be written back for the change
        // to persist.
        extraData = jsonObject.toString()
    }


    // A null appointment leaves every field unchanged. Columns this method never assigns, such as
    // patientId, reason and extraData, keep their current values.
    fun setFromAppointment(appointment: Appointment?) {
        if (appointment == null) {
            return
        }


        val unformattedDate = appointment.date

        // Reparses a month/day/year string without required padding into zero-padded
        // year-month-day form. A null date becomes "" for the parser, which throws ParseException,
        // so "" is stored.
        val formattedDate = try {
            val sdfsource = SimpleDateFormat("M/d/yyyy", Locale.US)
            val date = sdfsource.parse(unformattedDate ?: "")
            val sdfdesitination = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            sdfdesitination.format(date)
        } catch (ex: ParseException) {

            ex.printStackTrace()
            ""
        }

        this.date = formattedDate

        val startTime = appointment.startDateTime
        val endTime = appointment.endDateTime

        // Divides the difference of the two parsed longs by 60 with integer truncation. For
        // example, start 1000 and end 2830 give 1830 / 60 = 30, so "30" is stored. A null value
        // throws NullPointerException and a non-numeric one throws NumberFormatException; either
        // way the catch stores "".
        this.duration = try {
            val endTimeLong = endTime!!.toLong()
            val startTimeLong = startTime!!.toLong()
            ((endTimeLong - startTimeLong) / 60).toString()

        } catch (ex: Exception) {
            ""
        }

        this.time = KiviUtils.convertTime12To24(appointment.startTime)
        this.doctorId = appointment.doctorId
        this.checkInDateTime = appointment.checkInDateTime
        this.checkOutDateTime = appointment.checkOutDateTime
        this.engagedDateTime = appointment.engagedDateTime
        this.isCancelled = appointment.isCancelled
        this.isMissed = appointment.isMissed
        this.clinicId = appointment.clinicId
        this.isTeleAppointment = appointment.isTeleAppointment
        this.teleAppointmentChannel = appointment.teleAppointmentChannel
        // The teleAppointmentId column is filled from appointment.skypeId.
        this.teleAppointmentId = appointment.skypeId
        // Marks the row as uploaded, the same value markUploaded sets.
        this.isUpload = 1
        // The update stamp is kept as the decimal string of the value
        // KiviUtils.getCurrentTimestampSeconds returns.
        this.updatedDateTimeStamp = "" + KiviUtils.getCurrentTimestampSeconds()
    }

    companion object

}
