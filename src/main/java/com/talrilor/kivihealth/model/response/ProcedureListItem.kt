/*
 * Holds one procedure line that Gson fills from JSON, with every value kept as text, and lets it
 * travel between Android components as a Parcelable. Through CREATOR, the Parcel constructor
 * rebuilds an instance by reading the six strings in the exact order that writeToParcel writes
 * them. If either side is reordered, each value lands in the wrong field. equals and hashCode both
 * cover all six fields, so two items parsed from separate responses with the same values compare
 * equal.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProcedureListItem : Parcelable {
    @Expose
    @SerializedName("id")
    var itemId: String

    @Expose
    @SerializedName("title")
    val title: String

    @Expose
    @SerializedName("price")
    var price: String
    @Expose
    @SerializedName("servicetax")
    var serviceTax: String
    @Expose
    @SerializedName("notes")
    var notes: String
    /**
     * This is the only nullable field, so hashCode maps a null here to 0 and equals treats two
     * nulls as a match.
     */
    @Expose
    @SerializedName("selected")
    var selected: String?

    constructor(parcel: Parcel) {
        // readString() can return null, and toString() on that gives the text "null", so a null
        // non-nullable field comes back as "null"; selected keeps its null.
        itemId = parcel.readString().toString()
        title = parcel.readString().toString()
        price = parcel.readString().toString()
        serviceTax = parcel.readString().toString()
        notes = parcel.readString().toString()
        selected = parcel.readString()
    }

    /**
     * Write order is itemId, title, price, serviceTax, notes, selected, and the Parcel constructor
     * must read them back in this same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemId)
        parcel.writeString(title)
        parcel.writeString(price)
        parcel.writeString(serviceTax)
        parcel.writeString(notes)
        parcel.writeString(selected)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ProcedureListItem(id=$itemId, title=$title, price=$price, servicetax=$serviceTax, notes=$notes, selected=$selected)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProcedureListItem) return false

        if (itemId != other.itemId) return false
        if (title != other.title) return false
        if (price != other.price) return false
        if (serviceTax != other.serviceTax) return false
        if (notes != other.notes) return false
        if (selected != other.selected) return false

        return true
    }

    /**
     * itemId, price, serviceTax, notes and selected are var. Changing one while the item is in a
     * HashSet or used as a HashMap key changes its hash, and the collection can then no longer
     * find it.
     */
    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + serviceTax.hashCode()
        result = 31 * result + notes.hashCode()
        result = 31 * result + (selected?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<ProcedureListItem> {
        override fun createFromParcel(parcel: Parcel): ProcedureListItem {
            return ProcedureListItem(parcel)
        }

        /**
         * This only allocates an array of the requested size filled with nulls, for the framework
         * to fill; a size of 0 gives an empty array.
         */
        override fun newArray(size: Int): Array<ProcedureListItem?> {
            return arrayOfNulls(size)
        }
    }
}
