/*
 * Stores one row per clinic–consultant link in Room, with a copy of the consultant's details,
 * charges and flags. The same fields are serialized by Gson (only @Expose fields) and passed
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in exactly the same order.
 */
package com.talrilor.kivihealth.data.db.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each row's clinic_id must match an existing Clinic.id and its doctor_id an existing
 * Consultant.consultant_id, so parent rows have to be inserted first; both child columns are
 * indexed below so key checks avoid scanning this table.
 */
@Entity(
    tableName = "clinic_doctors",
    foreignKeys = [
        ForeignKey(
            entity = Clinic::class, parentColumns = ["id"], childColumns = ["clinic_id"]
        ),
        ForeignKey(
            entity = Consultant::class, parentColumns = ["consultant_id"], childColumns = ["doctor_id"]
        )

    ]
)

data class ClinicDoctors(
    @Expose
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id:Int,

    @Expose
    @ColumnInfo(name = "clinic_id",index = true)
    var clinicId:String?,

    @Expose
    @ColumnInfo(name = "doctor_id",index = true)
    var doctorId:String?,

    @Expose
    @SerializedName("name")
    @ColumnInfo(name = "consultant_name")
    var name:String?,

    @Expose
    @SerializedName("email")
    @ColumnInfo(name = "consultant_email")
    var email:String?,

    @Expose
    @SerializedName("contactno")
    @ColumnInfo(name = "consultant_contact")
    var contactNo:String?,

    @Expose
    @SerializedName("isdoctor")
    @ColumnInfo(name = "consultant_is_doctor")
    @get:JvmName("getIsDoctor") var isDoctor:Int,

    @Expose
    @SerializedName("speciality")
    @ColumnInfo(name = "consultant_speciality")
    var speciality:String?,

    @Expose
    @SerializedName("color")
    @ColumnInfo(name = "consultant_color")
    var color:String?,

    @Expose
    @SerializedName("cliniccolor")
    @ColumnInfo(name = "consultant_clinic_color")
    var clinicColor:String?,

    @Expose
    @SerializedName("clinicrole")
    @ColumnInfo(name = "consultant_clinic_role")
    var clinicRole:String?,

    @Expose
    @SerializedName("loginactivated")
    @ColumnInfo(name = "consultant_login_activated")
    var loginActivated:Int,

    @Expose
    @SerializedName("consultationcharge")
    @ColumnInfo(name = "consultant_consultation_charge")
    var consultationCharge:String?,

    @Expose
    @SerializedName("followupcharge")
    @ColumnInfo(name = "consultant_followup_charge")
    var followupCharge:String?,

    @Expose
    @SerializedName("isdeleted")
    @ColumnInfo(name = "consultant_is_deleted")
    @get:JvmName("getIsDeleted") var isDeleted:Int,

    @Expose
    @SerializedName("candeletereceipt")
    @ColumnInfo(name = "candeletereceipt")
    var candeletereceipt:Int,

    @Expose
    @SerializedName("extra_info")
    @ColumnInfo(name = "extra_info")
    val extraInfo:String?

)  : Parcelable {
    // Builds an empty row with id 0, so insertion gets a generated key, every string null and
    // every Int flag 0.
    constructor() : this(0, null, null, null, null,null,0,null,null,null,null,0,null,null,0,0,null)

    // Writes the fields in constructor order, with Ints via writeInt and nullable Strings via
    // writeString; any added or reordered field must change createFromParcel identically, or later
    // reads shift onto the wrong fields.
    override fun writeToParcel(parcel:Parcel,flags:Int){
        parcel.writeInt(id)
        parcel.writeString(clinicId)
        parcel.writeString(doctorId)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(contactNo)
        parcel.writeInt(isDoctor)
        parcel.writeString(speciality)
        parcel.writeString(color)
        parcel.writeString(clinicColor)
        parcel.writeString(clinicRole)
        parcel.writeInt(loginActivated)
        parcel.writeString(consultationCharge)
        parcel.writeString(followupCharge)
        parcel.writeInt(isDeleted)
        parcel.writeInt(candeletereceipt)
        parcel.writeString(extraInfo)
    }

    // Returns 0 because the object holds no file descriptors.
    override fun describeContents():Int{
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClinicDoctors> {
        /**
         * Reads the values back in the order writeToParcel wrote them; a null written by
         * writeString comes back as null, which fits the nullable String fields.
         */
        override fun createFromParcel(parcel:Parcel):ClinicDoctors{
            return ClinicDoctors(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size:Int):Array<ClinicDoctors?> {
            return arrayOfNulls(size)
        }
    }

}
