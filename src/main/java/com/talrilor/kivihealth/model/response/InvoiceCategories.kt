/*
 * Carries an invoice category from Gson JSON and can be passed between Android components as a
 * Parcelable. writeToParcel and CREATOR must handle the same fields in the same order: name as a
 * string, id as an int, then one byte for each flag. name is the only writable field, and it is
 * part of hashCode, so renaming a category changes its hash.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InvoiceCategories : Parcelable {
    @SerializedName("name")
    @Expose
    var name: String

    @SerializedName("id")
    @Expose
    val id: Int

    @SerializedName("enableDelete")
    @Expose
    val isEnableDelete: Boolean

    @SerializedName("enableEdit")
    @Expose
    val isEnableEdit: Boolean

    constructor(name: String, id: Int, enableDelete: Boolean, enableEdit: Boolean) {
        this.name = name
        this.id = id
        this.isEnableDelete = enableDelete
        this.isEnableEdit = enableEdit
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + id
        result = 31 * result + isEnableDelete.hashCode()
        result = 31 * result + isEnableEdit.hashCode()
        return result
    }

    override fun toString(): String {
        return "InvoiceCategories(name=" + name + ", id=" + id + ", enableDelete=" + isEnableDelete + ", enableEdit=" + isEnableEdit + ")"
    }

    /**
     * Keep this order in step with createFromParcel, because reading a field out of order shifts
     * every read after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(id)
        // True is written as 1 and false as 0. The reader treats any nonzero byte as true.
        dest.writeByte((if (isEnableDelete) 1 else 0).toByte())
        dest.writeByte((if (isEnableEdit) 1 else 0).toByte())
    }

    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvoiceCategories) return false
        if (name != other.name) return false
        if (id != other.id) return false
        if (isEnableDelete != other.isEnableDelete) return false
        return isEnableEdit == other.isEnableEdit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceCategories?> = object : Parcelable.Creator<InvoiceCategories?> {
            override fun createFromParcel(`in`: Parcel): InvoiceCategories {
                // a missing name is read as the text "null"
                return InvoiceCategories(
                    `in`.readString().toString(),
                    `in`.readInt(),
                    `in`.readByte().toInt() != 0,
                    `in`.readByte().toInt() != 0
                )
            }

            // Returns a nulls-filled array of the requested size, which is why the creator's type
            // allows null elements.
            override fun newArray(size: Int): Array<InvoiceCategories?> {
                return arrayOfNulls(size)
            }
        }
    }
}
