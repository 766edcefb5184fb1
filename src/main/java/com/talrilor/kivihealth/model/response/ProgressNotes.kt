/*
 * Wraps the list of progress notes read from the progressnotes key and compares two responses by
 * their lists.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProgressNotes {
    @Expose
    @SerializedName("progressnotes")
    val progressNotes: List<ProgressNotesList>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressNotes) return false

        // Lists are compared element by element and in order, using ProgressNotesList.equals, so
        // the same notes in a different order are unequal.
        if (progressNotes != other.progressNotes) return false

        return true
    }

    override fun hashCode(): Int {
        return progressNotes?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ProgressNotes(progressnotes=$progressNotes)"
    }
}
