/*
 * Models one page of a paged patient list, with the page number, page count, total count, a status
 * flag, a sync timestamp and the Patient entries. Gson fills every field by reflection, including
 * the val isStatus, while outside code can only read them. The JvmName annotations fix the Java
 * getter names, so Java sees getTotalPages for the pages property.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.data.db.model.Patient

class PatientListResponse {
    @SerializedName("current")
    @Expose
    private var current = 0

    /**
     * Kept as Long so the full timestamp value fits; defaults to 0 when the key is absent.
     */
    @get:JvmName("getLastSync")
    @SerializedName("lastSync")
    @Expose
    var lastSync: Long = 0
        private set

    /**
     * The renamed getter means Java calls getTotalPages(), while Kotlin still reads pages.
     */
    @get:JvmName("getTotalPages")
    @SerializedName("pages")
    @Expose
    var pages = 0
        private set

    @SerializedName("total")
    @Expose
    private var total = 0

    @SerializedName("status")
    @Expose
    val isStatus = false

    @get:JvmName("getPatients")
    @SerializedName("patients")
    @Expose
    var patients: List<Patient>? = null
        private set

    override fun hashCode(): Int {
        var result = current
        // Folds the high 32 bits of lastSync into the low ones before the cut to Int, as
        // Long.hashCode does. For lastSync = 4294967301 (2^32 + 5), the shift gives 1, the xor
        // gives 4294967300, and toInt keeps the low 32 bits, giving 4.
        result = 31 * result + (lastSync xor (lastSync ushr Int.SIZE_BITS)).toInt()
        result = 31 * result + pages
        result = 31 * result + total
        result = 31 * result + isStatus.hashCode()
        result = 31 * result + (patients?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PatientListResponse) return false

        if (current != other.current) return false
        if (lastSync != other.lastSync) return false
        if (pages != other.pages) return false
        if (total != other.total) return false
        if (isStatus != other.isStatus) return false
        if (patients != other.patients) return false

        return true
    }

    override fun toString(): String {
        // The labels differ from the JSON keys: current prints as currentPage, pages as totalPages
        // and total as totalCount.
        return "PatientListResponse(currentPage=$current, lastSync=$lastSync, totalPages=$pages, totalCount=$total, isStatus=$isStatus, patients=$patients)"
    }
}
