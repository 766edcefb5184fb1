/*
 * Describes one education qualification read from JSON, with an id, name, link, thumbnail and
 * verification flag, and a type that starts as "education". Outside code can read name, url and
 * type, but can change only name, url and, through setThumbnail, the thumbnail.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EduQualification {
    @Expose
    @SerializedName("id")
    private var qualificationId: Int = 0

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("url")
    var url: String? = null

    @Expose
    @SerializedName("thumbnail")
    private var thumbnail: String? = null

    @Expose
    @SerializedName("isVerified")
    private val verified: Boolean = false

    @Expose
    @SerializedName("type")
    val type: String = "education"

    fun setThumbnail(thumbnail: String?) {
        this.thumbnail = thumbnail
    }

    override fun hashCode(): Int {
        // Starts from the raw id rather than its hash, then folds in the other fields by the
        // multiply-by-31 step, with null counting as 0. An id of 5 with a null name gives 31 * 5 +
        // 0 = 155 after two steps.
        var result = qualificationId
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        result = 31 * result + verified.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "EduQualification(id=$qualificationId, name=$name, url=$url, thumbnail=$thumbnail, isVerified=$verified, type=$type)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EduQualification) return false

        if (qualificationId != other.qualificationId) return false
        if (name != other.name) return false
        if (url != other.url) return false
        if (thumbnail != other.thumbnail) return false
        if (verified != other.verified) return false
        if (type != other.type) return false

        return true
    }
}
