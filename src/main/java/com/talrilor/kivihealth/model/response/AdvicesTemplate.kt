/*
 * Describes an advice template as parsed by Gson: texts, title, category, type, usage score,
 * timestamps and an isSelected flag. Equality and hashing cover all fourteen fields, private ones
 * included, so flipping isSelected makes a template unequal to an otherwise identical copy and
 * changes its hash.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AdvicesTemplate(


    @Expose
    @SerializedName("clinic")
    private var clinic: Int,

    @Expose
    @SerializedName("createdat")
    private var createDat: Long,

    @Expose
    @SerializedName("description")
    var description: String,

    @Expose
    @SerializedName("descriptionadvices")
    private var descriptionAdvices: String? = null,

    @Expose
    @SerializedName("descriptionimpression")
    private var descriptionImpression: String? = null,

    @Expose
    @SerializedName("documenttitle")
    var documentTitle: String,

    @Expose
    @SerializedName("id")
    private var id: Int,

    @Expose
    @SerializedName("templatecategory")
    private var templateCategory: String? = null,

    @Expose
    @SerializedName("templatetype")
    private var templateType: String? = null,

    @Expose
    @SerializedName("title")
    var title: String? = null,

    @Expose
    @SerializedName("type")
    private var type: String? = null,

    @Expose
    @SerializedName("updatedat")
    private var upDateDat: String,

    @Expose
    @SerializedName("usedscore")
    private var usedScore: Int,
    @Expose
    @SerializedName("isSelected")
    var isSelected: Boolean

) {
    override fun hashCode(): Int {
        // Starts from clinic itself, as an Int is its own hash; createDat is a Long, whose hash
        // folds its upper and lower 32 bits, so clinic 2 and createDat 5 give 31 * 2 + 5 = 67.
        var result = clinic
        result = 31 * result + createDat.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (descriptionAdvices?.hashCode() ?: 0)
        result = 31 * result + (descriptionImpression?.hashCode() ?: 0)
        // description and documentTitle are non-null, so they are hashed without a null check.
        result = 31 * result + documentTitle.hashCode()
        // id, like usedScore below, enters the sum as its raw value.
        result = 31 * result + id
        result = 31 * result + (templateCategory?.hashCode() ?: 0)
        result = 31 * result + (templateType?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        // upDateDat is a String while createDat is a Long, so the two timestamps hash in different
        // ways.
        result = 31 * result + upDateDat.hashCode()
        result = 31 * result + usedScore
        result = 31 * result + isSelected.hashCode()
        return result
    }

    /**
     * Checks the same fields as hashCode in the same order and stops at the first mismatch,
     * keeping equal templates at equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdvicesTemplate) return false

        if (clinic != other.clinic) return false
        if (createDat != other.createDat) return false
        if (description != other.description) return false
        if (descriptionAdvices != other.descriptionAdvices) return false
        if (descriptionImpression != other.descriptionImpression) return false
        if (documentTitle != other.documentTitle) return false
        if (id != other.id) return false
        if (templateCategory != other.templateCategory) return false
        if (templateType != other.templateType) return false
        if (title != other.title) return false
        if (type != other.type) return false
        if (upDateDat != other.upDateDat) return false
        if (usedScore != other.usedScore) return false
        if (isSelected != other.isSelected) return false

        return true
    }


}
