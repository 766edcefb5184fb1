/*
 * Maps a patient group to the Room table "patient_groups" and to JSON for Gson. Each constructor
 * argument seeds a mutable property. Two extra Boolean flags are excluded from the table, and
 * equals and hashCode take all six properties into account.
 */
package com.talrilor.kivihealth.data.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "patient_groups")
class PatientGroup(
    isDeleted: Int,
    id: String,
    groupName: String?,
    clinicId: String?
) {
    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("id")
    @Expose
    var id: String = id


    @ColumnInfo(name = "group_name")
    @SerializedName("groupname")
    @Expose
    var groupName: String? = groupName

    @ColumnInfo(name = "clinic_id")
    @SerializedName("clinicid")
    @Expose
    var clinicId: String? = clinicId

    /**
     * The JvmName annotation makes the JVM getter getIsDeleted rather than the isDeleted name that
     * Kotlin would otherwise generate for an "is" property.
     */
    @ColumnInfo(name = "is_deleted")
    @SerializedName("isdeleted")
    @Expose
    @get:JvmName("getIsDeleted") var isDeleted: Int = isDeleted

    /**
     * Not stored in the table. It has no SerializedName, so Gson uses the field name itself as the
     * JSON key.
     */
    @Ignore
    @Expose
    var isSelected: Boolean = false

    /**
     * Filled from the JSON key "deleted", which is separate from the stored "isdeleted" column
     * above.
     */
    @Ignore
    @SerializedName("deleted")
    @Expose
    var isPatientDeleted: Boolean = false


    override fun toString(): String {
        return "PatientGroup(id=$id, groupName=$groupName, clinicId=$clinicId, isDeleted=$isDeleted, isSelected=$isSelected, isPatientDeleted=$isPatientDeleted)"
    }

    /**
     * Equality includes the non-stored isSelected and isPatientDeleted flags. Two groups with the
     * same id therefore differ if only their selection differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PatientGroup) return false

        if (id != other.id) return false
        if (groupName != other.groupName) return false
        if (clinicId != other.clinicId) return false
        if (isDeleted != other.isDeleted) return false
        if (isSelected != other.isSelected) return false
        if (isPatientDeleted != other.isPatientDeleted) return false

        return true
    }

    /**
     * Because every property is mutable and part of the hash, changing one while the group sits in
     * a HashSet or HashMap key makes later lookups miss it. isDeleted is added as its raw int
     * value.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (groupName?.hashCode() ?: 0)
        result = 31 * result + (clinicId?.hashCode() ?: 0)
        result = 31 * result + isDeleted
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + isPatientDeleted.hashCode()
        return result
    }
}
