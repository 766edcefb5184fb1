/*
 * Holds one medicine suggestion with ten string fields parsed by Gson. equals and hashCode are
 * written out by hand, and both use every field, so equal items always hash alike.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MedicineSuggestionResponseItem(

    @Expose
    @SerializedName("id")
    val id: String = "",

    @Expose
    @SerializedName("name")
    var name: String = "",

    @Expose
    @SerializedName("type")
    val type: String = "",

    @Expose
    @SerializedName("pos1")
    val pos1: String = "",

    @Expose
    @SerializedName("tins")
    val tins: String = "",

    @Expose
    @SerializedName("packform")
    val packform: String = "",

    @Expose
    @SerializedName("company")
    val company: String = "",

    @Expose
    @SerializedName("salt")
    val salt :String="",

    @Expose
    @SerializedName("strength")
    val strength:String="",

    @Expose
    @SerializedName("strengthtype")
    val strengthtype :String=""


) {

    /**
     * Folds each field's hash with multiplier 31 in declaration order; when all ten strings are
     * empty, each hash is 0, so the result is 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        // Because name is a var, renaming an item held in a HashSet or used as a HashMap key
        // changes its hash, and the collection can no longer find it.
        result = 31 * result + name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + pos1.hashCode()
        result = 31 * result + tins.hashCode()
        result = 31 * result + packform.hashCode()
        result = 31 * result + company.hashCode()
        result = 31 * result + salt.hashCode()
        result = 31 * result + strength.hashCode()
        result = 31 * result + strengthtype.hashCode()
        return result
    }

    /**
     * Identity returns true first, and `!is` rejects null and other types; fields are then
     * compared one by one, and the method returns false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MedicineSuggestionResponseItem) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (pos1 != other.pos1) return false
        if (tins != other.tins) return false
        if (packform != other.packform) return false
        if (company != other.company) return false
        if (salt != other.salt) return false
        if (strength != other.strength) return false
        if (strengthtype != other.strengthtype) return false

        return true
    }


}
