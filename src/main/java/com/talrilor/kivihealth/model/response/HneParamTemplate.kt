/*
 * Holds one parameter template mapped by Gson: an Int clinic id, a String id, a title, and
 * optional type and value strings.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HneParamTemplate {

    @Expose
    @SerializedName("clinicid")
    var clinicId: Int = 0

    /**
     * Unlike clinicId, this id is a String, so equality compares text: "07" and "7" differ.
     */
    @Expose
    @SerializedName("id")
    var id: String = ""

    @Expose
    @SerializedName("title")
    var title: String = ""

    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("value")
    var value: String? = null

    override fun toString(): String {
        return "HneParamTemplate(clinicId=$clinicId, id=$id, title=$title, type=$type, value=$value)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HneParamTemplate) return false
        if (clinicId != other.clinicId) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (type != other.type) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        // id and title start non-null, so their hashes are taken without a null branch. type and
        // value fall back to 0 when null.
        var result = clinicId
        result = 31 * result + id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }


}
