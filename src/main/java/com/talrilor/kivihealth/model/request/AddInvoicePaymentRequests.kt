/*
 * Models an invoice payment as a mutable Gson request body, with each property written under its
 * @SerializedName key. The clear methods reset single properties to their constructor defaults.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unset strings, numbers and flags are still sent as empty, 0 or false. claimedinvoices and
 * invoice default to null, which Gson leaves out unless null serialization is enabled.
 */
data class AddInvoicePaymentRequests(

	@Expose
	@SerializedName("emiduration")
	var emiduration: String = "",

	@Expose
	@SerializedName("claimno")
	var claimno: String = "",

	@Expose
	@SerializedName("amount")
	var amount: String = "",

	@Expose
	@SerializedName("paymentdate")
	var paymentdate: Long = 0,

	@Expose
	@SerializedName("usecredits")
	var usecredits: Int = 0,

	@Expose
	@SerializedName("printreceipt")
	var printreceipt: Boolean = false,

	@Expose
	@SerializedName("transactionid")
	var transactionid: String = "",

	@Expose
	@SerializedName("insurancename")
	var insurancename: String = "",

	@Expose
	@SerializedName("isinsuranceclaimed")
	var isinsuranceclaimed: Boolean = false,

    @Expose
	@SerializedName("claimedinvoices")
	var claimedinvoices : ArrayList<ClaimedInvoice>? = null,

    @Expose
	@SerializedName("invoice")
	var invoice: List<Int>? = null,

	@Expose
	@SerializedName("bankname")
	var bankname: String = "",

	@Expose
	@SerializedName("paymentextra")
	var paymentextra: String = "",

	@Expose
	@SerializedName("paymenttype")
	var paymenttype: String = ""
){
	fun clearPrintReceipt(){
		printreceipt = false
	}

	fun clearTransactionId(){
		transactionid = ""
	}
	fun clearInsuranceClaimed(){
		isinsuranceclaimed = false
	}
}
