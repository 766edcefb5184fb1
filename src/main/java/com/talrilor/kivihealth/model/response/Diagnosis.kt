/*
 * Gson-mapped, Java-serializable diagnosis entry whose fields are all private. The only public
 * read is diagnosis, which prefers the diagnosis text and falls back to name. Equality and hashing
 * use the raw stored fields, not that derived value.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Diagnosis : Serializable {
    @Expose
    @SerializedName("id")
    private var id: String? = null
    @Expose
    @SerializedName("diagnosis")
    private var _diagnosis: String? = null
    @Expose
    @SerializedName("clinicid")
    private var clinicId: String? = null
    @Expose
    @SerializedName("name")
    private var name: String? = null
    @Expose
    @SerializedName("isSelected")
    private var isSelected: Boolean=false

    /**
     * Null or empty text falls through: _diagnosis "" with name "Flu" yields "Flu", and both null
     * yields null.
     */
    val diagnosis: String?
        get() = if (_diagnosis.isNullOrEmpty()) name else _diagnosis

    override fun toString(): String {
        return "Diagnosis(id=$id, _diagnosis=$_diagnosis, clinicId=$clinicId, name=$name, isSelected=$isSelected)"
    }

    /**
     * Two entries showing the same diagnosis text can still be unequal, since id, clinicId, name
     * and isSelected are compared too.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Diagnosis) return false
        if (id != other.id) return false
        if (_diagnosis != other._diagnosis) return false
        if (clinicId != other.clinicId) return false
        if (name != other.name) return false
        return isSelected == other.isSelected
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = result * 31 + (_diagnosis?.hashCode() ?: 0)
        result = result * 31 + (clinicId?.hashCode() ?: 0)
        result = result * 31 + (name?.hashCode() ?: 0)
        return result * 31 + isSelected.hashCode()
    }
}
