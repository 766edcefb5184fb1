/*
 * Holds a verification flag and an optional cancel reason read from JSON through Gson field names.
 * equals and hashCode both use exactly these two fields, so equal objects always share a hash.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Document {

    @Expose
    @SerializedName("isverified")
    val isVerified: Int =0

    @Expose
    @SerializedName("cancelreason")
    val cancelReason: String? =null

    override fun hashCode(): Int {
        // For isVerified 1 and a null cancelReason this gives 1 * 31 + 0 = 31.
        return this.isVerified * 31 + (this.cancelReason?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Document(isVerified=" + this.isVerified + ", cancelReason=" + this.cancelReason + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is Document) {
            return false
        } else {
            if (this.isVerified != other.isVerified) {
                return false
            } else {
                if (this.cancelReason != other.cancelReason) {
                    return false
                }
                return true
            }
        }
    }

}
