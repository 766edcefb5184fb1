/*
 * Holds a contact's phone numbers, Skype id and email as nullable strings read from JSON, with
 * value equality over all four.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContactDetails {
    @Expose
    @SerializedName("contactno")
    var contactNo: String? = null

    @Expose
    @SerializedName("secondaryno")
    var secondaryNo: String? = null

    @Expose
    @SerializedName("skypeid")
    var skypeId: String? = null

    @Expose
    @SerializedName("email")
    var email: String? = null

    override fun toString(): String {
        return "ContactDetails(contactNo=$contactNo, secondaryNo=$secondaryNo, skypeId=$skypeId, email=$email)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactDetails) return false

        if (contactNo != other.contactNo) return false
        if (secondaryNo != other.secondaryNo) return false
        if (skypeId != other.skypeId) return false
        if (email != other.email) return false

        return true
    }

    /**
     * Folds the four fields with multiplier 31 and treats null as 0, so an object with every field
     * null hashes to 0. It uses the same fields as equals, so equal objects always get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = contactNo?.hashCode() ?: 0
        result = 31 * result + (secondaryNo?.hashCode() ?: 0)
        result = 31 * result + (skypeId?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        return result
    }


}
