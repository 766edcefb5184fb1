/*
 * Wraps a list of exercise plan items under the "exercises" key.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class PatientExercisePlanRequest(
    @Expose @SerializedName("exercises")
    private var exercises : ArrayList<PatientExercisePlanItems>?
)
{
    override fun toString(): String {
        return "PatientExercisePlanRequest(exercises=$exercises)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PatientExercisePlanRequest) return false

        // ArrayList equality compares the size and then each element in order using
        // PatientExercisePlanItems.equals, so the same items in a different order are not equal.
        if (exercises != other.exercises) return false

        return true
    }

    override fun hashCode(): Int {
        return exercises?.hashCode() ?: 0
    }
}
