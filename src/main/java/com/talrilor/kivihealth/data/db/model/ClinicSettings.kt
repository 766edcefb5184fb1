package com.talrilor.kivihealth.data.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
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
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0

    @ColumnInfo(name = "clinic_id")
    @SerializedName("clinicid") @Expose
    var clinicId: String? = null

    @ColumnInfo(name = "show_previous_prescritions")
    @SerializedName("showpreviousprescritions") @Expose
    var isShowPreviousPrescritions: Boolean = false

    @ColumnInfo(name = "instant_appointment_sms")
    @SerializedName("instantappointmentsms") @Expose
    var isInstantAppointmentSMS: Boolean = false

    @ColumnInfo(name = "doctor_instant_appointment_sms")
    @SerializedName("doctorinstantappointmentsms") @Expose
    var isDoctorInstantAppointmentSMS: Boolean = false

    @ColumnInfo(name = "six_month_reminder_call")
    @SerializedName("sixmonthremindercall") @Expose
    var isSixMonthReminderCall: Boolean = false

    @ColumnInfo(name = "sync_appointment_with_calendar")
    @SerializedName("syncappointmentwithcalendar") @Expose
    var isSyncAppointmentWithCalendar: Boolean = false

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
    var isTeleMedicineEnabled: Boolean = false

    @ColumnInfo(name = "tele_medicine_on_skype")
    @SerializedName("telemedicineonskype") @Expose
    var isTeleMedicineOnSkype: Boolean = false

    @ColumnInfo(name = "tele_medicine_on_call")
    @SerializedName("telemedicineoncall") @Expose
    var isTeleMedicineOnCall: Boolean = false

    @ColumnInfo(name = "tele_medicine_on_chat")
    @SerializedName("telemedicineonchat") @Expose
    var isTeleMedicineOnChat: Boolean = false

    @ColumnInfo(name = "notify_patient_email")
    @SerializedName("notifypatientemail") @Expose
    var isNotifyPatientEmail: Boolean = false

    @ColumnInfo(name = "notify_doctor_email")
    @SerializedName("notifydoctoremail") @Expose
    var isNotifyDoctorEmail: Boolean = false

    @ColumnInfo(name = "online_payment_service+tax")
    @SerializedName("onlinepaymentservice+tax") @Expose
    var onlinePaymentServiceTax: String? = null

    @ColumnInfo(name = "calendar_default_slot")
    @SerializedName("calendardefaultslot") @Expose
    var calendarDefaultSlot: String? = null

    @ColumnInfo(name = "send_email_ehr")
    @SerializedName("sendemailehr") @Expose
    var isSendEmailEhr: Boolean = false

    @ColumnInfo(name = "sms_for_prescription_link")
    @SerializedName("smsforprescriptionlink") @Expose
    var isSmsForPrescriptionLink: Boolean = false

    @ColumnInfo(name = "video_call_fixed_charge")
    @SerializedName("videocallfixedcharge") @Expose
    var isVideoCallFixedCharge: Boolean = false

    @ColumnInfo(name = "video_call_per_minute_charge")
    @SerializedName("videocallperminutecharge") @Expose
    var isVideoCallPerMinuteCharge: Boolean = false

    @ColumnInfo(name = "video_call_charge")
    @SerializedName("videocallcharge") @Expose
    var videoCallCharge: Int = 0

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
}
