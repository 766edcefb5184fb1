/*
 * Represents one stored video as Gson reads it. It holds ids for the stream, doctor and clinic, a
 * file name and identifier, thumbnail and stream URLs, a status and an upload flag kept as an Int.
 * It also has three timestamps stored as strings and a media job id. Every field is mutable and
 * has a default, so an object can be built empty and filled later. toString, equals and hashCode
 * each cover all thirteen fields, and they must be kept in step whenever a field is added.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VideoStream {
    @SerializedName("id")
    @Expose
    var videoStreamId: String? = null
    @SerializedName("doctorid")
    @Expose
    var doctorId: String? = null
    @SerializedName("clinicid")
    @Expose
    var clinicId: String? = null
    @SerializedName("filename")
    @Expose
    var fileName: String? = null
    @SerializedName("fileidentifier")
    @Expose
    var fileIdentifier: String? = null
    @SerializedName("thumbnailurl")
    @Expose
    var thumbnailUrl: String? = null
    @SerializedName("streamurl")
    @Expose
    var streamUrl: String? = null
    @SerializedName("streamstatus")
    @Expose
    var streamStatus: String? = null
    /**
     * The upload flag is an Int, not a Boolean, and it stays 0 when the JSON key is missing.
     */
    @SerializedName("isuploaded")
    @Expose
    var isUploaded: Int = 0
    @SerializedName("uploadedat")
    @Expose
    var uploadedAt: String? = null
    @SerializedName("streamedat")
    @Expose
    var streamedAt: String? = null
    @SerializedName("createdat")
    @Expose
    var createdAt: String? = null
    @SerializedName("mediajobid")
    @Expose
    var mediaJobId: String? = null

    /**
     * The stream id is printed under the label id, which matches its JSON key rather than its
     * property name.
     */
    override fun toString(): String {
        return "VideoStream(id=$videoStreamId, doctorId=$doctorId, clinicId=$clinicId, " + "fileName=$fileName, fileIdentifier=$fileIdentifier, thumbnailUrl=$thumbnailUrl, " + "streamUrl=$streamUrl, streamStatus=$streamStatus, isUploaded=$isUploaded, " + "uploadedAt=$uploadedAt, streamedAt=$streamedAt, createdAt=$createdAt, " + "mediaJobId=$mediaJobId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and subclasses, unlike an is check, so a subclass
        // instance never equals a plain VideoStream.
        if (javaClass != other?.javaClass) return false
        
        // This cast lets the following checks read the other object's fields; it cannot fail after
        // the class check.
        other as VideoStream
        
        if (videoStreamId != other.videoStreamId) return false
        if (doctorId != other.doctorId) return false
        if (clinicId != other.clinicId) return false
        if (fileName != other.fileName) return false
        if (fileIdentifier != other.fileIdentifier) return false
        if (thumbnailUrl != other.thumbnailUrl) return false
        if (streamUrl != other.streamUrl) return false
        if (streamStatus != other.streamStatus) return false
        if (isUploaded != other.isUploaded) return false
        if (uploadedAt != other.uploadedAt) return false
        if (streamedAt != other.streamedAt) return false
        if (createdAt != other.createdAt) return false
        if (mediaJobId != other.mediaJobId) return false
        
        return true
    }

    override fun hashCode(): Int {
        var result = videoStreamId?.hashCode() ?: 0
        result = 31 * result + (doctorId?.hashCode() ?: 0)
        result = 31 * result + (clinicId?.hashCode() ?: 0)
        result = 31 * result + (fileName?.hashCode() ?: 0)
        result = 31 * result + (fileIdentifier?.hashCode() ?: 0)
        result = 31 * result + (thumbnailUrl?.hashCode() ?: 0)
        result = 31 * result + (streamUrl?.hashCode() ?: 0)
        result = 31 * result + (streamStatus?.hashCode() ?: 0)
        // The Int is added directly, without a hashCode call. For example, a running result of 5
        // with isUploaded = 1 becomes 31 * 5 + 1 = 156.
        result = 31 * result + isUploaded
        result = 31 * result + (uploadedAt?.hashCode() ?: 0)
        result = 31 * result + (streamedAt?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (mediaJobId?.hashCode() ?: 0)
        return result
    }
}
