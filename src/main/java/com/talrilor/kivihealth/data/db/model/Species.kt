/*
 * Maps one row of the "species" table to a Room entity that Gson can also fill from JSON. The id
 * is required and serves as the primary key, while the name may be null.
 */
package com.talrilor.kivihealth.data.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(
    tableName = "species"
)
data class Species(
    @SerializedName(value = "id")
    @Expose
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String,

    @SerializedName(value = "name")
    @Expose
    @ColumnInfo(name = "name")
    var name: String? = null
)
