/*
 * Holds a CoWin beneficiary's name, mobile number and beneficiary id, read from JSON and passed
 * between Android components as a Parcelable.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** CoWinDetails
 *
 * Model class for the CoWin details.
 *
 * */

data class CoWinDetails(

    @SerializedName("name")
    @Expose
    var name: String? = null,

    @SerializedName("mobileno")
    @Expose
    var mobileNo: String? = null,

    @SerializedName("beneficairyid")
    @Expose
    var beneficiaryId: String? = null,
) : Parcelable {
    /**
     * Reads the three strings in the same order writeToParcel writes them; swapping either side
     * would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * A null property is written as a null string and comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(mobileNo)
        parcel.writeString(beneficiaryId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoWinDetails> {
        override fun createFromParcel(parcel: Parcel): CoWinDetails {
            return CoWinDetails(parcel)
        }

        override fun newArray(size: Int): Array<CoWinDetails?> {
            return arrayOfNulls(size)
        }
    }
}
