/*
 * Describes one receipt row from the server, with money fields kept as strings and the creation
 * time as a Long.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReceiptList (
        @Expose
        @SerializedName("createdat")
        val createdat : Long,
        @Expose
        @SerializedName("amount")
        val amount : String?,
        @Expose
        @SerializedName("id")
        val id : Int,
        @Expose
        @SerializedName("isdeleted")
        var isDeleted : Int,
        @Expose
        @SerializedName("receiptid")
        val receiptid : String?,
        @Expose
        @SerializedName("invoicenumber")
        val invoicenumber : String?,
        @Expose
        @SerializedName("creditreceipt")
        val creditreceipt : String?,
        @Expose
        @SerializedName("paymentmethod")
        val paymentmethod : String?,
        @Expose
        @SerializedName("creditamount")
        val creditamount : String?,
        @Expose
        @SerializedName("receiptnumber")
        val receiptnumber : String?,
        @Expose
        @SerializedName("totalamount")
        val totalamount : String?
){
       /**
        * Flags the receipt deleted in place by setting isDeleted to 1. isDeleted is a data-class
        * constructor property, so this changes equals and hashCode; mark a receipt before using it
        * as a hash key, not after.
        */
       fun markDeleted(){
               isDeleted = 1
       }
}
