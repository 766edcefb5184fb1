/*
 * Groups the print settings, the auto-id generation settings and the list of invoice categories
 * from one JSON response. Each part stays null when the JSON omits it.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InvoiceSettingsResponse(
	@Expose @SerializedName("printSettings") var printSettings: PrintSettingsInvoiceData? = null,
	@Expose @SerializedName("autoIdGenerate") var autoIdGenerate: AutoIdGenerateInvoice? = null,
	@Expose @SerializedName("invoiceCategories") var invoiceCategories: ArrayList<InvoiceCategories>? = null,
)
