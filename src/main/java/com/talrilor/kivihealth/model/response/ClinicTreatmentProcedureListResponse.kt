/*
 * Carries the procedure list for a clinic treatment and makes it Parcelable; unlike the template
 * list it has no default, so the list must be supplied when the object is built directly.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ClinicTreatmentProcedureListResponse(
    @SerializedName("procedures")
    @Expose
    val procedures: ArrayList<ProcedureListItem>,
) : Parcelable {
    // Reads back the list writeToParcel writes
    constructor(parcel: Parcel) : this(
        ArrayList<ProcedureListItem>().apply {
            // Uses the item class's loader so each element can be rebuilt as a ProcedureListItem,
            // in the order writeList stored them.
            parcel.readList(this, ProcedureListItem::class.java.classLoader)
        }) {
    }

    /**
     * Writes the procedures, which the parcel constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(procedures)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClinicTreatmentProcedureListResponse> {
        override fun createFromParcel(parcel: Parcel): ClinicTreatmentProcedureListResponse {
            return ClinicTreatmentProcedureListResponse(parcel)
        }

        override fun newArray(size: Int): Array<ClinicTreatmentProcedureListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
