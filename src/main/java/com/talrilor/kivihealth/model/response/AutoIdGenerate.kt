/*
 * Holds receipt auto-numbering settings from JSON: a title, an enabled flag, and a prefix and a
 * number, where both the prefix and the number use the ReceiptPrefix type. Only title and enabled
 * carry Expose. So a Gson instance that excludes fields without Expose leaves receiptprefix and
 * receiptnumber out of its reading and writing.
 */
package com.talrilor.kivihealth.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class AutoIdGenerate(
    @Expose
    @SerializedName("title")
    val title: String,
    @Expose
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("receiptprefix")
    val receiptPrefix: ReceiptPrefix,
    @SerializedName("receiptnumber")
    val receiptNumber: ReceiptPrefix
) {

    override fun toString(): String = buildString {
        append("AutoIdGenerate(")
        append("title=")
        append(title)

        append(", ")

        append("enabled=")
        append(enabled)

        append(", ")

        append("receiptPrefix=")
        append(receiptPrefix)

        append(", ")

        append("receiptNumber=")
        append(receiptNumber)

        append(")")
    }

    /**
     * Folds the four non-null fields in declaration order with the multiplier 31. The two
     * ReceiptPrefix values contribute their own hashCode.
     */
    override fun hashCode(): Int {
        var hash = 0
            hash = 31 * hash + title.hashCode()

            hash = 31 * hash + enabled.hashCode()

            hash = 31 * hash + receiptPrefix.hashCode()

            hash = 31 * hash + receiptNumber.hashCode()

        return hash
    }

    /**
     * This checks the same four fields as hashCode, which keeps the two methods in agreement. The
     * two ReceiptPrefix comparisons use that class's equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutoIdGenerate) return false
        val generate = other

        if (title != generate.title) return false

        if (enabled != generate.enabled) return false

        if (receiptPrefix != generate.receiptPrefix) return false

        if (receiptNumber != generate.receiptNumber) return false

        return true
    }

}
