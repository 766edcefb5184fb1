/*
 * Wraps the list of medicine templates that Gson reads from the JSON key "data" and exposes it
 * read-only through templates, whose setter is private.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EHRMedicineTemplateResponse(parcel: Parcel) : Parcelable {

    override fun toString(): String {
        return "EHRMedicineTemplateResponse(data=$templates)"
    }

    @SerializedName("data")
    @Expose
    var templates = ArrayList<EHRMedicineTemplate>().apply {
        // The parcelled list is read but not kept; the list starts out empty
        parcel.readArrayList(EHRMedicineTemplate::class.java.classLoader)
    }
        private set

    companion object CREATOR : Parcelable.Creator<EHRMedicineTemplateResponse> {
        override fun createFromParcel(parcel: Parcel): EHRMedicineTemplateResponse = EHRMedicineTemplateResponse(parcel)

        override fun newArray(size: Int): Array<EHRMedicineTemplateResponse?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nothing is written
    }

    /**
     * Two responses are equal when their template lists hold equal elements in the same order,
     * since ArrayList equality compares element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EHRMedicineTemplateResponse) return false
        if (templates != other.templates) return false
        return true
    }

    /**
     * Matches equals by hashing only the list, so an empty list hashes to 1.
     */
    override fun hashCode(): Int {
        return templates.hashCode()
    }
}
