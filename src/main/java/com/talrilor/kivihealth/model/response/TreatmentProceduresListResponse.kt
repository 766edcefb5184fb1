/*
 * Carries one page of treatment procedures that Gson reads from JSON, along with paging counts and
 * a sync timestamp. It also implements Parcelable so the whole page can be passed between Android
 * components. The secondary constructor and writeToParcel must stay in lockstep, field for field.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TreatmentProceduresListResponse(@Expose @SerializedName("current") val currentPage: Int,
                                           @Expose @SerializedName("lastsync") val lastSync: Long,
                                           @Expose @SerializedName("pages") val totalPages: Int,
                                           @Expose @SerializedName("total") val totalCount: Int,
                                           @Expose @SerializedName("procedures") val procedures: List<Procedure>?) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them: int, long, int, int, then
     * the typed list. Adding or reordering a field on only one side shifts every later read.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.createTypedArrayList(Procedure)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentPage)
        parcel.writeLong(lastSync)
        parcel.writeInt(totalPages)
        parcel.writeInt(totalCount)
        parcel.writeTypedList(procedures)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TreatmentProceduresListResponse> {
        override fun createFromParcel(parcel: Parcel): TreatmentProceduresListResponse {
            return TreatmentProceduresListResponse(parcel)
        }

        override fun newArray(size: Int): Array<TreatmentProceduresListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
