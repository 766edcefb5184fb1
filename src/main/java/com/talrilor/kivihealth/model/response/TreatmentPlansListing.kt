/*
 * Holds one treatment plan as parsed by Gson from a JSON object, with each property bound to the
 * key in its SerializedName annotation and the patient, doctor, clinic and procedure data kept as
 * nested model objects. Most values, including the flags and the discounts, stay as raw strings;
 * only the two timestamps and the select flag have typed defaults. equals, hashCode and toString
 * all read every lateinit property, so they can only be called once Gson has filled each one.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TreatmentPlansListing {
    /**
     * Expose only changes parsing when the Gson instance is built to exclude fields without it;
     * being lateinit, reading this before Gson sets it throws
     * UninitializedPropertyAccessException.
     */
    @Expose
    @SerializedName("id")
    lateinit var planId: String

    @Expose
    @SerializedName("patient")
    lateinit var patient: CommonInvoiceData

    @Expose
    @SerializedName("doctor")
    lateinit var doctor: CommonInvoiceData

    @Expose
    @SerializedName("consultingdoctor")
    lateinit var consultingDoctor: CommonInvoiceData

    @Expose
    @SerializedName("consultingclinic")
    lateinit var consultingClinic: CommonInvoiceData

    @Expose
    @SerializedName("dateandtime")
    lateinit var dateAndTime: String

    /**
     * Keeps 0 when the key is absent, so a missing timestamp cannot be told apart from a real
     * zero.
     */
    @Expose
    @SerializedName("createdat")
    var createdAt: Long = 0

    @Expose
    @SerializedName("updatedat")
    var updatedAt: Long = 0

    @Expose
    @SerializedName("isWithCost")
    lateinit var isWithCost: String

    @Expose
    @SerializedName("onemail")
    lateinit var onEmail: String

    @Expose
    @SerializedName("onsms")
    lateinit var onSms: String

    @Expose
    @SerializedName("onnotification")
    lateinit var onNotification: String

    @Expose
    @SerializedName("overalldiscount")
    lateinit var overallDiscount: String

    @Expose
    @SerializedName("overallfinaldiscount")
    lateinit var overallFinalDiscount: String

    @Expose
    @SerializedName("overalldiscounttype")
    lateinit var overallDiscountType: String

    @Expose
    @SerializedName("invoice")
    lateinit var invoice: String

    @Expose
    @SerializedName("usedforinvoice")
    lateinit var usedForInvoice: String

    @Expose
    @SerializedName("treatmentprocedures")
    lateinit var treatmentProcedures: ArrayList<TreatmentProceduresList>

    /**
     * Defaults to false and is part of equals and hashCode, so changing it while the object is a
     * key in a hash-based map or set moves it to a different hash.
     */
    @Expose
    @SerializedName("select")
    var select: Boolean = false

    /**
     * Folds each property in the same order as equals, using the multiplier 31; for example a
     * createdAt of 0 adds 0, and select adds 1237 when false or 1231 when true. Any lateinit
     * property still unset makes this throw.
     */
    override fun hashCode(): Int {
        var result = planId.hashCode()
        result = 31 * result + patient.hashCode()
        result = 31 * result + doctor.hashCode()
        result = 31 * result + consultingDoctor.hashCode()
        result = 31 * result + consultingClinic.hashCode()
        result = 31 * result + dateAndTime.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + isWithCost.hashCode()
        result = 31 * result + onEmail.hashCode()
        result = 31 * result + onSms.hashCode()
        result = 31 * result + onNotification.hashCode()
        result = 31 * result + overallDiscount.hashCode()
        result = 31 * result + overallFinalDiscount.hashCode()
        result = 31 * result + overallDiscountType.hashCode()
        result = 31 * result + invoice.hashCode()
        result = 31 * result + usedForInvoice.hashCode()
        result = 31 * result + treatmentProcedures.hashCode()
        result = 31 * result + select.hashCode()
        return result
    }

    /**
     * Labels each value with its JSON key rather than the property name, and nested objects print
     * through their own toString.
     */
    override fun toString(): String {
        return "TreatmentPlansListing(id=$planId, patient=$patient, doctor=$doctor, " +
            "consultingdoctor=$consultingDoctor, consultingclinic=$consultingClinic, " +
            "dateandtime=$dateAndTime, createdat=$createdAt, updatedat=$updatedAt, " +
            "isWithCost=$isWithCost, onemail=$onEmail, onsms=$onSms, onnotification=$onNotification, " +
            "overalldiscount=$overallDiscount, overallfinaldiscount=$overallFinalDiscount, " +
            "overalldiscounttype=$overallDiscountType, invoice=$invoice, usedforinvoice=$usedForInvoice, " +
            "treatmentprocedures=$treatmentProcedures, select=$select)"
    }

    /**
     * Compares the same properties that hashCode folds, so equal plans hash alike; the
     * treatmentProcedures comparison is order-sensitive and calls TreatmentProceduresList.equals
     * on each pair of elements.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TreatmentPlansListing) return false
        if (planId != other.planId) return false
        if (patient != other.patient) return false
        if (doctor != other.doctor) return false
        if (consultingDoctor != other.consultingDoctor) return false
        if (consultingClinic != other.consultingClinic) return false
        if (dateAndTime != other.dateAndTime) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (isWithCost != other.isWithCost) return false
        if (onEmail != other.onEmail) return false
        if (onSms != other.onSms) return false
        if (onNotification != other.onNotification) return false
        if (overallDiscount != other.overallDiscount) return false
        if (overallFinalDiscount != other.overallFinalDiscount) return false
        if (overallDiscountType != other.overallDiscountType) return false
        if (invoice != other.invoice) return false
        if (usedForInvoice != other.usedForInvoice) return false
        if (treatmentProcedures != other.treatmentProcedures) return false
        return select == other.select
    }
}
