/*
 * Holds one related-person record read from JSON by Gson and passes it between Android components
 * as a Parcelable. The Parcel constructor and writeToParcel move the same six values in one fixed
 * order.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * id is filled from the JSON key referenceid and status from verified, so the property names
 * differ from the wire names.
 */
data class WeCare(
    @SerializedName("name")
    @Expose
    var name: String?,

    @SerializedName("relation")
    @Expose
    val relation: String?,

    @SerializedName("referenceid")
    @Expose
    val id: String?,

    @SerializedName("partnerid")
    @Expose
    private val partnerId: String?,

    @SerializedName("wecareid")
    @Expose
    private val wecareId: String?,

    @SerializedName("verified")
    @Expose
    val status: Int
) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel writes them; reordering either side or
     * adding a field to only one shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    /**
     * The framework looks for this object by the name CREATOR when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<WeCare> {
        override fun createFromParcel(parcel: Parcel): WeCare = WeCare(parcel)

        override fun newArray(size: Int): Array<WeCare?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(relation)
        parcel.writeString(id)
        parcel.writeString(partnerId)
        parcel.writeString(wecareId)
        parcel.writeInt(status)
    }

    /**
     * 0 means the contents hold no file descriptors.
     */
    override fun describeContents() = 0
}
