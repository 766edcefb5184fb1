/*
 * Models bank-related details read from JSON: a PAN card record and one bank account record, each
 * a nested class with its own value equality. The outer equals and hashCode delegate to those
 * nested implementations, so two responses are equal only when every field of both records
 * matches. Both records are nullable and stay null when their key is missing.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BankDetailResponse() {

    @SerializedName("pancardDetails")
    @Expose
    var panCardDetails: PanCardDetails? = null

    /**
     * The plural JSON key "bankaccounts" maps to a single object here, not a list.
     */
    @SerializedName("bankaccounts")
    @Expose
    var cancelChequeDetails: CancelChequeDetails? = null


    override fun toString(): String {
        return "BankDetailResponse(panCardDetails=$panCardDetails, cancelChequeDetails=$cancelChequeDetails)"
    }

    /**
     * Nested, not inner, so Gson can create it without an outer BankDetailResponse instance.
     */
    class CancelChequeDetails {
        /**
         * Although private, the id still counts in equality, hashing and toString.
         */
        @SerializedName("id")
        @Expose
        private var accountId: String? = null

        @SerializedName("bankaccountnumber")
        @Expose
        var bankAccountNumber: String? = null

        @SerializedName("bankname")
        @Expose
        var bankName: String? = null

        @SerializedName("ifsccode")
        @Expose
        var ifscCode: String? = null

        @SerializedName("accountholdername")
        @Expose
        var accountHolderName: String? = null

        /**
         * Declared val, so Kotlin code cannot reassign it after construction; unlike the other
         * fields it has no setter.
         */
        @SerializedName("accounttype")
        @Expose
        val accountType: String? = null

        @SerializedName("filename")
        @Expose
        var fileName: String? = null

        @SerializedName("url")
        @Expose
        var url: String? = null

        @SerializedName("thumbnail")
        @Expose
        var thumbnail: String? = null

        @SerializedName("bankaccounttype")
        @Expose
        var bankAccountType: String? = null

        /**
         * Defaults to false when the JSON has no "isVerified" key.
         */
        @SerializedName("isVerified")
        @Expose
        var verified: Boolean = false


        /**
         * Labels use the JSON key names rather than the property names, for example
         * "bankaccountnumber=" for bankAccountNumber.
         */
        override fun toString(): String {
            return "CancelChequeDetails(id=$accountId, bankaccountnumber=$bankAccountNumber, bankname=$bankName, ifsccode=$ifscCode, accountholdername=$accountHolderName, accounttype=$accountType, filename=$fileName, url=$url, thumbnail=$thumbnail, bankaccounttype=$bankAccountType, isVerified=$verified)"
        }

        /**
         * Compares all eleven fields in declaration order and returns false at the first mismatch.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CancelChequeDetails) return false

            if (accountId != other.accountId) return false
            if (bankAccountNumber != other.bankAccountNumber) return false
            if (bankName != other.bankName) return false
            if (ifscCode != other.ifscCode) return false
            if (accountHolderName != other.accountHolderName) return false
            if (accountType != other.accountType) return false
            if (fileName != other.fileName) return false
            if (url != other.url) return false
            if (thumbnail != other.thumbnail) return false
            if (bankAccountType != other.bankAccountType) return false
            if (verified != other.verified) return false

            return true
        }

        /**
         * Folds each field into the result as 31 * result + hash, with nulls counting 0. With
         * every string null and verified false, the result is 31 * 0 + 1237 = 1237, since false
         * hashes to 1237 on the JVM.
         */
        override fun hashCode(): Int {
            var result = accountId?.hashCode() ?: 0
            result = 31 * result + (bankAccountNumber?.hashCode() ?: 0)
            result = 31 * result + (bankName?.hashCode() ?: 0)
            result = 31 * result + (ifscCode?.hashCode() ?: 0)
            result = 31 * result + (accountHolderName?.hashCode() ?: 0)
            result = 31 * result + (accountType?.hashCode() ?: 0)
            result = 31 * result + (fileName?.hashCode() ?: 0)
            result = 31 * result + (url?.hashCode() ?: 0)
            result = 31 * result + (thumbnail?.hashCode() ?: 0)
            result = 31 * result + (bankAccountType?.hashCode() ?: 0)
            result = 31 * result + verified.hashCode()
            return result
        }
    }


    /**
     * Follows the same pattern as CancelChequeDetails for the PAN record, with six fields and a
     * private id.
     */
    class PanCardDetails {
        @SerializedName("id")
        @Expose
        private var panId: String? = null

        @SerializedName("pannumber")
        @Expose
        var panNumber: String? = null

        @SerializedName("filename")
        @Expose
        var fileName: String? = null

        @SerializedName("url")
        @Expose
        var url: String? = null

        @SerializedName("thumbnail")
        @Expose
        var thumbnail: String? = null

        @SerializedName("isVerified")
        @Expose
        var verified: Boolean = false


        override fun toString(): String {
            return "PanCardDetails(id=$panId, pannumber=$panNumber, filename=$fileName, url=$url, thumbnail=$thumbnail, isVerified=$verified)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PanCardDetails) return false

            if (panId != other.panId) return false
            if (panNumber != other.panNumber) return false
            if (fileName != other.fileName) return false
            if (url != other.url) return false
            if (thumbnail != other.thumbnail) return false
            if (verified != other.verified) return false

            return true
        }

        /**
         * With all strings null and verified true, every step stays 0 until the last one gives 31
         * * 0 + 1231 = 1231.
         */
        override fun hashCode(): Int {
            var result = panId?.hashCode() ?: 0
            result = 31 * result + (panNumber?.hashCode() ?: 0)
            result = 31 * result + (fileName?.hashCode() ?: 0)
            result = 31 * result + (url?.hashCode() ?: 0)
            result = 31 * result + (thumbnail?.hashCode() ?: 0)
            result = 31 * result + verified.hashCode()
            return result
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankDetailResponse) return false

        if (panCardDetails != other.panCardDetails) return false
        if (cancelChequeDetails != other.cancelChequeDetails) return false

        return true
    }

    /**
     * A null part contributes 0, so a response with both parts null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = panCardDetails?.hashCode() ?: 0
        result = 31 * result + (cancelChequeDetails?.hashCode() ?: 0)
        return result
    }
}
