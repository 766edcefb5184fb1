/*
 * Describes one body-point record with patient, doctor and clinic ids, x and y coordinates, note,
 * gender, body part, deletion flag and timestamps. Gson fills it from JSON. It implements
 * Parcelable through the Parcel constructor and writeToParcel, which must keep the same
 * twelve-field order. CREATOR hands parcels to that constructor, and viewId stays outside the
 * round trip.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FullBodyDetails(
    @Expose
    @SerializedName("id")
    val id: Int,
    @Expose
    @SerializedName("patient")
    val patient: Int?,
    @Expose
    @SerializedName("doctor")
    val doctor: Int?,
    @Expose
    @SerializedName("clinic")
    val clinic: Int?,
    @Expose
    @SerializedName("xpoint")
    val xPoint: Float?,
    @Expose
    @SerializedName("ypoint")
    val yPoint: Float?,
    @Expose
    @SerializedName("")
    val note: String?,
    @Expose
    @SerializedName("gender")
    val gender: Int?,
    @Expose
    @SerializedName("bodypart")
    val bodyPart: String?,
    @Expose
    @SerializedName("isdeleted")
    val isDeleted: Int?,
    @Expose
    @SerializedName("createdat")
    val createDate: String?,
    @Expose
    @SerializedName("updatedat")
    val updateDate: String?,

    // not written to the parcel
    @Expose
    @SerializedName("viewId")
    var viewId: Int? = null
) : Parcelable {

    /**
     * Reads the twelve values in writeToParcel's order. Nullable ints and floats come back through
     * readValue, so a written null reads back as null. viewId is not read and takes its default,
     * so a copy rebuilt from a parcel has viewId null even if the original had set it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString()
    )

    /**
     * id goes through writeInt because it is non-null. Every nullable number uses writeValue so
     * its null state is kept. Any reorder here must be matched in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeValue(patient)
        parcel.writeValue(doctor)
        parcel.writeValue(clinic)
        parcel.writeValue(xPoint)
        parcel.writeValue(yPoint)
        parcel.writeString(note)
        parcel.writeValue(gender)
        parcel.writeString(bodyPart)
        parcel.writeValue(isDeleted)
        parcel.writeString(createDate)
        parcel.writeString(updateDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel delegates to the Parcel constructor. newArray only allocates an array of
     * the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<FullBodyDetails> {
        override fun createFromParcel(parcel: Parcel): FullBodyDetails {
            return FullBodyDetails(parcel)
        }

        override fun newArray(size: Int): Array<FullBodyDetails?> {
            return arrayOfNulls(size)
        }
    }

}
