package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AllEHRResponse(

    @SerializedName("data")
    @Expose
    var data: ArrayList<AllEHRResponseItems>? = null


) : Parcelable {
    // Reads back the list written by writeToParcel; a null list stays null.
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readArrayList(AllEHRResponseItems::class.java.classLoader) as ArrayList<AllEHRResponseItems>?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes data as a list; a null data writes a -1 length marker instead of elements.
        parcel.writeList(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllEHRResponse) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    /**
     * Named CREATOR so the Android framework finds it by reflection when unparcelling this type.
     */
    companion object CREATOR : Parcelable.Creator<AllEHRResponse> {
        override fun createFromParcel(parcel: Parcel): AllEHRResponse {
            return AllEHRResponse(parcel)
        }

        override fun newArray(size: Int): Array<AllEHRResponse?> {
            return arrayOfNulls(size)
        }
    }
}
