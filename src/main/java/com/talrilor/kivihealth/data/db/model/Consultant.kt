/*
 * Describes a consultant both as a row of the consultants table and as a JSON object read and
 * written through Gson. Only id, name, email, contactNo, consultantIsDoctor and
 * consultantIsDeleted are columns; the fields marked @Ignore exist only in the JSON form, and Room
 * does not store them.
 */
package com.talrilor.kivihealth.data.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Property, JSON key and column names differ. For example, contactNo comes from contactno and is
 * stored as consultant_contact. Flags such as isdoctor and isdeleted are Ints that default to 0,
 * and id defaults to a new random UUID string when none is passed.
 */
@Entity(tableName = "consultants")
data class Consultant(
    @Expose @SerializedName("id")
    @ColumnInfo(name = "consultant_id")
    @PrimaryKey
    var id: String = UUID.randomUUID().toString(),

    @Expose @SerializedName("name")
    @ColumnInfo(name = "consultant_name")
    var name: String? = null,

    @Expose @SerializedName("email")
    @ColumnInfo(name = "consultant_email")
    var email: String? = null,

    @Expose @SerializedName("contactno")
    @ColumnInfo(name = "consultant_contact")
    var contactNo: String? = null,

    @Expose @SerializedName("isdoctor")
    @ColumnInfo(name = "isDoctor")
    var consultantIsDoctor: Int = 0,

    @Ignore @Expose @SerializedName("speciality")
    val speciality: String? = null,

    @Ignore @Expose @SerializedName("color")
    val color: String? = null,

    @Ignore @Expose @SerializedName("cliniccolor")
    val clinicColor: String? = null,

    @Ignore @Expose @SerializedName("clinicrole")
    val clinicRole: String? = null,

    @Ignore @Expose @SerializedName("loginactivated")
    val loginActivated: Int = 0,

    @Ignore @Expose @SerializedName("consultationcharge")
    val consultationCharge: String? = null,

    @Ignore @Expose @SerializedName("followupcharge")
    val followupCharge: String? = null,

    @Ignore @Expose @SerializedName("clinicid")
    val clinicId: String? = null,

    @Ignore @Expose @SerializedName("candeletereceipt")
    val candeletereceipt: Int = 0,

    @ColumnInfo(name = "consultant_is_deleted") @Expose @SerializedName("isdeleted")
    var consultantIsDeleted: Int = 0
)
