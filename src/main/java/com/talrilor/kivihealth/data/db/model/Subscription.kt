/*
 * Holds one row of the "subscriptions" table, stored by Room and read from or written to JSON by
 * Gson, keyed by a required id. The JSON key "daysRemaining" maps to the column "days_remaining"
 * and "enddate" maps to "end_date". Days remaining is kept as a String rather than a number.
 */
package com.talrilor.kivihealth.data.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only id and the Int subscription have no defaults, so callers must always supply both. The
 * secondary constructor just moves subscription to the front and forwards every argument
 * unchanged.
 */
@Entity(tableName = "subscriptions")
data class Subscription(
    @SerializedName(value = "id")
    @Expose
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String,

    @SerializedName(value = "daysRemaining")
    @Expose
    @ColumnInfo(name = "days_remaining")
    var daysRemaining: String? = null,

    @SerializedName(value = "status")
    @Expose
    @ColumnInfo(name = "status")
    var status: String? = null,

    @SerializedName(value = "subscription")
    @Expose
    @ColumnInfo(name = "subscription")
    var subscription: Int,

    @SerializedName(value = "enddate")
    @Expose
    @ColumnInfo(name = "end_date")
    var endDate: String? = null,

    @SerializedName(value = "clinicid")
    @Expose
    @ColumnInfo(name = "clinic_id")
    var clinicId: String? = null
) {
    // The order in which the generated DAO code passes the columns.
    constructor(subscription: Int, id: String, daysRemaining: String?, status: String?, endDate: String?, clinicId: String?) :
        this(id, daysRemaining, status, subscription, endDate, clinicId)
}
