/*
 * Sends the reason for deleting a receipt; deletereason is required and non-null.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeleteReceiptRequest(
    @SerializedName("deletereason")
    @Expose
    var deletereason: String
)
