/*
 * Gson-mapped language choice with an id, a name and a mutable selected flag. @Parcelize generates
 * the Parcel writing and CREATOR from the three constructor properties.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class Languages (
    @Expose
    @SerializedName("id")
    val languageId: Int?,
    @Expose
    @SerializedName("name")
    val languageName: String?,
    @Expose
    @SerializedName("selected")
    var selected: Boolean
) : Parcelable {
    override fun toString(): String {
        return "Languages(id=$languageId, name=$languageName, selected=$selected)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Languages) return false

        if (languageId != other.languageId) return false
        if (languageName != other.languageName) return false
        if (selected != other.selected) return false

        return true
    }

    /**
     * selected takes part in the hash, so flipping it on an instance already stored in a
     * hash-based set or map changes its hash. The instance can then no longer be found there.
     */
    override fun hashCode(): Int {
        var result = languageId?.hashCode() ?: 0
        result = 31 * result + (languageName?.hashCode() ?: 0)
        result = 31 * result + selected.hashCode()
        return result
    }
}
