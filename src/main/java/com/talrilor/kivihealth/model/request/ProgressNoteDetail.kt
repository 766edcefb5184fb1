/*
 * Holds one progress note record, made up of a note id, a consultant id, the note text and a
 * creation time. These are four read-only strings that only the constructor sets, and each maps to
 * the lower-case JSON key in its @SerializedName. No member reads them except toString, equals and
 * hashCode, and all three use the same four fields.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProgressNoteDetail(@SerializedName("progressnoteid")
                         @Expose
                         private val progressNoteId: String,
                         @SerializedName("consultantid")
                         @Expose
                         private val consultantId: String,
                         @SerializedName("progressnote")
                         @Expose
                         private val progressNote: String,
                         @SerializedName("createdat")
                         @Expose
                         private val createdAt: String) {

    /**
     * Field order matters here: swapping two values, such as the two ids, generally changes the
     * hash even though the same strings are present.
     */
    override fun hashCode(): Int {
        var result = progressNoteId.hashCode()
        result = result * 31 + consultantId.hashCode()
        result = result * 31 + progressNote.hashCode()
        result = result * 31 + createdAt.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProgressNoteDetail(progressNoteId=$progressNoteId, consultantId=$consultantId, progressNote=$progressNote, createdAt=$createdAt)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressNoteDetail) return false
        if (progressNoteId != other.progressNoteId) return false
        if (consultantId != other.consultantId) return false
        if (progressNote != other.progressNote) return false
        if (createdAt != other.createdAt) return false
        return true
    }
}
