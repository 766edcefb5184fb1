/*
 * Holds one supplier read by Gson from the keys id, name, mobile and email, and only name can be
 * read from outside. The constructor takes no id, so objects built in code keep supplierId at -1.
 * equals and hashCode use all four fields, so suppliers with the same details but different ids
 * are not equal.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InventorySupplier {
    @SerializedName("id")
    @Expose
    private val supplierId = -1
    @SerializedName("name")
    @Expose
    val name: String?

    @SerializedName("mobile")
    @Expose
    private val mobile: String?

    @SerializedName("email")
    @Expose
    private val email: String?

    constructor(name: String?, mobile: String?, email: String?) {
        this.name = name
        this.mobile = mobile
        this.email = email
    }

    override fun toString(): String {
        return "InventorySupplier(id=" + supplierId + ", name=" + name + ", mobile=" + mobile + ", email=" + email + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InventorySupplier) return false
        if (supplierId != other.supplierId) return false
        if (name != other.name) return false
        if (mobile != other.mobile) return false
        return email == other.email
    }

    override fun hashCode(): Int {
        var result = supplierId
        // Each step multiplies by 31 and adds the next field's hash, using 0 for a null string.
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (mobile?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        return result
    }
}
