/*
 * Gson model for a timeline folder with four string fields. Equality and hashing are by value over
 * all of them.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TimelineFolder {


    @Expose
    @SerializedName("liveid")
     var liveId: String? = null

    /**
     * The id is a String here, not a number, so it compares by its text.
     */
    @Expose
    @SerializedName("id")
     var id: String? = null

    @Expose
    @SerializedName("name")
     var name: String? = null

    @Expose
    @SerializedName("clinicid")
     var clinicId: String? = null

    override fun toString(): String {
        return "TimelineFolder(liveId=$liveId, id=$id, name=$name, clinicId=$clinicId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimelineFolder) return false

        if (liveId != other.liveId) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (clinicId != other.clinicId) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from liveId, with null counting as 0, then folds in id, name and clinicId with
        // the multiply-by-31 step.
        var result = liveId?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (clinicId?.hashCode() ?: 0)
        return result
    }


}
