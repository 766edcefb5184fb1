/*
 * Represents one progress note template from JSON, together with a selected flag that the app can
 * change. Two templates are compared by value across all five fields, selected included.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProgressNoteTemplate {
    @Expose
    @SerializedName("id")
    private val templateId: String? = null
    @Expose
    @SerializedName("title")
    val templateName: String? = null
    @Expose
    @SerializedName("description")
    val description: String? = null
    @Expose
    @SerializedName("type")
    private val templateType: String? = null
    /**
     * Because this has an initializer, the class keeps a no-arg constructor, so Gson leaves
     * selected as false when the JSON has no selected key.
     */
    @Expose
    @SerializedName("selected")
    var selected: Boolean = false

    override fun toString(): String {
        return "ProgressNoteTemplate(id=$templateId, name=$templateName, description=$description, type=$templateType, selected=$selected)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressNoteTemplate) return false

        if (templateId != other.templateId) return false
        if (templateName != other.templateName) return false
        if (description != other.description) return false
        if (templateType != other.templateType) return false
        if (selected != other.selected) return false

        return true
    }

    /**
     * selected is part of the hash. Toggling it on a template stored in a HashSet, or used as a
     * map key, changes its hash, and the entry can then no longer be found.
     */
    override fun hashCode(): Int {
        var result = templateId?.hashCode() ?: 0
        result = 31 * result + (templateName?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (templateType?.hashCode() ?: 0)
        result = 31 * result + selected.hashCode()
        return result
    }
}
