/*
 * Tracks an image kept on the device: its uri, clinic, unique id, live id and an is_upload flag,
 * stored in local_image under a generated key. Both methods change only the object in memory, so
 * the row changes only when the object is written again.
 */
package com.talrilor.kivihealth.data.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose

@Entity(tableName = "local_image")
data class LocalImage(
    @Expose
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Int,

    @Expose
    @ColumnInfo(name = "image_uri")
    var image:String?,

    @Expose
    @ColumnInfo(name = "clinic_id")
    var clinicId:String?,

    @Expose
    @ColumnInfo(name = "unique_id")
    var uniqueId:String?,

    @Expose
    @ColumnInfo(name = "live_id")
    var liveId:String?,

    @Expose
    @ColumnInfo(name = "is_upload")
    @get:JvmName("getIsUpload") var isUpload: Int
){
    // The order in which the generated DAO code passes the columns.
    constructor(id: Int, isUpload: Int, image: String?, clinicId: String?, uniqueId: String?, liveId: String?) :
        this(id, image, clinicId, uniqueId, liveId, isUpload)

    /**
     * Blanks liveId to an empty string rather than null, so a saved row keeps a non-null live_id.
     */
    fun clearLiveId() {
        liveId = ""
    }

    /**
     * Sets the flag back to 0, its not-uploaded value.
     */
    fun resetIsUpload() {
        isUpload = 0
    }
}
