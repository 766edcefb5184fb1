/*
 * Describes one referrer record that Room stores in the "referrers" table and Gson reads from or
 * writes to JSON. Each field has its own JSON key and its own column name, so the two can differ.
 * For example, the JSON key "refername" becomes the column "refer_name".
 */
package com.talrilor.kivihealth.data.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * A new Referrer gets a random UUID string as its primary key unless an id is passed in. isDeleted
 * is an Int flag rather than a Boolean, and its getter is pinned to the JVM name getIsDeleted.
 */
@Entity(tableName = "referrers")
data class Referrer(
    @SerializedName(value = "id")
    @Expose
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String = UUID.randomUUID().toString(),

    @SerializedName(value = "refername")
    @Expose
    @ColumnInfo(name = "refer_name")
    var name: String? = null,

    @SerializedName(value = "refernumber")
    @Expose
    @ColumnInfo(name = "refer_number")
    var number: String? = null,

    @SerializedName(value = "referemail")
    @Expose
    @ColumnInfo(name = "refer_email")
    val email: String? = null,

    @SerializedName(value = "isdeleted")
    @Expose
    @ColumnInfo(name = "is_deleted")
    @get:JvmName("getIsDeleted") val isDeleted: Int = 0,

    @SerializedName(value = "dob")
    @Expose
    @ColumnInfo(name = "dob")
    val dob: String? = null,

    @SerializedName(value = "referspeciality")
    @Expose
    @ColumnInfo(name = "refer_speciality")
    val referSpeciality: String? = null,

    @SerializedName(value = "clinicid")
    @Expose
    @ColumnInfo(name = "clinic_id")
    val clinicId: String? = null
)
