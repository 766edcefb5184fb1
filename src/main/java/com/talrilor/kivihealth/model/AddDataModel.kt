package com.talrilor.kivihealth.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.model.response.InvoicesList
import java.util.ArrayList

/**Model to hold payment data details*/
data class AddDataModel(
    @SerializedName("amount")
    @Expose
    var amount: String = "",
    @SerializedName("date")
    @Expose
    var date: String = "",
    @SerializedName("cardNumber")
    @Expose
    var cardNumber: String = "",
    @SerializedName("bankName")
    @Expose
    var bankName: String = "null",
    @SerializedName("chequeNumber")
    @Expose
    var chequeNumber: String = "",
    @SerializedName("paidBy")
    @Expose
    var paidBy: String = "",
    @SerializedName("transactionId")
    @Expose
    var transactionId: String = "",
    @SerializedName("mediclaimCardNumber")
    @Expose
    var mediclaimCardNumber: String = "",
    @SerializedName("insuranceCompany")
    @Expose
    var insuranceCompany: String = "",
    @SerializedName("claimNumber")
    @Expose
    var claimNumber: String = "",
    @SerializedName("loanNumber")
    @Expose
    var loanNumber: String = "",
    @SerializedName("loanDetails")
    @Expose
    var loanDetails: String = "",
    @SerializedName("loanMonths")
    @Expose
    var loanMonths: String = "",
    @SerializedName("selectedList")
    @Expose
    var selectedList: ArrayList<InvoicesList>? = null,
    @SerializedName("selectedListSize")
    @Expose
    var selectedListSize: Int = 0,
    @SerializedName("useCredit")
    @Expose
    var useCredit: Int = 0,
)
