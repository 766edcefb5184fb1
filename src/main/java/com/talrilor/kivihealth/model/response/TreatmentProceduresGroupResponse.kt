/*
 * Holds one page of procedure groups from a paged response, parsed by Gson and passed as a
 * Parcelable, with the paging counters alongside the groups list. The Parcel constructor and
 * writeToParcel handle the five fields in the same order and with the same widths.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TreatmentProceduresGroupResponse : Parcelable {

    @Expose
    @SerializedName("current")
    var currentPage: Int = 0

    /**
     * Written with writeLong and read with readLong; using an int width on either side would
     * misalign the reads of totalPages, totalCount and groups.
     */
    @Expose
    @SerializedName("lastsync")
    val lastSync: Long

    @Expose
    @SerializedName("pages")
    val totalPages: Int

    @Expose
    @SerializedName("total")
    val totalCount: Int

    @Expose
    @SerializedName("groups")
    val groups: List<ProcedureGroup>?

    // Reads fields in the same order writeToParcel writes them
    constructor(parcel: Parcel) {
        currentPage = parcel.readInt()
        lastSync = parcel.readLong()
        totalPages = parcel.readInt()
        totalCount = parcel.readInt()
        // Yields null when a null list was written, so groups keeps its null rather than becoming
        // empty.
        groups = parcel.createTypedArrayList(ProcedureGroup.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentPage)
        parcel.writeLong(lastSync)
        parcel.writeInt(totalPages)
        parcel.writeInt(totalCount)
        parcel.writeTypedList(groups)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Starts from currentPage and folds the rest with the multiplier 31; a null groups list adds
     * 0.
     */
    override fun hashCode(): Int {
        var result = currentPage
        result = 31 * result + lastSync.hashCode()
        result = 31 * result + totalPages
        result = 31 * result + totalCount
        result = 31 * result + (groups?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares groups with list equality, so order matters and each pair of ProcedureGroup
     * elements is checked with its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TreatmentProceduresGroupResponse) return false
        if (currentPage != other.currentPage) return false
        if (lastSync != other.lastSync) return false
        if (totalPages != other.totalPages) return false
        if (totalCount != other.totalCount) return false
        if (groups != other.groups) return false
        return true
    }

    override fun toString(): String {
        return "TreatmentProceduresGroupResponse(currentPage=$currentPage, lastSync=$lastSync, " +
            "totalPages=$totalPages, totalCount=$totalCount, groups=$groups)"
    }

    companion object CREATOR : Parcelable.Creator<TreatmentProceduresGroupResponse> {
        override fun createFromParcel(parcel: Parcel): TreatmentProceduresGroupResponse {
            return TreatmentProceduresGroupResponse(parcel)
        }

        override fun newArray(size: Int): Array<TreatmentProceduresGroupResponse?> {
            return arrayOfNulls(size)
        }
    }

}
