/*
 * Carries a point given by x and y coordinates, with its body part, note and id. Gson maps it to
 * JSON, and it passes between Android components as a Parcelable, which needs writeToParcel and
 * createFromParcel to handle the five fields in the same order.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FullBodyAddEditReq(
    @Expose
    @SerializedName("xpoint")
    val xPoint: Float?,
    @Expose
    @SerializedName("ypoint")
    val yPoint: Float?,
    @Expose
    @SerializedName("bodypart")
    val bodyPart: String?,
    @Expose
    @SerializedName("note")
    val note: String?,
    @Expose
    @SerializedName("id")
    val id: Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<FullBodyAddEditReq> {
        override fun createFromParcel(parcel: Parcel): FullBodyAddEditReq {
            // Reads values in the exact order writeToParcel wrote them. readValue returns a null
            // coordinate as null, so as? Float yields null instead of failing.
            return FullBodyAddEditReq(
                parcel.readValue(Float::class.java.classLoader) as? Float,
                parcel.readValue(Float::class.java.classLoader) as? Float,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FullBodyAddEditReq?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * writeValue tags each coordinate with its type, so a null Float survives the trip. Changing
     * this order needs the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(xPoint)
        parcel.writeValue(yPoint)
        parcel.writeString(bodyPart)
        parcel.writeString(note)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
       return 0
    }

}
