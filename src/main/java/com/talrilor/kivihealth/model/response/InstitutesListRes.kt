/*
 * Wraps the "institutesList" array of the response, which stays null when the key is absent.
 * Equality and hashing go to the list, so they follow InstitutesList.equals element by element and
 * in order.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

public class InstitutesListRes {
    @SerializedName("institutesList")
    @Expose
    var institutesList: ArrayList<InstitutesList>? = null

    override fun toString(): String {
        return "InstitutesListRes(institutesList=$institutesList)"
    }

    /**
     * ArrayList equality requires the same size and pairwise equal items in the same order; two
     * null lists also count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstitutesListRes) return false

        if (institutesList != other.institutesList) return false

        return true
    }

    override fun hashCode(): Int {
        return institutesList?.hashCode() ?: 0
    }
}
