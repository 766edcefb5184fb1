/*
 * Holds one exercise and its comments as an item of an exercise plan request, with value equality
 * so that items compare by content inside a list.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PatientExercisePlanItems(
    @Expose @SerializedName("exercise")
    private var exercise : String?,
    @Expose @SerializedName("comments")
    private var comments : String?

) {
    override fun toString(): String {
        return "PatientExercisePlanItems(exercise=$exercise, comments=$comments)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PatientExercisePlanItems) return false

        if (exercise != other.exercise) return false
        if (comments != other.comments) return false

        return true
    }

    /**
     * Null fields contribute 0, so an item with both fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = exercise?.hashCode() ?: 0
        result = 31 * result + (comments?.hashCode() ?: 0)
        return result
    }
}
