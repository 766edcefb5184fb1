/*
 * Maps one appointment record three ways: as a Room row in the appointments table, as a Gson
 * object keyed by lowercase JSON names, and as a Parcelable for passing between Android
 * components. Each of the 23 constructor properties carries both a JSON name and a column name.
 * writeToParcel and the Parcel constructor must handle the properties in the same order with
 * matching types, because a Parcel holds values by position only. Fields named as flags, such as
 * isDeleted and isCancelled, are kept as Int rather than Boolean in all three forms.
 */
package com.talrilor.kivihealth.data.db.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

@Entity(tableName = "appointments")
data class Appointment(
        @Expose
        @SerializedName("id")
        @PrimaryKey
        @ColumnInfo(name = "appointment_id")
        var id: String,
        @Expose
        @SerializedName("doctorid")
        @ColumnInfo(name = "appointment_doctor_id")
        var doctorId: String?,
        @Expose
        @SerializedName("patientid")
        @ColumnInfo(name = "appointment_patient_id")
        var patientId: String?,
        @Expose
        @SerializedName("isdeleted")
        @ColumnInfo(name = "appointment_is_deleted")
        @get:JvmName("getIsDeleted") var isDeleted: Int,
        @Expose
        @SerializedName("date")
        @ColumnInfo(name = "appointment_date")
        var date: String?,
        @Expose
        @SerializedName("checkindatetime")
        @ColumnInfo(name = "checkin_datetime")
        @get:JvmName("getCheckinDatetime") var checkInDateTime: String?,
        @Expose
        @SerializedName("checkoutdatetime")
        @ColumnInfo(name = "checkout_datetime")
        @get:JvmName("getCheckoutDatetime") var checkOutDateTime: String?,
        @Expose
        @SerializedName("enddatetime")
        @ColumnInfo(name = "end_datetime")
        @get:JvmName("getEndDatetime") var endDateTime: String?,
        @Expose
        @SerializedName("endtime")
        @ColumnInfo(name = "end_time")
        var endTime: String?,
        @Expose
        @SerializedName("engageddatetime")
        @ColumnInfo(name = "engaged_datetime")
        @get:JvmName("getEngagedDatetime") var engagedDateTime: String?,
        @Expose
        @SerializedName("iscancelled")
        @ColumnInfo(name = "is_cancelled")
        @get:JvmName("getIsCancelled") var isCancelled: Int,
        @Expose
        @SerializedName("ismissed")
        @ColumnInfo(name = "is_missed")
        @get:JvmName("getIsMissed") var isMissed: Int,
        @Expose
        @SerializedName("isteleappointment")
        @ColumnInfo(name = "is_tele_appointment")
        @get:JvmName("getIsTeleAppointment") var isTeleAppointment: Int,
        @Expose
        @SerializedName("reason")
        @ColumnInfo(name = "reason")
        var reason: String?,
        @Expose
        @SerializedName("reviewed")
        @ColumnInfo(name = "reviewed")
        var reviewed: String?,
        @Expose
        @SerializedName("startdatetime")
        @ColumnInfo(name = "start_datetime")
        @get:JvmName("getStartDatetime") var startDateTime: String?,
        @Expose
        @SerializedName("starttime")
        @ColumnInfo(name = "start_time")
        var startTime: String?,
        @Expose
        @SerializedName("teleappointmentchannel")
        @ColumnInfo(name = "tele_appointment_channel")
        var teleAppointmentChannel: String?,
        @Expose
        @SerializedName("skypeid")
        @ColumnInfo(name = "skype_id")
        var skypeId: String?,
        @Expose
        @SerializedName("uniqueid")
        @ColumnInfo(name = "appointment_unique_id")
        var uniqueId: String?,
        @Expose
        @SerializedName("clinicid")
        @ColumnInfo(name = "appointment_clinic_id")
        var clinicId: String?,
        @Expose
        @SerializedName("isupload")
        @ColumnInfo(name = "is_appointment_upload")
        @get:JvmName("getIsUpload") var isUpload: Int,
        @Expose
        @SerializedName("appointmentstatus")
        @ColumnInfo(name = "appointment_status")
        var appointmentStatus: Int
) : Parcelable {
    // Rebuilds an appointment by reading 23 values in exactly the order writeToParcel writes them:
    // three strings, one int, six strings, three ints, eight strings, two ints. If the first
    // string read is null, a fresh random UUID fills the non-null id, so the result matches no
    // stored appointment_id.
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: UUID.randomUUID().toString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt()){
    }

    // The generated DAO code reads these three columns under their column names.
    fun getAppointmentId(): String = id

    fun getAppointmentDate(): String? = date

    fun getStatus(): Int = appointmentStatus

    // Writes the properties in constructor order. Adding, removing or reordering a field here
    // without the same change in the Parcel constructor shifts every later value. For example,
    // moving isDeleted after date would make the constructor read the date string where it expects
    // isDeleted's int.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(doctorId)
        parcel.writeString(patientId)
        parcel.writeInt(isDeleted)
        parcel.writeString(date)
        parcel.writeString(checkInDateTime)
        parcel.writeString(checkOutDateTime)
        parcel.writeString(endDateTime)
        parcel.writeString(endTime)
        parcel.writeString(engagedDateTime)
        parcel.writeInt(isCancelled)
        parcel.writeInt(isMissed)
        parcel.writeInt(isTeleAppointment)
        parcel.writeString(reason)
        parcel.writeString(reviewed)
        parcel.writeString(startDateTime)
        parcel.writeString(startTime)
        parcel.writeString(teleAppointmentChannel)
        parcel.writeString(skypeId)
        parcel.writeString(uniqueId)
        parcel.writeString(clinicId)
        parcel.writeInt(isUpload)
        parcel.writeInt(appointmentStatus)
    }

    // Zero means the parcel holds no file descriptors or other special objects.
    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR so it surfaces as the static CREATOR field Android looks up to unparcel an
    // Appointment, including when AppointmentData calls readParcelable.
    companion object CREATOR : Parcelable.Creator<Appointment> {
        override fun createFromParcel(parcel: Parcel): Appointment {
            return Appointment(parcel)
        }

        /**
         * Returns an array of the given size filled with nulls, for unparceling arrays.
         */
        override fun newArray(size: Int): Array<Appointment?> {
            return arrayOfNulls(size)
        }
    }

}
