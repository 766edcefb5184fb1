/*
 * Gson model for a titled group of segment entries that can also travel between Android components
 * as a Parcelable. writeToParcel writes the title and then the list. The parcel constructor reads
 * them back in that same order. The CREATOR companion is the entry point Android uses to rebuild
 * instances.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SegmentResponse(

    @SerializedName("title")
    @Expose
    val title: String?,
    @SerializedName("data")
    @Expose
    val data: ArrayList<SegmentResponseList>?,

    ) : Parcelable {
    /**
     * The list is rebuilt into a fresh ArrayList. A null list written by writeList reads back as
     * null, so after the round trip data is an empty list, not null. filterIsInstance drops any
     * element that is not a SegmentResponseList.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        ArrayList<SegmentResponseList>().also { list ->
            parcel.readArrayList(SegmentResponseList::class.java.classLoader)
                ?.filterIsInstance<SegmentResponseList>()
                ?.let { list.addAll(it) }
        }
    ) {
    }

    /**
     * The order of these writes must match the reads in the parcel constructor, or the fields come
     * back swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeList(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR object by name to unparcel SegmentResponse.
     */
    companion object CREATOR : Parcelable.Creator<SegmentResponse> {
        override fun createFromParcel(parcel: Parcel): SegmentResponse {
            return SegmentResponse(parcel)
        }

        override fun newArray(size: Int): Array<SegmentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
