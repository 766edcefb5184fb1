/*
 * Gson model for one segment entry, parcelled field by field by hand. writeToParcel writes the
 * fields in declaration order. createFromParcel reads them back in that same order and passes them
 * straight to the primary constructor.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SegmentResponseList(

    @SerializedName("id")
    @Expose
    val id: String?,
    @SerializedName("title")
    @Expose
    val title: String?,
    @SerializedName("section")
    @Expose
    val section: String?,

    @SerializedName("isdeleted")
    @Expose
    val isdeleted: Int,

    @SerializedName("clinicid")
    @Expose
    val clinicid: String?,
    @SerializedName("value")
    @Expose
    var value: String?,

    ) : Parcelable {
    /**
     * The sequence is four strings around one int: id, title, section, isdeleted, clinicid, value.
     * Moving any write without moving its matching read shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(section)
        parcel.writeInt(isdeleted)
        parcel.writeString(clinicid)
        parcel.writeString(value)
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SegmentResponseList> {
        override fun createFromParcel(parcel: Parcel): SegmentResponseList {
            // Arguments are positional, so the third readString becomes section and readInt
            // becomes isdeleted.
            return SegmentResponseList(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SegmentResponseList?> {
            return arrayOfNulls(size)
        }
    }
}
