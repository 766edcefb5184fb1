/*
 * Holds the extras block of an invoice under the JSON keys shown. All four properties are private
 * without accessors, so outside code can only compare, hash or print an instance.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InvoiceExtrasData(
    @SerializedName("extras")
    @Expose
    private var extras: ArrayList<String>,
    @SerializedName("extrasstatus")
    @Expose
    private var extrasStatus: ArrayList<String>,
    @SerializedName("extrasprint")
    @Expose
    private var extrasPrint: String,
    @SerializedName("extrastype")
    @Expose
    private var extraType: String
) {
    /**
     * Combines the four hashes with factor 31 in the order equals checks them. List hashes depend
     * on both content and order.
     */
    override fun hashCode(): Int {
        var result = extras.hashCode()
        result = 31 * result + extrasStatus.hashCode()
        result = 31 * result + extrasPrint.hashCode()
        result = 31 * result + extraType.hashCode()
        return result
    }

    /**
     * Labels use the JSON key names, not the property names.
     */
    override fun toString(): String =
        "InvoiceExtrasData(extras=$extras, extrasstatus=$extrasStatus, extrasprint=$extrasPrint, extrastype=$extraType)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvoiceExtrasData) return false
        if (extras != other.extras) return false
        if (extrasStatus != other.extrasStatus) return false
        if (extrasPrint != other.extrasPrint) return false
        if (extraType != other.extraType) return false
        return true
    }
}
