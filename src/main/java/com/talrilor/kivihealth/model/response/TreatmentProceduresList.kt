/*
 * Holds one procedure inside a treatment plan listing, parsed by Gson with every value, ids and
 * flags included, kept as a string or a nested model object. Each property is lateinit with no
 * default, so an instance parsed from JSON that lacks any key, or carries null for it, throws
 * UninitializedPropertyAccessException from equals, hashCode or toString. TreatmentPlansListing
 * compares its treatmentProcedures list through this class's equals and hashCode, so both feed
 * into the plan's own equality.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TreatmentProceduresList {
    @Expose
    @SerializedName("id")
    lateinit var procedureId: String

    /**
     * Kept as a String here, while TreatmentPlansProcedures reads the same treatmentplan key as an
     * Int.
     */
    @Expose
    @SerializedName("treatmentplan")
    lateinit var treatmentPlanId: String

    @Expose
    @SerializedName("originalprocedureid")
    lateinit var originalProcedureId: String

    @Expose
    @SerializedName("title")
    lateinit var title: String

    @Expose
    @SerializedName("price")
    lateinit var price: String

    @Expose
    @SerializedName("quntity")
    lateinit var quantity: String

    @Expose
    @SerializedName("notes")
    lateinit var notes: String

    @Expose
    @SerializedName("discount")
    lateinit var discount: String

    @Expose
    @SerializedName("finaldiscount")
    lateinit var finalDiscount: String

    @Expose
    @SerializedName("discounttype")
    lateinit var discountType: String

    @Expose
    @SerializedName("extras")
    lateinit var extras: InvoiceExtrasData

    /**
     * A String here, while TreatmentPlansProcedures parses the same iscompleted key into an Int.
     */
    @Expose
    @SerializedName("iscompleted")
    lateinit var completed: String

    @Expose
    @SerializedName("paymentreceived")
    lateinit var paymentReceived: String

    @Expose
    @SerializedName("servicetax")
    lateinit var serviceTax: String

    @Expose
    @SerializedName("servicetaxamount")
    lateinit var serviceTaxAmount: String

    @Expose
    @SerializedName("checkouttime")
    lateinit var checkoutTime: String

    @Expose
    @SerializedName("instructions")
    lateinit var instructions: ArrayList<InvoiceInstructions>

    /**
     * Folds all seventeen properties in declaration order; each step is 31 times the running total
     * plus the next property's hash, so reordering these lines changes every resulting hash.
     */
    override fun hashCode(): Int {
        var result = procedureId.hashCode()
        result = 31 * result + treatmentPlanId.hashCode()
        result = 31 * result + originalProcedureId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + quantity.hashCode()
        result = 31 * result + notes.hashCode()
        result = 31 * result + discount.hashCode()
        result = 31 * result + finalDiscount.hashCode()
        result = 31 * result + discountType.hashCode()
        result = 31 * result + extras.hashCode()
        result = 31 * result + completed.hashCode()
        result = 31 * result + paymentReceived.hashCode()
        result = 31 * result + serviceTax.hashCode()
        result = 31 * result + serviceTaxAmount.hashCode()
        result = 31 * result + checkoutTime.hashCode()
        result = 31 * result + instructions.hashCode()
        return result
    }

    /**
     * Labels values with their JSON keys, and the nested extras and instructions print through
     * their own toString.
     */
    override fun toString(): String {
        return "TreatmentProceduresList(id=$procedureId, treatmentplan=$treatmentPlanId, " +
            "originalprocedureid=$originalProcedureId, title=$title, price=$price, quntity=$quantity, " +
            "notes=$notes, discount=$discount, finaldiscount=$finalDiscount, discounttype=$discountType, " +
            "extras=$extras, iscompleted=$completed, paymentreceived=$paymentReceived, " +
            "servicetax=$serviceTax, servicetaxamount=$serviceTaxAmount, checkouttime=$checkoutTime, " +
            "instructions=$instructions)"
    }

    /**
     * Checks the same seventeen properties as hashCode, so equal objects hash alike; an unset
     * property on either side throws instead of returning false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TreatmentProceduresList) return false
        if (procedureId != other.procedureId) return false
        if (treatmentPlanId != other.treatmentPlanId) return false
        if (originalProcedureId != other.originalProcedureId) return false
        if (title != other.title) return false
        if (price != other.price) return false
        if (quantity != other.quantity) return false
        if (notes != other.notes) return false
        if (discount != other.discount) return false
        if (finalDiscount != other.finalDiscount) return false
        if (discountType != other.discountType) return false
        if (extras != other.extras) return false
        if (completed != other.completed) return false
        if (paymentReceived != other.paymentReceived) return false
        if (serviceTax != other.serviceTax) return false
        if (serviceTaxAmount != other.serviceTaxAmount) return false
        if (checkoutTime != other.checkoutTime) return false
        if (instructions != other.instructions) return false
        return true
    }
}
