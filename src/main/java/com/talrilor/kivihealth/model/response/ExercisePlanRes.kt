/*
 * Holds one exercise plan read from JSON by Gson, with lowercase keys such as createdat and
 * fileurl, and lets it move between Android components as a Parcelable. The parcel constructor and
 * writeToParcel must handle the fields in the same order.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ExercisePlanRes(
    @SerializedName("id")
    @Expose
    val id: Int,
    @SerializedName("name")
    @Expose
    val name: String?,
    @SerializedName("description")
    @Expose
    val description: String?,
    @SerializedName("createdat")
    @Expose
    val createdAt: String?,
    @SerializedName("updatedat")
    @Expose
    val updatedAt: String?,
    @SerializedName("filename")
    @Expose
    val filename: String?,
    @SerializedName("fileuploadtime")
    @Expose
    val fileUploadTime: String?,
    @SerializedName("fileurl")
    @Expose
    val fileUrl: String?
) : Parcelable {
    /**
     * Reads the int id first and then seven nullable strings, in the same order writeToParcel
     * writes them; any other order puts values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes id and then the strings in declaration order. A new field must go here and into the
     * parcel constructor at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(filename)
        parcel.writeString(fileUploadTime)
        parcel.writeString(fileUrl)
    }

    /**
     * Zero means the parcelled data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ExercisePlanRes> {
        override fun createFromParcel(parcel: Parcel): ExercisePlanRes {
            return ExercisePlanRes(parcel)
        }

        override fun newArray(size: Int): Array<ExercisePlanRes?> {
            return arrayOfNulls(size)
        }
    }
}
