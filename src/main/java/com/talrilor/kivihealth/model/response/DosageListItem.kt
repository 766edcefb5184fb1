/*
 * Models one dosage entry parsed from JSON, with two mutable fields that callers can overwrite in
 * place. resetId and setManualTimingToDefault change id and manualTiming, and both fields feed
 * equals and hashCode, so these calls change how the item compares and hashes.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DosageListItem: Serializable {
    @Expose
    @SerializedName("id")
     var id: String? = null
     @Expose
     @SerializedName("doctorid")
     private val doctorId: String? = null
    @Expose
    @SerializedName("language")
     val language: String? = null
    @Expose
    @SerializedName("manualtiming")
      var manualTiming: String? = null
    @Expose
    @SerializedName("isdeleted")
     private val isDeleted: Int =0
    @Expose
    @SerializedName("createdat")
     private val createdAt: String? = null
    @Expose
    @SerializedName("updatedat")
     private val updatedAt: String? = null
    @Expose
    @SerializedName("clinicid")
     private val clinicId: String? =null
    @Expose
    @SerializedName("groupid")
     val groupId: String? =null

    fun setManualTimingToDefault(){

            // Replaces any timing that came from the server with fixed placeholder text.
            manualTiming = "Choose dosage"

    }

    fun resetId(){
        // Sets the id to the text "0", not to null.
        id = "0"

    }
    override fun toString(): String {
        return "DosageListItem(id=" + this.id + ", doctorId=" + this.doctorId + ", language=" + this.language + ", manualTiming=" + this.manualTiming + ", isDeleted=" + this.isDeleted + ", createDat=" + this.createdAt + ", updateDat=" + this.updatedAt + ", clinicId=" + this.clinicId + ", groupId=" + this.groupId + ")"
    }

    override fun hashCode(): Int {
        // Combines all nine fields, private ones included, with a multiply-by-31 chain in which a
        // null field adds 0. Because id and manualTiming are mutable, call resetId or
        // setManualTimingToDefault before storing the item in a hash-based collection, or a later
        // lookup may not find it.
        return ((((((((this.id?.hashCode() ?: 0) * 31 + (this.doctorId?.hashCode() ?: 0)) * 31 + (this.language?.hashCode() ?: 0)) * 31 + (this.manualTiming?.hashCode() ?: 0)) * 31 + this.isDeleted) * 31 + (this.createdAt?.hashCode() ?: 0)) * 31 + (this.updatedAt?.hashCode() ?: 0)) * 31 + (this.clinicId?.hashCode() ?: 0)) * 31 + (this.groupId?.hashCode() ?: 0)
    }

    /**
     * Two items are equal only when all nine fields match, so items that differ only in createdAt
     * or updatedAt are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is DosageListItem) {
            return false
        } else {
            if (this.id != other.id) {
                return false
            } else if (this.doctorId != other.doctorId) {
                return false
            } else if (this.language != other.language) {
                return false
            } else if (this.manualTiming != other.manualTiming) {
                return false
            } else if (this.isDeleted != other.isDeleted) {
                return false
            } else if (this.createdAt != other.createdAt) {
                return false
            } else if (this.updatedAt != other.updatedAt) {
                return false
            } else if (this.clinicId != other.clinicId) {
                return false
            } else {
                if (this.groupId != other.groupId) {
                    return false
                }
                return true
            }
        }
    }
}
