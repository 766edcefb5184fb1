/*
 * Represents one progress note entry that is both a TimelineObject and Serializable. Equality and
 * hashing use its four declared fields, and a null in any of the three nullable ones is handled.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.model.TimelineObject
import java.io.Serializable

class ProgressNotesList : TimelineObject(), Serializable {
    @SerializedName("documentname")
    val documentName: String? = null
    @Expose
    @SerializedName("description")
    val description: String? = null
    @Expose
    @SerializedName("id")
    val noteId: String? = null
    /**
     * This is lateinit with a private setter. Any read before it is set, including from toString,
     * equals or hashCode, throws UninitializedPropertyAccessException.
     */
    @SerializedName("consultantid")
    lateinit var consultantId: String
        private set

    override fun toString(): String {
        return "ProgressNotesList(documentName=$documentName, description=$description, id=$noteId, consultantId=$consultantId)"
    }

    /**
     * Only the four fields declared in this class are compared, and no state inherited from
     * TimelineObject is part of the check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressNotesList) return false

        if (documentName != other.documentName) return false
        if (description != other.description) return false
        if (noteId != other.noteId) return false
        if (consultantId != other.consultantId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = documentName?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (noteId?.hashCode() ?: 0)
        result = 31 * result + consultantId.hashCode()
        return result
    }
}
