/*
 * Wraps a list of handwriting items under the JSON key handwritings, with a count under total.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HandWritingList {

    /**
     * total is private and has no accessor, so outside code sees it only through equals, hashCode
     * and toString.
     */
    @Expose
    @SerializedName("total")
    private var total: Int = 0

    @Expose
    @SerializedName("handwritings")
    var handwritings: List<HandWritingItem>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HandWritingList) return false
        if (total != other.total) return false
        // List equality compares element by element, in order, using HandWritingItem.equals.
        if (handwritings != other.handwritings) return false
        return true
    }

    override fun hashCode(): Int {
        var result = total
        result = 31 * result + (handwritings?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HandWritingList(total=$total, handwritings=$handwritings)"
    }

}
