/*
 * Test template entry that Gson reads from JSON and Android passes between components as a
 * Parcelable. The Parcel constructor and writeToParcel must keep the same field order: clinicId,
 * id, testName, isSelected.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * isSelected is a var so a selection can be toggled in place.
 */
data class TestsTemplate(
    @SerializedName("clinicid")
    @Expose
    val clinicId: Int,

    @SerializedName("id")
    @Expose
    val id: Int,

    @SerializedName("testname")
    @Expose
    val testName: String,

    @SerializedName("isSelected") @Expose
    var isSelected:Boolean
):Parcelable{
    /**
     * readString() may return null, and toString() turns that into the text "null" instead of
     * failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(clinicId)
        parcel.writeInt(id)
        parcel.writeString(testName)
        // The Boolean is written as the byte 1 or 0, and the constructor reads any non-zero byte
        // as true.
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the Parcelable factory by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<TestsTemplate> {
        override fun createFromParcel(parcel: Parcel): TestsTemplate {
            return TestsTemplate(parcel)
        }

        override fun newArray(size: Int): Array<TestsTemplate?> {
            return arrayOfNulls(size)
        }
    }

}
