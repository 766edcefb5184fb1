/*
 * Maps one clinic's settings both from the clinicdetails JSON, through Gson, and to rows of the
 * Room table clinic_settings. Gson reads each field under its lowercase SerializedName key; Room
 * stores the fields that have a ColumnInfo under their snake-case columns. The five Ignore fields
 * travel only in JSON, so an object read back from the table lacks them. Room's foreign key needs
 * clinic_id to match an existing Clinic id, or to be null.
 */
package com.talrilor.kivihealth.data.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A clinic's settings, as clinicdetails sends them and as the `clinic_settings` table keeps them
 * (one row per clinic).
 */
@Entity(
    tableName = "clinic_settings",
    foreignKeys = [ForeignKey(entity = Clinic::class, parentColumns = ["id"], childColumns = ["clinic_id"])],
    indices = [Index("clinic_id")]
)
class ClinicSettings {
    /**
     * Room's own key, not part of the JSON: an object with id 0 is given the next free id on
     * insert. Because clinic_id's index is not unique, inserting the same clinic again adds a
     * second row.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0

    /**
     * The column that refers to Clinic; the index lets Room check the key and find a clinic's
     * settings without scanning the table.
     */
    @ColumnInfo(name = "clinic_id")
    @SerializedName("clinicid") @Expose
    var clinicId: String? = null

    /**
     * A JSON object missing a key keeps the default written here (false, null or 0), since Gson
     * builds the object through its no-argument constructor. The get:JvmName gives Java callers
     * isX() in place of getX(), while the setter stays setX().
     */
    @ColumnInfo(name = "show_previous_prescritions")
    @SerializedName("showpreviousprescritions") @Expose
    @get:JvmName("isShowPreviousPrescritions") var showPreviousPrescritions: Boolean = false

    @ColumnInfo(name = "instant_appointment_sms")
    @SerializedName("instantappointmentsms") @Expose
    @get:JvmName("isInstantAppointmentSMS") var instantAppointmentSMS: Boolean = false

    @ColumnInfo(name = "doctor_instant_appointment_sms")
    @SerializedName("doctorinstantappointmentsms") @Expose
    @get:JvmName("isDoctorInstantAppointmentSMS") var doctorInstantAppointmentSMS: Boolean = false

    @ColumnInfo(name = "six_month_reminder_call")
    @SerializedName("sixmonthremindercall") @Expose
    @get:JvmName("isSixMonthReminderCall") var sixMonthReminderCall: Boolean = false

    @ColumnInfo(name = "sync_appointment_with_calendar")
    @SerializedName("syncappointmentwithcalendar") @Expose
    @get:JvmName("isSyncAppointmentWithCalendar") var syncAppointmentWithCalendar: Boolean = false

    @ColumnInfo(name = "calendar_start_time")
    @SerializedName("calendarstarttime") @Expose
    var calendarStartTime: String? = null

    @ColumnInfo(name = "calendar_end_time")
    @SerializedName("calendarendtime") @Expose
    var calendarEndTime: String? = null

    @ColumnInfo(name = "justdial_review_url")
    @SerializedName("justdialreviewurl") @Expose
    var justdialReviewURL: String? = null

    @ColumnInfo(name = "is_tele_medicine_enabled")
    @SerializedName("istelemedicineenabled") @Expose
    @get:JvmName("isTeleMedicineEnabled") var teleMedicineEnabled: Boolean = false

    @ColumnInfo(name = "tele_medicine_on_skype")
    @SerializedName("telemedicineonskype") @Expose
    @get:JvmName("isTeleMedicineOnSkype") var teleMedicineOnSkype: Boolean = false

    @ColumnInfo(name = "tele_medicine_on_call")
    @SerializedName("telemedicineoncall") @Expose
    @get:JvmName("isTeleMedicineOnCall") var teleMedicineOnCall: Boolean = false

    @ColumnInfo(name = "tele_medicine_on_chat")
    @SerializedName("telemedicineonchat") @Expose
    @get:JvmName("isTeleMedicineOnChat") var teleMedicineOnChat: Boolean = false

    @ColumnInfo(name = "notify_patient_email")
    @SerializedName("notifypatientemail") @Expose
    @get:JvmName("isNotifyPatientEmail") var notifyPatientEmail: Boolean = false

    @ColumnInfo(name = "notify_doctor_email")
    @SerializedName("notifydoctoremail") @Expose
    @get:JvmName("isNotifyDoctorEmail") var notifyDoctorEmail: Boolean = false

    /**
     * The column name and JSON key both contain a plus sign. Room quotes column names in the SQL
     * it writes, and any query written by hand for this column must quote it too.
     */
    @ColumnInfo(name = "online_payment_service+tax")
    @SerializedName("onlinepaymentservice+tax") @Expose
    var onlinePaymentServiceTax: String? = null

    @ColumnInfo(name = "calendar_default_slot")
    @SerializedName("calendardefaultslot") @Expose
    var calendarDefaultSlot: String? = null

    @ColumnInfo(name = "send_email_ehr")
    @SerializedName("sendemailehr") @Expose
    @get:JvmName("isSendEmailEhr") var sendEmailEhr: Boolean = false

    @ColumnInfo(name = "sms_for_prescription_link")
    @SerializedName("smsforprescriptionlink") @Expose
    @get:JvmName("isSmsForPrescriptionLink") var smsForPrescriptionLink: Boolean = false

    /**
     * These two flags and videoCallCharge are read as separate values; nothing in this class makes
     * the flags exclude each other.
     */
    @ColumnInfo(name = "video_call_fixed_charge")
    @SerializedName("videocallfixedcharge") @Expose
    @get:JvmName("isVideoCallFixedCharge") var videoCallFixedCharge: Boolean = false

    @ColumnInfo(name = "video_call_per_minute_charge")
    @SerializedName("videocallperminutecharge") @Expose
    @get:JvmName("isVideoCallPerMinuteCharge") var videoCallPerMinuteCharge: Boolean = false

    /**
     * An int: a JSON value with a fractional part makes Gson fail to parse the whole object.
     */
    @ColumnInfo(name = "video_call_charge")
    @SerializedName("videocallcharge") @Expose
    var videoCallCharge: Int = 0

    /**
     * A string despite its is- key, so callers compare text rather than test a boolean; the same
     * holds for jhhConsultant.
     */
    @ColumnInfo(name = "is_tele_consultant")
    @SerializedName("isteleconsultant") @Expose
    var teleConsultant: String? = null

    @ColumnInfo(name = "clinic_auth_code")
    @SerializedName("clinicauthcode") @Expose
    var clinicCode: String? = null

    @ColumnInfo(name = "more_settings")
    @SerializedName("moresettings") @Expose
    var moreSettings: String? = null

    @ColumnInfo(name = "is_jhh_consultant")
    @SerializedName("isjhhconsultant") @Expose
    var jhhConsultant: String? = null

    /**
     * Ignored by Room: after a read from the table, speciality, jhhVaccination and
     * corporateDetails are null and the two ints are 0.
     */
    @SerializedName("speciality") @Expose
    @Ignore
    var speciality: String? = null

    @SerializedName("jhhonboarded") @Expose
    @Ignore
    var jhhOnboarded: Int = 0

    @SerializedName("sendapplink") @Expose
    @Ignore
    var sendAppLink: Int = 0

    @SerializedName("jhhvaccination") @Expose
    @Ignore
    var jhhVaccination: String? = null

    @SerializedName("corporatedetails") @Expose
    @Ignore
    var corporateDetails: String? = null
}
