/*
 * Models one billable procedure that Gson maps from JSON and Android passes between components as
 * a Parcel. The init block reads 19 values in the same order that writeToParcel writes them, and
 * CREATOR feeds each Parcel into that constructor. The two lists must therefore change together,
 * or later fields read the wrong bytes. equals, hashCode and toString cover the same 19 values.
 * teethLabel and teethValues sit outside all of these, so they are lost in a parcel round trip and
 * never affect equality.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Procedure(parcelIn: Parcel) : Parcelable {

    /**
     * The private setter means only the init block, or Gson through reflection, can assign id.
     * title and procedureGroup follow the same rule.
     */
    @Expose
    @SerializedName("id")
    var id: String? = null
        private set

    /**
     * clinic is private with no getter, so only init, toString, equals, hashCode and writeToParcel
     * touch it. orderValue, createdAt and type are handled the same way.
     */
    @Expose
    @SerializedName("clinic")
    private var clinic: String? = null

    @Expose
    @SerializedName("title")
    var title: String? = null
        private set

    @Expose
    @SerializedName("price")
    var price: String? = null

    @Expose
    @SerializedName("notes")
    var notes: String? = null

    @Expose
    @SerializedName("ordervalue")
    private var orderValue: String? = null

    @Expose
    @SerializedName("proceduregroup")
    var procedureGroup: String? = null
        private set

    @Expose
    @SerializedName("createdat")
    private var createdAt: Long = 0

    /**
     * isSelected is a public var that takes part in equals and hashCode. Toggling it on an object
     * already stored in a hash-based set, or used as a map key, changes its hash there.
     */
    @Expose
    @SerializedName("isSelected")
    var isSelected: Boolean = false

    @Expose
    @SerializedName("type")
    private var type: Int = 0

    @Expose
    @SerializedName("qty")
    var qty: String? = null

    @Expose
    @SerializedName("discount")
    var discount: String? = null

    @Expose
    @SerializedName("discountType")
    var discountType: String? = null

    @Expose
    @SerializedName("totalPrice")
    var totalPrice: String? = null

    @Expose
    @SerializedName("teeth")
    var teeth: String? = null

    @Expose
    @SerializedName("eye")
    var eye: String? = null

    @Expose
    @SerializedName("extras")
    var extras: String? = null

    @Expose
    @SerializedName("extrasstatus")
    var extrasStatus: String? = null

    @Expose
    @SerializedName("servicetax")
    var serviceTax: String? = null

    /** Shown on the treatment plan row: the picked tooth codes, or "Full Mouth". */
    var teethLabel: String? = null

    /** One value per picked tooth, as a JSON array string. */
    var teethValues: String? = null

    /**
     * Reads follow write order: seven strings, one long, one byte, one int, then nine strings. The
     * two tooth display fields are not read and stay null.
     */
    init {
        id = parcelIn.readString()
        clinic = parcelIn.readString()
        title = parcelIn.readString()
        price = parcelIn.readString()
        notes = parcelIn.readString()
        orderValue = parcelIn.readString()
        procedureGroup = parcelIn.readString()
        createdAt = parcelIn.readLong()
        // Any nonzero byte reads as true, which matches the 1 or 0 written by writeToParcel.
        isSelected = parcelIn.readByte().toInt() != 0
        type = parcelIn.readInt()
        qty = parcelIn.readString()
        discount = parcelIn.readString()
        discountType = parcelIn.readString()
        totalPrice = parcelIn.readString()
        teeth = parcelIn.readString()
        eye = parcelIn.readString()
        extras = parcelIn.readString()
        extrasStatus = parcelIn.readString()
        serviceTax = parcelIn.readString()
    }

    override fun toString(): String {
        // Most labels here are property names, but extrasStatus and serviceTax print under their
        // lowercase JSON keys.
        return "Procedure(id=$id, clinic=$clinic, title=$title, price=$price, notes=$notes, orderValue=$orderValue, procedureGroup=$procedureGroup, createdAt=$createdAt, isSelected=$isSelected, type=$type, qty=$qty, discount=$discount, discountType=$discountType, totalPrice=$totalPrice, teeth=$teeth, eye=$eye, extras=$extras, extrasstatus=$extrasStatus, servicetax=$serviceTax)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Procedure) return false
        if (id != other.id) return false
        if (clinic != other.clinic) return false
        if (title != other.title) return false
        if (price != other.price) return false
        if (notes != other.notes) return false
        if (orderValue != other.orderValue) return false
        if (procedureGroup != other.procedureGroup) return false
        if (createdAt != other.createdAt) return false
        if (isSelected != other.isSelected) return false
        if (type != other.type) return false
        if (qty != other.qty) return false
        if (discount != other.discount) return false
        if (discountType != other.discountType) return false
        if (totalPrice != other.totalPrice) return false
        if (teeth != other.teeth) return false
        if (eye != other.eye) return false
        if (extras != other.extras) return false
        if (extrasStatus != other.extrasStatus) return false
        if (serviceTax != other.serviceTax) return false
        return true
    }

    /**
     * Folds in each field as result = 31 * result + hash, with null strings adding 0 and Int
     * overflow wrapping around. Example: if every string is null and createdAt and type are 0, the
     * result stays 0 until isSelected adds 1237 for false. type then makes it 31 * 1237 = 38347,
     * and each remaining null multiplies it by 31 again.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (clinic?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (notes?.hashCode() ?: 0)
        result = 31 * result + (orderValue?.hashCode() ?: 0)
        result = 31 * result + (procedureGroup?.hashCode() ?: 0)
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + isSelected.hashCode()
        // type is already an Int, so it is added directly as its own hash.
        result = 31 * result + type
        result = 31 * result + (qty?.hashCode() ?: 0)
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + (discountType?.hashCode() ?: 0)
        result = 31 * result + (totalPrice?.hashCode() ?: 0)
        result = 31 * result + (teeth?.hashCode() ?: 0)
        result = 31 * result + (eye?.hashCode() ?: 0)
        result = 31 * result + (extras?.hashCode() ?: 0)
        result = 31 * result + (extrasStatus?.hashCode() ?: 0)
        result = 31 * result + (serviceTax?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(clinic)
        dest.writeString(title)
        dest.writeString(price)
        dest.writeString(notes)
        dest.writeString(orderValue)
        dest.writeString(procedureGroup)
        dest.writeLong(createdAt)
        // The boolean is written as one byte: 1 for true, 0 for false.
        dest.writeByte((if (isSelected) 1 else 0).toByte())
        dest.writeInt(type)
        dest.writeString(qty)
        dest.writeString(discount)
        dest.writeString(discountType)
        dest.writeString(totalPrice)
        dest.writeString(teeth)
        dest.writeString(eye)
        dest.writeString(extras)
        dest.writeString(extrasStatus)
        dest.writeString(serviceTax)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which Android's
     * Parcel machinery looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<Procedure> {
        override fun createFromParcel(parcel: Parcel): Procedure {
            return Procedure(parcel)
        }

        /**
         * Returns a Procedure array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Procedure?> {
            return arrayOfNulls(size)
        }
    }
}
