/*
 * Holds one invoice instruction under the JSON keys shown. All four properties are private without
 * accessors, so an instance can only be compared, hashed or printed. All fields, id included, are
 * plain strings compared as text, so the same time written two ways counts as different.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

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
    /**
     * Mixes each field's hash with factor 31 in the same order equals compares them.
     */
    override fun hashCode(): Int {
        var result = description.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + timeType.hashCode()
        return result
    }

    override fun toString(): String {
        // Labels use the JSON key names rather than the property names.
        return "InvoiceInstructions(description=$description, createdat=$createdAt, id=$id, timetype=$timeType)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvoiceInstructions) return false
        if (description != other.description) return false
        if (createdAt != other.createdAt) return false
        if (id != other.id) return false
        if (timeType != other.timeType) return false
        return true
    }
}
