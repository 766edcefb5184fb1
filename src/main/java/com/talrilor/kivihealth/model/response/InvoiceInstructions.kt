package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Invoice instruction as sent. id and createdAt are kept as text.
 */
class InvoiceInstructions(
    @SerializedName("description")
    @Expose
    private var description: String,
    @SerializedName("createdat")
    @Expose
    private var createdAt: String,
    @SerializedName("id")
    @Expose
    private var id: String,
    @SerializedName("timetype")
    @Expose
    private var timeType: String
) {
    override fun hashCode(): Int {
        var result = description.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + timeType.hashCode()
        return result
    }

    override fun toString(): String {
        return "InvoiceInstructions(description=$description, createdat=$createdAt, id=$id, timetype=$timeType)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvoiceInstructions) return false
        val this_ = this
        val other_ = other
        if (this_.description != other_.description) return false
        if (this_.createdAt != other_.createdAt) return false
        // id is compared as a string, so "7" and "07" are different instructions.
        if (this_.id != other_.id) return false
        if (this_.timeType != other_.timeType) return false
        return true
    }
}
