/*
 * Groups extra plan text: a type label, a print string and a nullable list of extra strings, all
 * mapped from JSON by Gson. Parcelling writes the two strings and then the list, and the parcel
 * constructor reads them back in that same order.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TreatmentPlansExtras(
    @Expose
    @SerializedName("extrastype")
    var extrasType: String?,
    @Expose
    @SerializedName("extrasprint")
    val extrasPrint: String?,
    @Expose
    @SerializedName("extras")
    val extras: ArrayList<String>?
) : Parcelable {
    /**
     * createStringArrayList returns null when writeStringList was given a null list, so a null
     * extras value survives the round trip as null rather than as an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(extrasType)
        parcel.writeString(extrasPrint)
        // Written last because the parcel constructor reads the list last; adding a field means
        // inserting it at the same position on both sides.
        parcel.writeStringList(extras)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TreatmentPlansExtras> {
        override fun createFromParcel(parcel: Parcel): TreatmentPlansExtras {
            return TreatmentPlansExtras(parcel)
        }

        override fun newArray(size: Int): Array<TreatmentPlansExtras?> {
            return arrayOfNulls(size)
        }
    }

}
