/*
 * Carries one procedure of a treatment plan, filled from JSON by Gson and passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must handle the same
 * sixteen fields in the same order with matching read and write types, because a Parcel stores no
 * field names and any mismatch shifts every later read. equals and hashCode cover those same
 * fields, including the mutable selected flag, and accept null in every nullable one.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TreatmentPlansProcedures : Parcelable {
    /**
     * The only mutable list property; it starts null and stays null when the JSON has no
     * instructions key.
     */
    @Expose
    @SerializedName("instructions")
    var instructions: ArrayList<TreatmentPlansInstructions>? = null

    /**
     * Properties declared val are assigned in the Parcel constructor and cannot be reassigned from
     * Kotlin afterwards.
     */
    @Expose
    @SerializedName("notes")
    val notes: String?

    @Expose
    @SerializedName("extras")
    val extras: TreatmentPlansExtras?

    @Expose
    @SerializedName("title")
    val title: String?

    @Expose
    @SerializedName("iscompleted")
    val completed: Int

    /**
     * Held as Int, so a missing key leaves 0, and the value travels through the parcel with
     * writeInt and readInt.
     */
    @Expose
    @SerializedName("originalprocedureid")
    val originalProcedureId: Int

    @Expose
    @SerializedName("treatmentplan")
    val treatmentPlanId: Int

    @Expose
    @SerializedName("quntity")
    val quantity: String?

    @Expose
    @SerializedName("price")
    val price: String?

    @Expose
    @SerializedName("id")
    val procedureId: String?

    @Expose
    @SerializedName("finaldiscount")
    val finalDiscount: String?

    @Expose
    @SerializedName("discount")
    val discount: String?

    @Expose
    @SerializedName("discounttype")
    val discountType: String?

    @Expose
    @SerializedName("servicetax")
    val serviceTax: String?

    @Expose
    @SerializedName("servicetaxamount")
    val serviceTaxAmount: String?

    @Expose
    @SerializedName("isSelected")
    var selected: Boolean = false

    // Reads fields in the same order writeToParcel writes them
    constructor(parcel: Parcel) {
        // createTypedArrayList returns null when writeTypedList was given a null list, so
        // instructions comes back null rather than empty after a round trip.
        instructions = parcel.createTypedArrayList(TreatmentPlansInstructions.CREATOR)
        notes = parcel.readString()
        // Passing the class loader of TreatmentPlansExtras lets the nested Parcelable's class be
        // resolved while unmarshalling.
        extras = parcel.readParcelable(TreatmentPlansExtras::class.java.classLoader)
        title = parcel.readString()
        completed = parcel.readInt()
        originalProcedureId = parcel.readInt()
        treatmentPlanId = parcel.readInt()
        quantity = parcel.readString()
        price = parcel.readString()
        procedureId = parcel.readString()
        finalDiscount = parcel.readString()
        discount = parcel.readString()
        discountType = parcel.readString()
        serviceTax = parcel.readString()
        serviceTaxAmount = parcel.readString()
        // selected travels as a single byte, 1 for true and 0 for false, matching the last write
        // in writeToParcel.
        selected = parcel.readByte().toInt() != 0
    }

    /**
     * Any field added here must be added at the same position, with the same type, in the Parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(instructions)
        parcel.writeString(notes)
        parcel.writeParcelable(extras, flags)
        parcel.writeString(title)
        parcel.writeInt(completed)
        parcel.writeInt(originalProcedureId)
        parcel.writeInt(treatmentPlanId)
        parcel.writeString(quantity)
        parcel.writeString(price)
        parcel.writeString(procedureId)
        parcel.writeString(finalDiscount)
        parcel.writeString(discount)
        parcel.writeString(discountType)
        parcel.writeString(serviceTax)
        parcel.writeString(serviceTaxAmount)
        parcel.writeByte((if (selected) 1 else 0).toByte())
    }

    /**
     * Returning 0 signals that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Labels such as isCompleted and id follow the JSON keys rather than the property names.
     */
    override fun toString(): String {
        return "TreatmentPlansProcedures(instructions=$instructions, notes=$notes, extras=$extras, " +
            "title=$title, isCompleted=$completed, originalProcedureId=$originalProcedureId, " +
            "treatmentPlanId=$treatmentPlanId, quntity=$quantity, price=$price, id=$procedureId, " +
            "finalDiscount=$finalDiscount, discount=$discount, discountType=$discountType, " +
            "serviceTax=$serviceTax, serviceTaxAmount=$serviceTaxAmount, isSelected=$selected)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TreatmentPlansProcedures) return false
        if (instructions != other.instructions) return false
        if (notes != other.notes) return false
        if (extras != other.extras) return false
        if (title != other.title) return false
        if (completed != other.completed) return false
        if (originalProcedureId != other.originalProcedureId) return false
        if (treatmentPlanId != other.treatmentPlanId) return false
        if (quantity != other.quantity) return false
        if (price != other.price) return false
        if (procedureId != other.procedureId) return false
        if (finalDiscount != other.finalDiscount) return false
        if (discount != other.discount) return false
        if (discountType != other.discountType) return false
        if (serviceTax != other.serviceTax) return false
        if (serviceTaxAmount != other.serviceTaxAmount) return false
        return selected == other.selected
    }

    /**
     * Null properties add 0 and Int properties add their value directly; with every nullable field
     * null, every Int 0 and selected false, each step stays 0 until the last adds 1237, so the
     * result is 1237.
     */
    override fun hashCode(): Int {
        var result = instructions?.hashCode() ?: 0
        result = 31 * result + (notes?.hashCode() ?: 0)
        result = 31 * result + (extras?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + completed
        result = 31 * result + originalProcedureId
        result = 31 * result + treatmentPlanId
        result = 31 * result + (quantity?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (procedureId?.hashCode() ?: 0)
        result = 31 * result + (finalDiscount?.hashCode() ?: 0)
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + (discountType?.hashCode() ?: 0)
        result = 31 * result + (serviceTax?.hashCode() ?: 0)
        result = 31 * result + (serviceTaxAmount?.hashCode() ?: 0)
        result = 31 * result + selected.hashCode()
        return result
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
     * up to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TreatmentPlansProcedures> {
        override fun createFromParcel(parcel: Parcel): TreatmentPlansProcedures {
            return TreatmentPlansProcedures(parcel)
        }

        /**
         * Returns an array of nulls for the platform to fill.
         */
        override fun newArray(size: Int): Array<TreatmentPlansProcedures?> {
            return arrayOfNulls(size)
        }
    }
}
