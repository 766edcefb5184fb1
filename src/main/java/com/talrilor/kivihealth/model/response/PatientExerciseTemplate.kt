/*
 * Describes one exercise template that a patient can be given, with its file details, a free-text
 * comment and a selection flag, filled by Gson from JSON and passed between Android components as
 * a Parcelable. writeToParcel and CREATOR.createFromParcel must write and read the ten fields in
 * exactly the same order. Only comments and isSelected can change after creation, and most
 * metadata fields are private. copyWithComments in the companion makes a new instance that differs
 * only in its comment.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Constructor order puts comments before isSelected, while the Parcel order puts isSelected before
 * comments, so positional calls must follow this list and not the Parcel layout.
 */
class PatientExerciseTemplate(
    @SerializedName("id") @Expose val id: String?,
    @SerializedName("name") @Expose val name: String?,
    @SerializedName("description") @Expose private val description: String?,
    @SerializedName("createdat") @Expose private val createdAt: String?,
    @SerializedName("updatedat") @Expose private val updatedAt: String?,
    @SerializedName("filename") @Expose private val fileName: String?,
    @SerializedName("fileuploadtime") @Expose private val fileUploadTime: String?,
    @SerializedName("fileurl") @Expose private val fileUrl: String?,
    @SerializedName("comments") @Expose var comments: String?,
    @SerializedName("isSelected") @Expose var isSelected: Boolean
) : Parcelable {

    /**
     * Every one of the ten fields takes part, including the mutable comments and isSelected, so
     * changing either one changes equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PatientExerciseTemplate) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (fileName != other.fileName) return false
        if (fileUploadTime != other.fileUploadTime) return false
        if (fileUrl != other.fileUrl) return false
        if (isSelected != other.isSelected) return false
        if (comments != other.comments) return false

        return true
    }

    /**
     * Combines the same ten fields as equals, with 31 as multiplier and 0 for each null string.
     * Because comments and isSelected are var, an instance mutated while it sits in a HashSet or
     * HashMap key can no longer be found there.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (fileName?.hashCode() ?: 0)
        result = 31 * result + (fileUploadTime?.hashCode() ?: 0)
        result = 31 * result + (fileUrl?.hashCode() ?: 0)
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + (comments?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PatientExerciseTemplate(id=$id, name=$name, description=$description, " +
                "createdat=$createdAt, updatedat=$updatedAt, filename=$fileName, " +
                "fileuploadtime=$fileUploadTime, fileurl=$fileUrl, isSelected=$isSelected, " +
                "comments=$comments)"
    }

    /**
     * Writes id through fileUrl as strings, then the flag, then comments; createFromParcel reads
     * them in this exact order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(fileName)
        parcel.writeString(fileUploadTime)
        parcel.writeString(fileUrl)
        // The Boolean goes out as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeString(comments)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PatientExerciseTemplate> {
        override fun createFromParcel(parcel: Parcel): PatientExerciseTemplate {
            // Reads follow the write order, so isSelected comes from the ninth value and comments
            // from the tenth.
            val id = parcel.readString()
            val name = parcel.readString()
            val description = parcel.readString()
            val createdAt = parcel.readString()
            val updatedAt = parcel.readString()
            val fileName = parcel.readString()
            val fileUploadTime = parcel.readString()
            val fileUrl = parcel.readString()
            val isSelected = parcel.readByte() != 0.toByte() // Read boolean as byte
            val comments = parcel.readString()
            // Arguments are passed by position, so comments goes before isSelected here to match
            // the constructor, even though it was read after.
            return PatientExerciseTemplate(
                id,
                name,
                description,
                createdAt,
                updatedAt,
                fileName,
                fileUploadTime,
                fileUrl,
                comments,
                isSelected,
            )
        }

        override fun newArray(size: Int): Array<PatientExerciseTemplate?> {
            return arrayOfNulls(size)
        }


        /**
         * Exposed as a static method to Java callers. The companion can read the private
         * constructor properties, which is why the copy is built here; every field but comments is
         * carried over unchanged, including isSelected.
         */
        @JvmStatic
        fun copyWithComments(template: PatientExerciseTemplate, newComments: String?) : PatientExerciseTemplate {
            return PatientExerciseTemplate(
                id = template.id,
                name = template.name,
                description = template.description,
                createdAt = template.createdAt,
                updatedAt = template.updatedAt,
                fileName = template.fileName,
                fileUploadTime = template.fileUploadTime,
                fileUrl = template.fileUrl,
                comments = newComments,
                isSelected = template.isSelected
            )
        }

    }
}
