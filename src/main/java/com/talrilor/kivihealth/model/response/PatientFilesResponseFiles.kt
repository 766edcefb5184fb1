/*
 * Represents one file entry of a patient's file list as parsed from JSON by Gson. It implements
 * java.io.Serializable so it can be stored or passed as a Serializable extra, and every field is a
 * String or Int, both of which serialize. All getters are public but the setters are private, so
 * after parsing only Gson, through reflection, can change the values.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * No explicit serialVersionUID is declared, so the JVM derives one from the class shape and
 * changing the class breaks reading older serialized copies.
 */
class PatientFilesResponseFiles : Serializable {
    @SerializedName("filetype")
    @Expose
    var fileType: String? = null
        private set

    @SerializedName("filename")
    @Expose
    var fileName: String? = null
        private set

    @SerializedName("attachment")
    @Expose
    var attachment: String? = null
        private set

    /**
     * Stays 0 when the JSON has no id key, because Gson uses the no-arg constructor and keeps the
     * initializer value.
     */
    @SerializedName("id")
    @Expose
    var id = 0
        private set

    @SerializedName("uploadtime")
    @Expose
    var uploadTime: String? = null
        private set

    @SerializedName("cachefilename")
    @Expose
    var cacheFileName: String? = null
        private set
    override fun toString(): String {
        return "PatientFilesResponseFiles(filetype=$fileType, filename=$fileName, attachment=$attachment, id=$id, uploadtime=$uploadTime, cacheFileName=$cacheFileName)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PatientFilesResponseFiles) return false

        if (fileType != other.fileType) return false
        if (fileName != other.fileName) return false
        if (attachment != other.attachment) return false
        if (id != other.id) return false
        if (uploadTime != other.uploadTime) return false
        if (cacheFileName != other.cacheFileName) return false

        return true
    }

    /**
     * Covers the same six fields as equals; id is added as its own hash, and each null string adds
     * 0.
     */
    override fun hashCode(): Int {
        var result = fileType?.hashCode() ?: 0
        result = 31 * result + (fileName?.hashCode() ?: 0)
        result = 31 * result + (attachment?.hashCode() ?: 0)
        result = 31 * result + id
        result = 31 * result + (uploadTime?.hashCode() ?: 0)
        result = 31 * result + (cacheFileName?.hashCode() ?: 0)
        return result
    }
}
