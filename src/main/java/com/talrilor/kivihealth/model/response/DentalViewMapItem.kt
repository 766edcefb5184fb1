/*
 * Holds one tooth mapping that Gson reads and that is packed into a Parcel: tooth id and title, an
 * optional access id and an optional list of part names. The Parcel constructor, reached through
 * CREATOR, must read the four values in exactly the order writeToParcel writes them.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DentalViewMapItem(
    @SerializedName("toothid") @Expose private val toothId: String,
    @SerializedName("toothtitle") @Expose private val toothTitle: String,
    @SerializedName("accessid") @Expose val accessId: String?,
    @SerializedName("dentalParts") @Expose val dentalParts: ArrayList<String>?
): Parcelable {
    // Named arguments are evaluated in the written order: the list is read first, as it is written first
    constructor(parcel: Parcel) : this(
        dentalParts = parcel.createStringArrayList(),
        toothId = parcel.readString() ?: "",
        toothTitle = parcel.readString() ?: "",
        accessId = parcel.readString()
    )

    /**
     * The write order (list, id, title, access id) must match the Parcel constructor. Swapping any
     * two would load values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(dentalParts)
        parcel.writeString(toothId)
        parcel.writeString(toothTitle)
        parcel.writeString(accessId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        // A null list or a null access id contributes 0 before the next multiply by 31.
        var result = dentalParts?.hashCode() ?: 0
        result = result * 31 + toothId.hashCode()
        result = result * 31 + toothTitle.hashCode()
        return result * 31 + (accessId?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "DentalViewMapItem(dentalParts=$dentalParts, toothId=$toothId, toothTitle=$toothTitle, accessId=$accessId)"
    }

    companion object CREATOR : Parcelable.Creator<DentalViewMapItem> {
        override fun createFromParcel(parcel: Parcel): DentalViewMapItem {
            return DentalViewMapItem(parcel)
        }

        override fun newArray(size: Int): Array<DentalViewMapItem?> {
            return arrayOfNulls(size)
        }
    }


}
