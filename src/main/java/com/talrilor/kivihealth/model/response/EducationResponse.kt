/*
 * Carries the list of educations Gson reads from the key "educations". The list stays null when
 * the key is absent, and equality and the hash depend only on it, with a null list hashing to 0.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EducationResponse {
    @Expose
    @SerializedName("educations")
    var educations: ArrayList<Educations>? = null
        private set

    override fun toString(): String {
        return "EducationResponse(educations=$educations)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EducationResponse) return false

        if (educations != other.educations) return false

        return true
    }

    override fun hashCode(): Int {
        return educations?.hashCode() ?: 0
    }
}
