/*
 * Wraps the "instructions" array of the response, which is null if the key is missing. Equality
 * and hashing go to the ArrayList, so they depend on InstructionItems.equals for each element in
 * order.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

public class InstructionList {

    @SerializedName("instructions")
    @Expose
    var instructions: ArrayList<InstructionItems>? = null

    override fun toString(): String {
        return "InstructionList(instructions=$instructions)"
    }

    /**
     * Two lists match only with the same size and pairwise equal items in the same order; null
     * equals null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstructionList) return false

        if (instructions != other.instructions) return false

        return true
    }

    override fun hashCode(): Int {
        return instructions?.hashCode() ?: 0
    }
}
