/*
 * Holds the dental parts and the procedure list of a response. Both cross a Parcel as two lists in
 * a row: writeToParcel writes them and the Parcel constructor reads them back in the same order.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MedicalProcedureListResponse(
    @Expose
    @SerializedName("dentalParts")
    var dentalParts: ArrayList<DentalItems>,
    @Expose
    @SerializedName("proceduresList")
    var proceduresList: ArrayList<ProceduresItem>
) : Parcelable {

    // the lists read from the parcel are copied into the new instance
    constructor(parcel: Parcel) : this(
        arrayListOf<DentalItems>().apply {
            // readList appends into the empty list just created and resolves elements with the
            // DentalItems class loader; this read must come before the procedures read because
            // both move one Parcel cursor.
            parcel.readList(this, DentalItems::class.java.classLoader)
        },
        arrayListOf<ProceduresItem>().apply {
            parcel.readList(this, ProceduresItem::class.java.classLoader)
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(dentalParts)
        parcel.writeList(proceduresList)
    }

    companion object CREATOR : Parcelable.Creator<MedicalProcedureListResponse> {
        override fun createFromParcel(parcel: Parcel): MedicalProcedureListResponse {
            return MedicalProcedureListResponse(parcel)
        }

        override fun newArray(size: Int): Array<MedicalProcedureListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
