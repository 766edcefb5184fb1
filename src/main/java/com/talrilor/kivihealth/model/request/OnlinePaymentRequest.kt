/*
 * Builds a payment request body step by step: create an empty instance, then fill in the patient,
 * the amount and the array of method names through the setters, each of which stores the value as
 * given. Fields that are never set stay null. Because methods is an array, printing, equality and
 * hashing use content-based helpers instead of array identity.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Arrays

class OnlinePaymentRequest {

    @Expose
    @SerializedName("patient")
    private var patient : String? = null

    @Expose
    @SerializedName("amount")
    private var amount : String? = null

    @Expose
    @SerializedName("methods")
    private var methods: Array<String>? = null


    fun setAmount(amount: String?) {
        this.amount = amount
    }

    fun setMethods(methods : Array<String>?){
        this.methods = methods
    }

    fun setPatient(patient : String?){
        this.patient = patient
    }

    override fun toString(): String {
        return "OnlinePaymentRequest(patient=$patient, amount=$amount, methods=${Arrays.toString(methods)})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnlinePaymentRequest) return false

        if (patient != other.patient) return false
        if (amount != other.amount) return false
        // Arrays.equals compares the arrays element by element and treats two null arrays as
        // equal.
        if (!Arrays.equals(methods, other.methods)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = patient?.hashCode() ?: 0
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (methods?.contentHashCode() ?: 0)
        return result
    }

}
