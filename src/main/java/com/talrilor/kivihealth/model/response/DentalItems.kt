/*
 * Holds one dental item's id, name, description, small and large icon strings and position, parsed
 * from JSON and passed between Android components as a Parcelable. The parcel constructor reads
 * the six strings in the same order writeToParcel writes them.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DentalItems(
    @SerializedName("id")
    @Expose
    private var id: String,

    @SerializedName("name")
    @Expose
    private var name: String,

    @SerializedName("description")
    @Expose
    private var description: String,

    @SerializedName("iconSmall")
    @Expose
    private var iconSmall: String,

    @SerializedName("iconLarge")
    @Expose
    private var iconLarge: String,

    @SerializedName("position")
    @Expose
    private var position: String
) : Parcelable {
    /**
     * Each toString() turns a nullable read into the non-null String the fields require, so a null
     * read becomes the text "null".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(iconSmall)
        parcel.writeString(iconLarge)
        parcel.writeString(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android can find it when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<DentalItems> {
        override fun createFromParcel(parcel: Parcel): DentalItems {
            return DentalItems(parcel)
        }

        override fun newArray(size: Int): Array<DentalItems?> {
            return arrayOfNulls(size)
        }
    }
}
