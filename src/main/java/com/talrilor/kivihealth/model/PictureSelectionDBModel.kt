/*
 * Pairs an optional image Uri with a mutable selection flag, mapped to JSON and passed through
 * Parcel. The parcel holds the flag as one byte followed by the Uri, and the secondary constructor
 * reads them back in that order.
 */
package com.talrilor.kivihealth.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PictureSelectionDBModel(
    @Expose
    @SerializedName("isSelected")
    var isSelected : Boolean,
    @Expose
    @SerializedName("uri")
    val uri : Uri?
):Parcelable {
    /**
     * The Uri is read with Uri's class loader. A null Uri written by writeParcelable reads back as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readParcelable(Uri::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeParcelable(uri, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PictureSelectionDBModel> {
        override fun createFromParcel(parcel: Parcel): PictureSelectionDBModel {
            return PictureSelectionDBModel(parcel)
        }

        override fun newArray(size: Int): Array<PictureSelectionDBModel?> {
            return arrayOfNulls(size)
        }
    }
}
