/*
 * Holds a corporate record from the corporate_details table, mapped to the JSON keys id, name,
 * clinicid and isdeleted. The second constructor takes the same values with isDeleted first and
 * forwards them to the primary one.
 */
package com.talrilor.kivihealth.data.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The getter is pinned to getIsDeleted because Kotlin would otherwise name the getter of an
 * is-prefixed property isDeleted().
 */
@Entity(tableName = "corporate_details")
data class Corporate(
    @Expose
    @SerializedName("id")
    @ColumnInfo(name = "id")
    @PrimaryKey
    var id: String,

    @Expose
    @SerializedName("name")
    @ColumnInfo(name = "name")
    val name: String?,

    @Expose
    @SerializedName("clinicid")
    @ColumnInfo(name = "clinic_id")
    val clinicId: String?,

    @Expose
    @SerializedName("isdeleted")
    @ColumnInfo(name = "is_deleted")
    @get:JvmName("getIsDeleted") val isDeleted:Int
) {
    // The order in which the generated DAO code passes the columns.
    constructor(isDeleted: Int, id: String, name: String?, clinicId: String?) : this(id, name, clinicId, isDeleted)
}
