/*
 * Describes a referring doctor by name, speciality, mobile number and email. All four fields are
 * nullable and are set one at a time through setters. Only name and speciality can be read back
 * through getters.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReferenceDoctor {

    /**
     * The JSON keys are case-sensitive as written: Name, Mobile and Email are capitalised while
     * speciality is not, so a change in case on either side breaks the mapping.
     */
    @SerializedName("Name")
    @Expose
    private var name: String? = null

    @SerializedName("speciality")
    @Expose
    private var speciality: String? = null

    @SerializedName("Mobile")
    @Expose
    private var mobile: String? = null

    @SerializedName("Email")
    @Expose
    private var email: String? = null

    fun getName(): String? {
        return name
    }

    fun getSpeciality(): String? {
        return speciality
    }

    fun setEmail(email: String?) {
        this.email = email
    }

    fun setMobile(mobile: String?) {
        this.mobile = mobile
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun setSpeciality(speciality: String?) {
        this.speciality = speciality
    }

    override fun toString(): String {
        return "ReferenceDoctor(Name=$name, speciality=$speciality, Mobile=$mobile, Email=$email)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferenceDoctor) return false
        if (name != other.name) return false
        if (speciality != other.speciality) return false
        if (mobile != other.mobile) return false
        if (email != other.email) return false
        return true
    }

    override fun hashCode(): Int {
        // Each null field contributes 0, so a doctor with only a name set hashes to
        // name.hashCode() times 31 cubed, wrapping in Int.
        var result = name?.hashCode() ?: 0
        result = result * 31 + (speciality?.hashCode() ?: 0)
        result = result * 31 + (mobile?.hashCode() ?: 0)
        result = result * 31 + (email?.hashCode() ?: 0)
        return result
    }
}
