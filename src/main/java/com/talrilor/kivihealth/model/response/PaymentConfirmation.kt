/*
 * Describes a payment confirmation setting as Gson reads it: a title, an enabled flag and a list
 * of Setting choices. Only choices can be read from outside, while title and enabled serve equals,
 * hashCode and toString. Equality and hashing defer to the lists and to Setting for each entry.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaymentConfirmation {

    @SerializedName("title")
    @Expose
    private var title: String? = null

    @SerializedName("enabled")
    @Expose
    private var enabled = false

    @SerializedName("choices")
    @Expose
    var choices: ArrayList<Setting>? = null
        private set
    /**
     * Mixes the same three fields as equals; a null title or choices list adds 0.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (choices?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaymentConfirmation(title=$title, enabled=$enabled, choices=$choices)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentConfirmation) return false

        if (title != other.title) return false
        if (enabled != other.enabled) return false
        if (choices != other.choices) return false

        return true
    }

}
