/*
 * Carries a doctor's id and name as read by Gson from JSON. It can also be flattened into a Parcel
 * and rebuilt from one. The parcel constructor and writeToParcel must handle the two strings in
 * the same order.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TreatmentPlansDoctor(
    @Expose
    @SerializedName("id")
    val id: String?,
    @Expose
    @SerializedName("name")
    var name: String?
) : Parcelable {
    /**
     * Reads id and then name, mirroring writeToParcel; swapping either side would silently
     * exchange the two values, because both are strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android's Parcel APIs can find it, as TreatmentPlansListItem does when
     * it calls readParcelable.
     */
    companion object CREATOR : Parcelable.Creator<TreatmentPlansDoctor> {
        override fun createFromParcel(parcel: Parcel): TreatmentPlansDoctor {
            return TreatmentPlansDoctor(parcel)
        }

        override fun newArray(size: Int): Array<TreatmentPlansDoctor?> {
            return arrayOfNulls(size)
        }
    }
}
