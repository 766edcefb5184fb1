/*
 * Carries one localized dosage instruction row (id, group, language code and name, text) that Gson
 * fills from JSON and that moves between Android components as a Parcelable, with writeToParcel
 * and CREATOR.createFromParcel as a matched pair.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can build an instance when some keys are missing from the
 * JSON.
 */
data class MedicalEHRDosageInstructionItem(
    @Expose
    @SerializedName("id")
    var id: String = "",
    @Expose
    @SerializedName("groupid")
    var groupid: String = "",
    @Expose
    @SerializedName("language")
    var language: String = "",
    @Expose
    @SerializedName("languageName")
    var languageName: String = "",
    @Expose
    @SerializedName("value")
    var value: String = ""
) : Parcelable {

    /**
     * Writes the five strings in declaration order, and createFromParcel reads them back by
     * position in that same order, so reordering either side swaps field values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(groupid)
        parcel.writeString(language)
        parcel.writeString(languageName)
        parcel.writeString(value)
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MedicalEHRDosageInstructionItem> {
        override fun createFromParcel(parcel: Parcel): MedicalEHRDosageInstructionItem {
            // a missing string is read back as "null"
            return MedicalEHRDosageInstructionItem(
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString().toString()
            )
        }

        override fun newArray(size: Int): Array<MedicalEHRDosageInstructionItem?> {
            return arrayOfNulls(size)
        }
    }
}
