/*
 * Holds the single "data" object of a dosage-instruction answer and makes it parcelable by handing
 * off to EHRDosageInstruction's own Parcelable implementation.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MedicalEHRDosageInstructionResponse(
    @Expose
    @SerializedName("data")
    var data: EHRDosageInstruction
) : Parcelable {

    /**
     * Reads the nested object with its class's loader so that its CREATOR can be found; the `!!`
     * throws a NullPointerException if null was written for data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<EHRDosageInstruction>(EHRDosageInstruction::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(data, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MedicalEHRDosageInstructionResponse> {
        override fun createFromParcel(parcel: Parcel): MedicalEHRDosageInstructionResponse {
            return MedicalEHRDosageInstructionResponse(parcel)
        }

        override fun newArray(size: Int): Array<MedicalEHRDosageInstructionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
