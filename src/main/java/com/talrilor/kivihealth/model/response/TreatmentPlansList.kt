/*
 * Wraps one page of treatment plan items together with a total count from the server response, as
 * mapped by Gson. The items are parcelled as a typed list through TreatmentPlansListItem's
 * CREATOR, followed by the total.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TreatmentPlansList(
    @Expose
    @SerializedName("treatmentplans")
    var treatmentPlans: List<TreatmentPlansListItem>?,
    @Expose
    @SerializedName("total")
    private val total: Int
):Parcelable {
    /**
     * createTypedArrayList needs the item CREATOR because writeTypedList stores no class names. A
     * null list written by writeTypedList reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(TreatmentPlansListItem.CREATOR),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list goes before the total; the constructor above reads in this order.
        parcel.writeTypedList(treatmentPlans)
        parcel.writeInt(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TreatmentPlansList> {
        override fun createFromParcel(parcel: Parcel): TreatmentPlansList {
            return TreatmentPlansList(parcel)
        }

        override fun newArray(size: Int): Array<TreatmentPlansList?> {
            return arrayOfNulls(size)
        }
    }
}
