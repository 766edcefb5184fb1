/*
 * Describes one plan instruction: free-text description, an integer created-at value, an integer
 * id and a time-type string, mapped from JSON by Gson. Only description is publicly visible; the
 * other three are private but still take part in parcelling, equality and toString. The parcel
 * layout is string, int, int, string in declaration order.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TreatmentPlansInstructions(
    @Expose
    @SerializedName("description")
    var description: String?,
    @Expose
    @SerializedName("createdat")
    private val createDat: Int,
    @Expose
    @SerializedName("id")
    private val id: Int,
    @Expose
    @SerializedName("timetype")
    private val timeType: String?
) : Parcelable {
    /**
     * Reads string, int, int, string, matching writeToParcel; the two ints are told apart only by
     * position, so reordering them would swap createDat and id.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    /**
     * Lists all four fields, including the private ones, in declaration order.
     */
    override fun toString(): String {
        return "TreatmentPlansInstructions(description=$description, createDat=$createDat, id=$id, timeType=$timeType)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeInt(createDat)
        parcel.writeInt(id)
        parcel.writeString(timeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TreatmentPlansInstructions> {
        override fun createFromParcel(parcel: Parcel): TreatmentPlansInstructions {
            return TreatmentPlansInstructions(parcel)
        }

        override fun newArray(size: Int): Array<TreatmentPlansInstructions?> {
            return arrayOfNulls(size)
        }
    }

}
