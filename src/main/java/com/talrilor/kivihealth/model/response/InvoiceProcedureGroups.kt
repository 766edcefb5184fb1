/*
 * Holds a named group of procedures that can be marked selected, filled by Gson and passed through
 * a Parcel. Only id, name and selected cross the parcel.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InvoiceProcedureGroups(
    @SerializedName("id")
    @Expose
    val id: String = "",
    @SerializedName("name")
    @Expose
    var name: String = "",
    @SerializedName("selected")
    @Expose
    var selected: Boolean = false,
    @SerializedName("procedures")
    @Expose
    val procedures: ArrayList<Procedures> = ArrayList()
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<InvoiceProcedureGroups> {
        override fun createFromParcel(parcel: Parcel): InvoiceProcedureGroups {
            // Reads id, name and then the selected byte in the order writeToParcel writes them;
            // procedures is not passed, so it comes back as its default empty list, and a null
            // string comes back as the text "null".
            return InvoiceProcedureGroups(
                parcel.readString().toString(),
                parcel.readString().toString(),

                parcel.readByte() != 0.toByte()
            )
        }

        override fun newArray(size: Int): Array<InvoiceProcedureGroups?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Overwrites this instance's name with a fixed label.
     */
    fun resetName() {
        this.name = "Procedures Group"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
