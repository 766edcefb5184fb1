/*
 * Bundles receipt print settings with automatic ID generation settings; either is null when the
 * server omits it.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReceiptSettingResponse(
        @Expose
        @SerializedName("printSettings")
        val printSettings : PrintSettingsReceiptData?,
        @Expose
        @SerializedName("autoIdGenerate")
        val autoIdGenerate : AutoIdGenerate?
)
