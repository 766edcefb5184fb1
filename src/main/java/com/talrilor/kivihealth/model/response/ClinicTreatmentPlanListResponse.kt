/*
 * Carries the treatment plan template list and lets it cross Android component boundaries as a
 * Parcelable: writeToParcel writes the list, and the parcel constructor reads it back into a fresh
 * list in the same order.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ClinicTreatmentPlanListResponse(
    @SerializedName("treatmentPlanTemplates")
    @Expose
    val treatmentPlanTemplates: ArrayList<TreatmentPlanListItem> = ArrayList(),
) : Parcelable {
    // The list written by writeToParcel is read back into the new list.
    constructor(parcel: Parcel) : this(
        ArrayList<TreatmentPlanListItem>().apply {
            // Uses the item class's loader so each element can be rebuilt as a
            // TreatmentPlanListItem.
            parcel.readList(this, TreatmentPlanListItem::class.java.classLoader)
        }) {
    }

    /**
     * Writes the templates list, which the parcel constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(treatmentPlanTemplates)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ClinicTreatmentPlanListResponse> {
        override fun createFromParcel(parcel: Parcel): ClinicTreatmentPlanListResponse {
            return ClinicTreatmentPlanListResponse(parcel)
        }

        override fun newArray(size: Int): Array<ClinicTreatmentPlanListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
