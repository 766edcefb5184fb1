/*
 * Builds the "plan" part of a treatment request: callers fill it through setters and one-way
 * enable or reset calls, and each field maps to its lower-case JSON key. It nests a list of
 * CreateTreatmentRequestPlanProcedures, so equals and hashCode reach down into every procedure and
 * its instructions through ArrayList's element-wise versions. hashCode and equals read the same
 * twelve fields, so equal plans have equal hash codes.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreateTreatmentPlan {

    @SerializedName("plandate")
    @Expose
    private var planDate: String? = null
    @SerializedName("consultingclinic")
    @Expose
    private var consultingClinic = 0
    @SerializedName("createinvoice")
    @Expose
    private var createInvoice = false
    @SerializedName("onsms")
    @Expose
    private var onSms = false
    @SerializedName("onemail")
    @Expose
    private var onEmail = false
    /**
     * Starts at 0; within this class only resetReferredBy writes it, and only back to 0.
     */
    @SerializedName("referredby")
    @Expose
    private var referredBy = 0
    @SerializedName("procedures")
    @Expose
    private var procedures: ArrayList<CreateTreatmentRequestPlanProcedures>? = null
    /**
     * Starts at 0; within this class only resetPlanId writes it.
     */
    @SerializedName("planid")
    @Expose
    private var planId = 0
    /**
     * overallDiscount and overallDiscountType are free strings; nothing here checks that they
     * parse as numbers or match each other.
     */
    @SerializedName("overalldiscount")
    @Expose
    private var overallDiscount: String? = null
    @SerializedName("overalldiscounttype")
    @Expose
    private var overallDiscountType: String? = null
    @SerializedName("onnotification")
    @Expose
    private var onNotification = false
    @SerializedName("consultingdoctor")
    @Expose
    private var consultingDoctor = 0

    /**
     * @param consultingclinic The consultingclinic
     */
    fun setConsultingClinic(consultingclinic: Int) {
        this.consultingClinic = consultingclinic
    }

    /**
     * @param consultingdoctor The consultingdoctor
     */
    fun setConsultingDoctor(consultingdoctor: Int) {
        this.consultingDoctor = consultingdoctor
    }

    /**
     * @param createinvoice The createinvoice
     */
    fun setCreateInvoice(createinvoice: Boolean) {
        this.createInvoice = createinvoice
    }

    /**
     * Like enableOnNotification and enableOnSms, this is one-way: no method here sets the flag
     * back to false, so turning it off needs a fresh instance.
     */
    fun enableOnEmail() {
        this.onEmail = true
    }

    fun enableOnNotification() {
        this.onNotification = true
    }

    fun enableOnSms() {
        this.onSms = true
    }

    /**
     * @param overalldiscount The overalldiscount
     */
    fun setOverallDiscount(overalldiscount: String?) {
        this.overallDiscount = overalldiscount
    }

    /**
     * @param overalldiscounttype The overalldiscounttype
     */
    fun setOverallDiscountType(overalldiscounttype: String?) {
        this.overallDiscountType = overalldiscounttype
    }

    /**
     * Uses the 31-multiplier scheme, with 0 for a null field and 1231 or 1237 for true or false.
     * With planDate null and consultingClinic 3, the running value after the second step is 31*0+3
     * = 3. Every field is mutable, so changing a plan while it sits in a hash-based set or map
     * leaves it in the wrong bucket.
     */
    override fun hashCode(): Int {
        val prime = 31
        var result = if (planDate == null) 0 else planDate.hashCode()
        result = prime * result + consultingClinic
        result =
            prime * result + if (createInvoice) 1231 else 1237
        result = prime * result + if (onSms) 1231 else 1237
        result = prime * result + if (onEmail) 1231 else 1237
        result = prime * result + referredBy
        // ArrayList.hashCode combines each procedure's hashCode in list order, so reordering
        // procedures changes the result.
        result = prime * result + if (procedures == null) 0 else procedures.hashCode()
        result = prime * result + planId
        result =
            prime * result + if (overallDiscount == null) 0 else overallDiscount.hashCode()
        result = prime * result + if (overallDiscountType == null) 0 else overallDiscountType.hashCode()
        result = prime * result + if (onNotification) 1231 else 1237
        result = prime * result + consultingDoctor
        return result
    }

    /**
     * Compares the same fields as hashCode, null-safely; procedures match only when both lists
     * hold equal procedures in the same order.
     */
    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) return true
        if (`object` !is CreateTreatmentPlan) return false
        val other = `object`
        if (planDate == null) {
            if (other.planDate != null) return false
        } else if (planDate != other.planDate) return false
        if (consultingClinic != other.consultingClinic) return false
        if (createInvoice != other.createInvoice) return false
        if (onSms != other.onSms) return false
        if (onEmail != other.onEmail) return false
        if (referredBy != other.referredBy) return false
        if (procedures == null) {
            if (other.procedures != null) return false
        } else if (procedures != other.procedures) return false
        if (planId != other.planId) return false
        if (overallDiscount == null) {
            if (other.overallDiscount != null) return false
        } else if (overallDiscount != other.overallDiscount) return false
        if (overallDiscountType == null) {
            if (other.overallDiscountType != null) return false
        } else if (overallDiscountType != other.overallDiscountType) return false
        if (onNotification != other.onNotification) return false
        return if (consultingDoctor != other.consultingDoctor) false else true
    }

    /**
     * @param planDate The plandate
     */
    fun setPlanDate(planDate: String?) {
        this.planDate = planDate
    }

    fun resetPlanId() {
        this.planId = 0
    }

    /**
     * @param procedures The procedures
     */
    fun setProcedures(procedures: ArrayList<CreateTreatmentRequestPlanProcedures>?) {
        // Stores the caller's list itself, so later additions or removals on that list change what
        // is serialized and compared.
        this.procedures = procedures
    }

    fun resetReferredBy() {
        this.referredBy = 0

    }

    override fun toString(): String {
        // Procedures print through ArrayList.toString, which uses each procedure's own toString.
        return "CreateTreatmentPlan(plandate=" + planDate + ", consultingclinic=" + consultingClinic + ", createinvoice=" + createInvoice + ", onsms=" + onSms + ", onemail=" + onEmail + ", referredby=" + referredBy + ", procedures=" + procedures + ", planid=" + planId + ", overalldiscount=" + overallDiscount + ", overalldiscounttype=" + overallDiscountType + ", onnotification=" + onNotification + ", consultingdoctor=" + consultingDoctor + ")"
    }
}
