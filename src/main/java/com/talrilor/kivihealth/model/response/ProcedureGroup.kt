/*
 * Models one procedure group that Gson maps from JSON and Android passes as a Parcel. The init
 * block reads id, groupName, clinic and isSelected in exactly the order writeToParcel writes them.
 * equals, hashCode and toString cover the same four values.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProcedureGroup(parcelIn: Parcel) : Parcelable {
    @Expose
    @SerializedName("id")
    var id: String? = null
        private set

    @Expose
    @SerializedName("groupname")
    var groupName: String? = null
        private set

    @Expose
    @SerializedName("clinic")
    private var clinic: String? = null

    @Expose
    @SerializedName("isSelected")
    var isSelected = false

    /**
     * Reads three strings, then one byte; any nonzero byte becomes true.
     */
    init {
        id = parcelIn.readString()
        groupName = parcelIn.readString()
        clinic = parcelIn.readString()
        isSelected = parcelIn.readByte().toInt() != 0
    }

    override fun toString(): String {
        return "ProcedureGroup(id=$id, groupName=$groupName, clinic=$clinic, isSelected=$isSelected)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProcedureGroup) return false
        if (id != other.id) return false
        if (groupName != other.groupName) return false
        if (clinic != other.clinic) return false
        // isSelected is a public var that takes part here and in hashCode. Changing it alters
        // equality and the hash of a group already placed in a hash-based collection.
        return isSelected == other.isSelected
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (groupName?.hashCode() ?: 0)
        result = 31 * result + (clinic?.hashCode() ?: 0)
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(groupName)
        dest.writeString(clinic)
        dest.writeByte((if (isSelected) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static field Android reads to rebuild groups.
     * newArray returns an all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<ProcedureGroup> {
        override fun createFromParcel(parcel: Parcel): ProcedureGroup {
            return ProcedureGroup(parcel)
        }

        override fun newArray(size: Int): Array<ProcedureGroup?> {
            return arrayOfNulls(size)
        }
    }

}
