/*
 * Holds a city both as a Room row in table cities and as a Gson object.
 */
package com.talrilor.kivihealth.data.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * id is the primary key, so stored cities need distinct ids; a null name is allowed.
 */
@Entity(tableName = "cities")
data class City (
        @PrimaryKey
        @ColumnInfo(name = "id")
        @SerializedName(value = "id")
        @Expose
        var id:String,
        @ColumnInfo(name = "name")
        @SerializedName(value = "name")
        @Expose
        val name:String?
)
