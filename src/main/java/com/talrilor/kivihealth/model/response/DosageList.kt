/*
 * Wraps the optional list of dosage items from a JSON response; equality, hash and text form all
 * defer to that list, so a null list equals only another null list.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DosageList {
    @Expose
    @SerializedName("dosages")
    val dosages: ArrayList<DosageListItem>? = null

    override fun toString(): String {
        return "DosageList(dosages=" + this.dosages + ")"
    }

    override fun hashCode(): Int {
        return this.dosages?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is DosageList) {
            return false
        } else {
            // Compares the lists item by item in order, using each item's own equals.
            if (this.dosages != other.dosages) {
                return false
            }
            return true
        }
    }
}
