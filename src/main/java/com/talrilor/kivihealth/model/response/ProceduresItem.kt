/*
 * Describes a procedure entry from JSON, with its id, price, tax and order value as strings, an
 * Int delete flag, and two lists, and passes it between Android components as a Parcelable. Only
 * the seven scalar fields go through the parcel. writeToParcel writes them in one order and the
 * Parcel constructor, called by CREATOR, reads them in that same order, while dentalParts and
 * instructions are left out. equals and hashCode include both lists, so they depend on how the
 * list elements define equality.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProceduresItem : Parcelable {
    /**
     * The elements are typed Any, so equals and hashCode rely on the equality of whatever element
     * objects Gson creates for this key.
     */
    @Expose
    @SerializedName("dentalParts")
    private val dentalParts: ArrayList<Any>

    @Expose
    @SerializedName("id")
    val itemId: String
    @Expose
    @SerializedName("instructions")
    val instructions: ArrayList<InstructionItem>
    @Expose
    @SerializedName("notes")
    val notes: String
    @Expose
    @SerializedName("ordervalue")
    private val orderValue: String

    @Expose
    @SerializedName("price")
    val price: String
    @Expose
    @SerializedName("servicetax")
    val serviceTax: String
    @Expose
    @SerializedName("showdelete")
    val showDelete: Int

    @Expose
    @SerializedName("title")
    val title: String

    constructor(parcel: Parcel) {
        // The lists are not written to the parcel; they start empty
        dentalParts = ArrayList()
        itemId = parcel.readString().toString()
        instructions = ArrayList()
        notes = parcel.readString().toString()
        orderValue = parcel.readString().toString()
        price = parcel.readString().toString()
        serviceTax = parcel.readString().toString()
        // showDelete is read as an Int between the serviceTax and title strings, matching the slot
        // it occupies in writeToParcel.
        showDelete = parcel.readInt()
        title = parcel.readString().toString()
    }

    /**
     * After a round trip through a parcel, the copy has empty lists. For example, an item with two
     * instructions comes back with zero, so equals between the original and the copy returns false
     * even though every scalar field matches.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemId)
        parcel.writeString(notes)
        parcel.writeString(orderValue)
        parcel.writeString(price)
        parcel.writeString(serviceTax)
        parcel.writeInt(showDelete)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ProceduresItem(dentalParts=$dentalParts, id=$itemId, instructions=$instructions, notes=$notes, ordervalue=$orderValue, price=$price, servicetax=$serviceTax, showdelete=$showDelete, title=$title)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProceduresItem) return false

        if (dentalParts != other.dentalParts) return false
        if (itemId != other.itemId) return false
        if (instructions != other.instructions) return false
        if (notes != other.notes) return false
        if (orderValue != other.orderValue) return false
        if (price != other.price) return false
        if (serviceTax != other.serviceTax) return false
        if (showDelete != other.showDelete) return false
        if (title != other.title) return false

        return true
    }

    /**
     * Both lists are hashed element by element along with the scalars, so adding to either list
     * while the item is a map key changes its hash.
     */
    override fun hashCode(): Int {
        var result = dentalParts.hashCode()
        result = 31 * result + itemId.hashCode()
        result = 31 * result + instructions.hashCode()
        result = 31 * result + notes.hashCode()
        result = 31 * result + orderValue.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + serviceTax.hashCode()
        result = 31 * result + showDelete
        result = 31 * result + title.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<ProceduresItem> {
        override fun createFromParcel(parcel: Parcel): ProceduresItem {
            return ProceduresItem(parcel)
        }

        override fun newArray(size: Int): Array<ProceduresItem?> {
            return arrayOfNulls(size)
        }
    }
}
