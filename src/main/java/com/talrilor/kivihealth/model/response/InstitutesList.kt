/*
 * Holds one institute as an id and a name read by Gson from the keys "id" and "name". equals and
 * hashCode are built from both fields, so two items match only when the id and the possibly-null
 * name are equal.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

public class InstitutesList {


    @SerializedName("id")
    @Expose
    var instituteId = 0

    @SerializedName("name")
    @Expose
    var instituteName: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstitutesList) return false

        if (instituteId != other.instituteId) return false
        if (instituteName != other.instituteName) return false

        return true
    }

    /**
     * Starts from the id and adds the name's hash with factor 31; a null name adds 0, so id 5 with
     * no name hashes to 155.
     */
    override fun hashCode(): Int {
        var result = instituteId
        result = 31 * result + (instituteName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InstitutesList(id=$instituteId, name=$instituteName)"
    }
}
