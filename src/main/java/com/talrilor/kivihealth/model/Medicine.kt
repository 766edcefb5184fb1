/*
 * Describes one medicine entry: a required name plus optional prescribing details. Gson maps it to
 * JSON, and Parcel carries it between Android components. The secondary constructor and
 * writeToParcel must use exactly the same order: nine strings, then isRemote, then isSelected.
 * Changing one without the other shifts every later field to the wrong slot.
 */
package com.talrilor.kivihealth.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "when" maps to whens. Only name has no default; every other constructor value
 * starts as null or false.
 */
data class Medicine(@Expose @SerializedName("name") var name: String,
                    @Expose @SerializedName("dosage") var dosage: String? = null,
                    @Expose @SerializedName("when") var whens: String? = null,
                    @Expose @SerializedName("frequency") var frequency: String? = null,
                    @Expose @SerializedName("duration") var duration:  String? = null,
                    @Expose @SerializedName("quantity") var quantity: String? = null,
                    @Expose @SerializedName("notes") var notes: String? = null,
                    @Expose @SerializedName("type") var type: String? = null,
                    @Expose @SerializedName("salt") var salt: String? = null,
                    @Expose @SerializedName("isRemote") var isRemote: Boolean = false):
    Parcelable {
    // Kept out of the constructor so it takes no part in equals/hashCode/toString
    @Expose
    @SerializedName("isSelected")
    var isSelected: Boolean = false

    /**
     * A null name read back becomes an empty string because name is non-null. Each boolean travels
     * as one byte, and any nonzero byte reads as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    ) {
        // Read last, after the primary constructor has taken all ten constructor values, to match
        // the final byte that writeToParcel writes.
        isSelected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(dosage)
        parcel.writeString(whens)
        parcel.writeString(frequency)
        parcel.writeString(duration)
        parcel.writeString(quantity)
        parcel.writeString(notes)
        parcel.writeString(type)
        parcel.writeString(salt)
        parcel.writeByte(if (isRemote) 1 else 0)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild Medicine objects and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Medicine> {
        override fun createFromParcel(parcel: Parcel): Medicine {
            return Medicine(parcel)
        }

        override fun newArray(size: Int): Array<Medicine?> {
            return arrayOfNulls(size)
        }
    }
}
