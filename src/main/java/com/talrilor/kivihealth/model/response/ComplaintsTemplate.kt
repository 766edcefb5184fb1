/*
 * Carries one complaints template record, mapped from JSON keys through Gson annotations and
 * passed between Android components as a Parcelable. The only constructor reads every field from a
 * Parcel in declaration order, and writeToParcel writes them back in that same order. The two
 * lists must stay in step: adding, removing or reordering a field on one side alone shifts every
 * later read. The companion CREATOR rebuilds instances through that constructor. equals and
 * hashCode both cover all fourteen fields, so two templates that differ only in selected are
 * unequal.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ComplaintsTemplate(parcel: Parcel) : Parcelable {
    @SerializedName("clinic")
    @Expose
    var clinicId: Int = parcel.readInt()

    @SerializedName("createdat")
    @Expose
    var createdAt: Long = parcel.readLong()

    @SerializedName("description")
    @Expose
    var description: String = parcel.readString().toString()

    @SerializedName("descriptionadvices")
    @Expose
    var descriptionAdvices: String = parcel.readString().toString()

    @SerializedName("descriptionimpression")
    @Expose
    var descriptionImpression: String = parcel.readString().toString()

    @SerializedName("documenttitle")
    @Expose
    var documentTitle: String = parcel.readString().toString()

    @SerializedName("id")
    @Expose
    var templateId: Int = parcel.readInt()

    @SerializedName("templatecategory")
    @Expose
    var templateCategory: String = parcel.readString().toString()

    @SerializedName("templatetype")
    @Expose
    var templateType: String = parcel.readString().toString()

    @SerializedName("title")
    @Expose
    var title: String = parcel.readString().toString()

    @SerializedName("type")
    @Expose
    var type: String = parcel.readString().toString()

    @SerializedName("updatedat")
    @Expose
    var updatedAt: String = parcel.readString().toString()

    @SerializedName("usedscore")
    @Expose
    var usedScore: Int = parcel.readInt()

    /**
     * Any nonzero byte reads as true, and writeToParcel only ever stores 1 or 0.
     */
    @SerializedName("isSelected")
    @Expose
    var selected = parcel.readByte() != 0.toByte()

    /**
     * Each write here must match the property initializer at the same position above, with the
     * same type: Int, Long, String or a single byte for selected. Otherwise createFromParcel reads
     * values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(clinicId)
        parcel.writeLong(createdAt)
        parcel.writeString(description)
        parcel.writeString(descriptionAdvices)
        parcel.writeString(descriptionImpression)
        parcel.writeString(documentTitle)
        parcel.writeInt(templateId)
        parcel.writeString(templateCategory)
        parcel.writeString(templateType)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(updatedAt)
        parcel.writeInt(usedScore)
        parcel.writeByte(if (selected) 1 else 0)
    }

    /**
     * Returns zero because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ComplaintsTemplate(clinic=$clinicId, createdat=$createdAt, description=$description, descriptionAdvices=$descriptionAdvices, descriptionImpression=$descriptionImpression, documentTitle=$documentTitle, id=$templateId, templateCategory=$templateCategory, templateType=$templateType, title=$title, type=$type, updateDat=$updatedAt, usedScore=$usedScore, isSelected=$selected)"
    }

    /**
     * Folds the same fields that equals compares, using multiplier 31, and lets Int overflow wrap.
     * For example, clinicId 2 and createdAt 7 give 31 * 2 + 7 = 69 before the strings are mixed
     * in, since a Long between 0 and 2^31 hashes to its own value.
     */
    override fun hashCode(): Int {
        var result = clinicId
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + descriptionAdvices.hashCode()
        result = 31 * result + descriptionImpression.hashCode()
        result = 31 * result + documentTitle.hashCode()
        result = 31 * result + templateId
        result = 31 * result + templateCategory.hashCode()
        result = 31 * result + templateType.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + usedScore
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComplaintsTemplate) return false

        if (clinicId != other.clinicId) return false
        if (createdAt != other.createdAt) return false
        if (description != other.description) return false
        if (descriptionAdvices != other.descriptionAdvices) return false
        if (descriptionImpression != other.descriptionImpression) return false
        if (documentTitle != other.documentTitle) return false
        if (templateId != other.templateId) return false
        if (templateCategory != other.templateCategory) return false
        if (templateType != other.templateType) return false
        if (title != other.title) return false
        if (type != other.type) return false
        if (updatedAt != other.updatedAt) return false
        if (usedScore != other.usedScore) return false
        if (selected != other.selected) return false

        return true
    }

    /**
     * Named CREATOR so that Android finds it as the class's static creator field. newArray returns
     * an all-null array that the framework then fills.
     */
    companion object CREATOR : Parcelable.Creator<ComplaintsTemplate> {
        override fun createFromParcel(parcel: Parcel): ComplaintsTemplate {
            return ComplaintsTemplate(parcel)
        }

        override fun newArray(size: Int): Array<ComplaintsTemplate?> {
            return arrayOfNulls(size)
        }
    }
}
