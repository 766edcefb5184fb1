/*
 * Holds an area both as a Room row in table areas and as a Gson object.
 */
package com.talrilor.kivihealth.data.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * id is the primary key, so stored areas need distinct ids; name may be null.
 */
@Entity(tableName = "areas")
data class Area(
        @PrimaryKey
        @ColumnInfo(name = "id")
        @SerializedName(value = "id")
        @Expose
        var id:String,
        @ColumnInfo(name = "name")
        @SerializedName(value = "name")
        @Expose
        val name:String?)
