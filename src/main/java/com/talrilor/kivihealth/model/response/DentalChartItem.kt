/*
 * Carries one dental chart record from JSON (current and treatment tooth maps, timestamps, file
 * details and a primary-teeth flag) and lets it travel between Android components as a Parcelable.
 * A parcel stores no field names, so the secondary constructor and writeToParcel must handle
 * fields in the same order. CREATOR rebuilds instances through that constructor.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DentalChartItem(
    @SerializedName("id")
    @Expose
    val id: String?,

    @SerializedName("currentchartcontent")
    @Expose
    val currentChartContent: HashMap<String, DentalViewMapItem>,

    @SerializedName("treatmentchartcontent")
    @Expose
    val treatmentChartContent: HashMap<String, DentalViewMapItem>,

    @SerializedName("createdat")
    @Expose
    val createdDate: Long,

    @SerializedName("updatedat")
    @Expose
    private val updatedDate: Long,

    @SerializedName("filename")
    @Expose
    private val fileName: String?,

    @SerializedName("fileuploadtime")
    @Expose
    private val fileUploadTime: String?,

    @SerializedName("fileurl")
    @Expose
    private val fileUrl: String?,

    @SerializedName("primaryteeth")
    @Expose
    val isPrimaryTooth: Boolean
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; the flag is true for any
     * nonzero byte, so a written 1 reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readDentalViewMap(),
        parcel.readDentalViewMap(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeDentalViewMap(currentChartContent)
        parcel.writeDentalViewMap(treatmentChartContent)
        parcel.writeLong(createdDate)
        parcel.writeLong(updatedDate)
        parcel.writeString(fileName)
        parcel.writeString(fileUploadTime)
        parcel.writeString(fileUrl)
        // The Boolean is stored as a byte: true writes 1 and false writes 0.
        parcel.writeByte(if (isPrimaryTooth) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the field named CREATOR, which a companion object with
     * that name provides.
     */
    companion object CREATOR : Parcelable.Creator<DentalChartItem> {
        override fun createFromParcel(parcel: Parcel): DentalChartItem {
            return DentalChartItem(parcel)
        }

        override fun newArray(size: Int): Array<DentalChartItem?> {
            return arrayOfNulls(size)
        }
    }
}
