/*
 * Maps one patient record to the Room table "patients" and to JSON keys for Gson, and lets it be
 * passed between Android components as a Parcelable. Every primitive-valued field is a stored
 * column. The corporate, CoWin and WeCare detail objects are marked @Ignore, so Room neither
 * stores nor loads them, but Gson still serializes them and they travel in the parcel. Parcel
 * writing and reading are positional, so the secondary constructor and writeToParcel must list the
 * same 22 values in the same order.
 */
package com.talrilor.kivihealth.data.db.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.model.response.CoWinDetails
import com.talrilor.kivihealth.model.response.CorporateDetails
import com.talrilor.kivihealth.model.response.WeCare
import java.util.UUID

/**
 * A Patient built without an explicit id gets a fresh random UUID string as its primary key, so
 * separately created instances get distinct keys. The deleted, updated and upload markers are Int
 * columns that default to 0.
 */
@Entity(tableName = "patients")
data class Patient(
    @PrimaryKey
    @ColumnInfo(name = "patient_id")
    @SerializedName("liveid")
    @Expose
    var id: String = UUID.randomUUID().toString(),

    @ColumnInfo(name = "patient_first_name")
    @SerializedName("name")
    @Expose
    var firstName: String? = null,

    @ColumnInfo(name = "patient_middle_name")
    @SerializedName("mname")
    @Expose
    var middleName: String? = null,

    @ColumnInfo(name = "patient_last_name")
    @SerializedName("lname")
    @Expose
    var lastName: String? = null,

    @ColumnInfo(name = "patient_phone")
    @SerializedName("contactno")
    @Expose
    var phone: String? = null,

    @ColumnInfo(name = "patient_image")
    @SerializedName("profilepic")
    @Expose
    var image: String? = null,

    @ColumnInfo(name = "patient_case_id")
    @SerializedName("localid")
    @Expose
    var caseId: String? = null,

    @ColumnInfo(name = "patient_is_deleted")
    @SerializedName("isdeleted")
    @Expose
    var patientDeleted: Int = 0,

    @ColumnInfo(name = "patient_clinic_id")
    @SerializedName("clinicid")
    @Expose
    var clinicId: String? = null,

    @ColumnInfo(name = "is_updated")
    @SerializedName("isupdated")
    @Expose
    var patientUpdated: Int = 0,

    @ColumnInfo(name = "patient_unique_id")
    @SerializedName("uniqueid")
    @Expose
    var uniqueId: String? = null,

    @ColumnInfo(name = "is_patient_upload")
    @SerializedName("isupload")
    @Expose
    var patientUpload: Int = 0,

    @ColumnInfo(name = "created_time_stamp")
    @SerializedName("createddatetimestamp")
    @Expose
    var createdDateTimeStamp: String? = null,

    @ColumnInfo(name = "sex")
    @SerializedName("sex")
    @Expose
    var sex: String? = null,

    @ColumnInfo(name = "dob")
    @SerializedName("dob")
    @Expose
    var dob: String? = null,

    @ColumnInfo(name = "age")
    @SerializedName("age")
    @Expose
    var age: String? = null,


    @ColumnInfo(name = "create_method")
    @SerializedName("createmethod")
    @Expose
    var createMethod: String? = null,

    @ColumnInfo(name = "nh_id")
    @SerializedName("nhid")
    @Expose
    var nhId: String? = null,

    @ColumnInfo(name = "external_patient_type")
    @SerializedName("externalpatienttype")
    @Expose
    var externalPatientType: String? = null,

    @Ignore
    @SerializedName("corporatedetails")
    @Expose
    var corporateDetails: CorporateDetails? = null,

    @Ignore
    @SerializedName("cowindetails")
    @Expose
    var cowinDetails: CoWinDetails? = null,

    @Ignore
    @SerializedName("wecaredetails")
    @Expose
    var weCareDetails: WeCare? = null,

    ) : Parcelable {
    // Reads back the 22 values in exactly the order writeToParcel writes them: seven strings, then
    // an int, string, int, string and int, then seven more strings, then the three Parcelable
    // detail objects. Inserting or reordering a field on only one side shifts every later value
    // into the wrong property. If the id comes back null, a new random UUID takes its place
    // instead.
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: UUID.randomUUID().toString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(CorporateDetails::class.java.classLoader),
        parcel.readParcelable(CoWinDetails::class.java.classLoader),
        parcel.readParcelable(WeCare::class.java.classLoader)
    ) {
    }

    // The order here is the parcel's format. Any new field must be written at the matching
    // position in the secondary constructor.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(firstName)
        parcel.writeString(middleName)
        parcel.writeString(lastName)
        parcel.writeString(phone)
        parcel.writeString(image)
        parcel.writeString(caseId)
        parcel.writeInt(patientDeleted)
        parcel.writeString(clinicId)
        parcel.writeInt(patientUpdated)
        parcel.writeString(uniqueId)
        parcel.writeInt(patientUpload)
        parcel.writeString(createdDateTimeStamp)
        parcel.writeString(sex)
        parcel.writeString(dob)
        parcel.writeString(age)
        parcel.writeString(createMethod)
        parcel.writeString(nhId)
        parcel.writeString(externalPatientType)
        // writeParcelable accepts null, and the matching readParcelable then returns null, so a
        // missing detail object comes back as null after the round trip.
        parcel.writeParcelable(corporateDetails, flags)
        parcel.writeParcelable(cowinDetails, flags)
        parcel.writeParcelable(weCareDetails, flags)
    }

    // Zero means the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The companion object is named CREATOR because Android looks up a static CREATOR field to
    // rebuild Parcelable objects. createFromParcel simply delegates to the Parcel constructor.
    companion object CREATOR : Parcelable.Creator<Patient> {
        override fun createFromParcel(parcel: Parcel): Patient {
            return Patient(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to populate.
         */
        override fun newArray(size: Int): Array<Patient?> {
            return arrayOfNulls(size)
        }
    }
}
