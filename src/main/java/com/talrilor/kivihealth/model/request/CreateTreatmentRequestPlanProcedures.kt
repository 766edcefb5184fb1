/*
 * Describes one procedure inside a treatment plan: its name, id, cost, quantity, tax, discount,
 * timing, notes, completion flag, and the extras and instructions attached to it. Callers fill it
 * through setters plus markCompleted and resetCurrentId, and CreateTreatmentPlan holds a list of
 * these under the JSON key "procedures". The three list fields hold their lists by reference, and
 * equals and hashCode compare them through ArrayList, which checks elements one by one in order,
 * using CreateTreatmentRequestPlanProceduresInstructions.equals for instructions. Both methods
 * read the same fourteen fields.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreateTreatmentRequestPlanProcedures {
    /**
     * Filled only as a whole list through setInstructions; no method here adds a single
     * instruction.
     */
    @SerializedName("instructions")
    @Expose
    private var instructions: ArrayList<CreateTreatmentRequestPlanProceduresInstructions>? =
        null
    /**
     * Set apart from extras; nothing here keeps the two lists the same length or in step.
     */
    @SerializedName("extrasstatus")
    @Expose
    private var extrasStatus: ArrayList<String>? = null
    @SerializedName("notes")
    @Expose
    private var notes: String? = null
    /**
     * cost, discount and qty are strings; nothing here parses them or computes a total from them.
     */
    @SerializedName("cost")
    @Expose
    private var cost: String? = null
    /**
     * An Int, unlike cost, so it is written as a JSON number.
     */
    @SerializedName("servicetax")
    @Expose
    private var serviceTax = 0
    /**
     * Starts at 0; within this class only resetCurrentId writes it.
     */
    @SerializedName("currentid")
    @Expose
    private var currentId = 0
    @SerializedName("discount")
    @Expose
    private var discount: String? = null
    @SerializedName("extras")
    @Expose
    private var extras: ArrayList<String>? = null
    @SerializedName("discounttype")
    @Expose
    private var discountType: String? = null
    /**
     * Stays false until markCompleted; no method here clears it.
     */
    @SerializedName("iscompleted")
    @Expose
    private var isCompleted = false
    @SerializedName("qty")
    @Expose
    private var qty: String? = null
    @SerializedName("name")
    @Expose
    private var name: String? = null
    /**
     * Held as procedureId but written under the JSON key "id".
     */
    @SerializedName("id")
    @Expose
    private var procedureId: String? = null
    /**
     * Sent as the string given; no format is checked here.
     */
    @SerializedName("dateandtime")
    @Expose
    private var dateAndTime: String? = null

    /**
     * @param cost The cost
     */
    fun setCost(cost: String?) {
        this.cost = cost
    }

    fun resetCurrentId() {
        this.currentId = 0
    }

    fun setDateAndTime(dateAndTime: String?) {
        this.dateAndTime = dateAndTime
    }

    /**
     * @param discount The discount
     */
    fun setDiscount(discount: String?) {
        this.discount = discount
    }

    /**
     * @param discounttype The discounttype
     */
    fun setDiscountType(discounttype: String?) {
        this.discountType = discounttype
    }

    /**
     * @param extras The extras
     */
    fun setExtras(extras: ArrayList<String>?) {
        // Stores the caller's list itself, not a copy, so later changes to it show in the JSON and
        // in equals and hashCode.
        this.extras = extras
    }

    /**
     * @param extrasstatus The extrasstatus
     */
    fun setExtrasStatus(extrasstatus: ArrayList<String>?) {
        this.extrasStatus = extrasstatus
    }

    /**
     * @param id The id
     */
    fun setProcedureId(id: String?) {
        this.procedureId = id
    }

    /**
     * Uses the same 31-multiplier scheme as the other request classes: a null field adds 0, and
     * isCompleted adds 1231 when true and 1237 when false. Two procedures that differ only in that
     * flag differ by 6 at that step, and the gap is then scaled by 31 for each of the four later
     * fields.
     */
    override fun hashCode(): Int {
        val prime = 31
        var result = if (instructions == null) 0 else instructions.hashCode()
        result = prime * result + if (extrasStatus == null) 0 else extrasStatus.hashCode()
        result = prime * result + if (notes == null) 0 else notes.hashCode()
        result = prime * result + if (cost == null) 0 else cost.hashCode()
        result = prime * result + serviceTax
        result = prime * result + currentId
        result = prime * result + if (discount == null) 0 else discount.hashCode()
        result = prime * result + if (extras == null) 0 else extras.hashCode()
        result = prime * result + if (discountType == null) 0 else discountType.hashCode()
        result = prime * result + if (isCompleted) 1231 else 1237
        result = prime * result + if (qty == null) 0 else qty.hashCode()
        result = prime * result + if (name == null) 0 else name.hashCode()
        result = prime * result + if (procedureId == null) 0 else procedureId.hashCode()
        result = prime * result + if (dateAndTime == null) 0 else dateAndTime.hashCode()
        return result
    }

    /**
     * Checks field by field, null-safely, in the same order as hashCode; two null lists match, but
     * a null list never matches an empty one.
     */
    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) return true
        if (`object` !is CreateTreatmentRequestPlanProcedures) return false
        val other = `object`
        if (instructions == null) {
            if (other.instructions != null) return false
        } else if (instructions != other.instructions) return false
        if (extrasStatus == null) {
            if (other.extrasStatus != null) return false
        } else if (extrasStatus != other.extrasStatus) return false
        if (notes == null) {
            if (other.notes != null) return false
        } else if (notes != other.notes) return false
        if (cost == null) {
            if (other.cost != null) return false
        } else if (cost != other.cost) return false
        if (serviceTax != other.serviceTax) return false
        if (currentId != other.currentId) return false
        if (discount == null) {
            if (other.discount != null) return false
        } else if (discount != other.discount) return false
        if (extras == null) {
            if (other.extras != null) return false
        } else if (extras != other.extras) return false
        if (discountType == null) {
            if (other.discountType != null) return false
        } else if (discountType != other.discountType) return false
        if (isCompleted != other.isCompleted) return false
        if (qty == null) {
            if (other.qty != null) return false
        } else if (qty != other.qty) return false
        if (name == null) {
            if (other.name != null) return false
        } else if (name != other.name) return false
        if (procedureId == null) {
            if (other.procedureId != null) return false
        } else if (procedureId != other.procedureId) return false
        if (dateAndTime == null) {
            if (other.dateAndTime != null) return false
        } else if (dateAndTime != other.dateAndTime) return false
        return true
    }

    /**
     * @param instructions The instructions
     */
    fun setInstructions(instructions: ArrayList<CreateTreatmentRequestPlanProceduresInstructions>?) {
        this.instructions = instructions
    }

    fun markCompleted() {
        this.isCompleted = true
    }

    /**
     * @param name The name
     */
    fun setName(name: String?) {
        this.name = name
    }

    /**
     * @param notes The notes
     */
    fun setNotes(notes: String?) {
        this.notes = notes
    }

    /**
     * @param qty The qty
     */
    fun setQty(qty: String?) {
        this.qty = qty
    }

    /**
     * @param servicetax The servicetax
     */
    fun setServiceTax(servicetax: Int) {
        this.serviceTax = servicetax
    }

    /**
     * Lists print through ArrayList.toString, which calls each element's own toString.
     */
    override fun toString(): String {
        return "CreateTreatmentRequestPlanProcedures(instructions=" + instructions + ", extrasstatus=" + extrasStatus + ", notes=" + notes + ", cost=" + cost + ", servicetax=" + serviceTax + ", currentid=" + currentId + ", discount=" + discount + ", extras=" + extras + ", discounttype=" + discountType + ", iscompleted=" + isCompleted + ", qty=" + qty + ", name=" + name + ", id=" + procedureId + ", dateandtime=" + dateAndTime + ")"
    }
}
