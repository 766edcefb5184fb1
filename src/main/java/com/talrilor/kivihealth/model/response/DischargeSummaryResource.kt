/*
 * Gson-mapped resource reference with a public name and a private id, compared and hashed on both.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DischargeSummaryResource {
    @Expose
    @SerializedName("name")
    val name: String?=null
    @Expose
    @SerializedName("id")
    private val id: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DischargeSummaryResource) return false
        if (name != other.name) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        // A null name counts as 0, so name null with id 3 gives 3; otherwise the result is the
        // name hash times 31 plus id.
        return (name?.hashCode() ?: 0) * 31 + id
    }

    override fun toString(): String {
        return "DischargeSummaryResource(name=$name, id=$id)"
    }
}
