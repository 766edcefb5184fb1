/*
 * Carries a corporate record that Gson fills from JSON keys and that Android passes between
 * components as a Parcelable. Every field defaults to null.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CorporateDetails(
    @Expose @SerializedName("id") var id: String?=null,
    @Expose @SerializedName("companyname") val companyName: String?=null,
    @Expose @SerializedName("employeeid") var employeeId: String?=null,
    @Expose @SerializedName("relation") var relation: String?=null,
    @Expose @SerializedName("department") var department: String?=null
):Parcelable{
    /**
     * Reads the five strings in the same order that writeToParcel writes them, so changing either
     * order moves values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * A null field is written as a null string and comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(companyName)
        parcel.writeString(employeeId)
        parcel.writeString(relation)
        parcel.writeString(department)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this creator by the name CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<CorporateDetails> {
        override fun createFromParcel(parcel: Parcel): CorporateDetails {
            return CorporateDetails(parcel)
        }

        override fun newArray(size: Int): Array<CorporateDetails?> {
            return arrayOfNulls(size)
        }
    }
}
