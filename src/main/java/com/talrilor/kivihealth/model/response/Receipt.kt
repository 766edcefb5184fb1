/*
 * Wraps the "receipts" array of a reply; the list is null if the key is missing.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Receipt (
        @Expose
        @SerializedName("receipts")
        val receipts : ArrayList<ReceiptList>?
)
