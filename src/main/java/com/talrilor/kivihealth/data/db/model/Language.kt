/*
 * Stores a language entry in the languages table. Room generates the local_id key, while the JSON
 * id goes into lang_id and may be null.
 */
package com.talrilor.kivihealth.data.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Pass localId as 0 when inserting so that Room assigns a new key; any other value is written as
 * given.
 */
@Entity(tableName = "languages")
data class Language(
    @Expose
    @ColumnInfo(name = "local_id")
    @PrimaryKey(autoGenerate = true)
    var localId: Int,

    @Expose
    @SerializedName("id")
    @ColumnInfo(name = "lang_id")
    val id: String?,

    @Expose
    @SerializedName("name")
    @ColumnInfo(name = "name")
    val name: String?,

    @Expose
    @SerializedName("clinicid")
    @ColumnInfo(name = "clinic_id")
    val clinicId: String?
)
