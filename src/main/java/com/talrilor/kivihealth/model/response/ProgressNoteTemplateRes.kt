/*
 * Wraps the list of templates that Gson reads from the data key of a response.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProgressNoteTemplateRes {
    @Expose
    @SerializedName("data")
    val templateList: ArrayList<ProgressNoteTemplate>? = null

    override fun toString(): String {
        return "ProgressNoteTemplateRes(list=$templateList)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressNoteTemplateRes) return false

        if (templateList != other.templateList) return false

        return true
    }

    override fun hashCode(): Int {
        return templateList?.hashCode() ?: 0
    }
}
