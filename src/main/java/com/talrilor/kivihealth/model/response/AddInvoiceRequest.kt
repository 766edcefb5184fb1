/*
 * Gathers an invoice's patient, overall discount and its type, date, category, tax mode, line
 * items, plans, optional IPDBilling and consulting doctor for Gson to write under their
 * SerializedName keys.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.model.request.IPDBilling

/**
 * overalldiscount is a Float and istaxexclusive a Boolean, so neither can be null.
 * oldinvoiceinventoryitems is the only field with a default, null, and every other field must be
 * passed, with items and plans as ArrayLists the caller builds.
 */
data class AddInvoiceRequest(
    @SerializedName("id")
    @Expose
    var id: String?,
    @SerializedName("patient")
    @Expose
    var patient: String?,
    @SerializedName("overalldiscount")
    @Expose
    var overalldiscount: Float,
    @SerializedName("overalldiscounttype")
    @Expose
    var overalldiscounttype: String?,
    @SerializedName("invoicedate")
    @Expose
    var invoicedate: String,
    @SerializedName("category")
    @Expose
    var category: String,
    @SerializedName("oldinvoiceinventoryitems")
    @Expose
    var oldinvoiceinventoryitems: String? = null,
    @SerializedName("istaxexclusive")
    @Expose
    var istaxexclusive: Boolean,
    @SerializedName("items")
    @Expose
    var items: ArrayList<InvoiceItems>,
    @SerializedName("plans")
    @Expose
    var plans: ArrayList<String>,
    @SerializedName("ipdBilling")
    @Expose
    var ipdBilling: IPDBilling?,
    @SerializedName("consultingDoctorId")
    @Expose
    var consultingDoctorId: String
)
