/*
 * Maps a procedure record from JSON and carries it across Android components as a Parcelable. The
 * record has an Int id, two Int fields, three strings, and a Float price and service tax.
 * writeToParcel writes the id, three strings, two ints and two floats, and the Parcel constructor,
 * reached through CREATOR, reads them back in that order. That order differs from the order the
 * fields are declared in, so both sides must be kept in step by hand. equals and hashCode cover
 * all eight fields, private ones included.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Procedures : Parcelable {
    @Expose
    @SerializedName("id")
    val procedureId: Int
    @Expose
    @SerializedName("name")
    private val procedureName: String
    @Expose
    @SerializedName("isgroupprocedure")
    private val isGroupProcedure: Int
    @Expose
    @SerializedName("ordervalue")
    private val orderValue: Int
    @Expose
    @SerializedName("title")
    val title: String
    @Expose
    @SerializedName("price")
    val price: Float
    @Expose
    @SerializedName("notes")
    val notes: String
    @Expose
    @SerializedName("servicetax")
    private val serviceTax: Float

    constructor(parcel: Parcel) {
        // Read in the same order as writeToParcel writes
        procedureId = parcel.readInt()
        procedureName = parcel.readString().toString()
        title = parcel.readString().toString()
        notes = parcel.readString().toString()
        isGroupProcedure = parcel.readInt()
        orderValue = parcel.readInt()
        price = parcel.readFloat()
        serviceTax = parcel.readFloat()
    }

    /**
     * A parcel carries no field names, only a sequence of values, so a field added here must also
     * be read at the matching point in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(procedureId);
        parcel.writeString(procedureName);
        parcel.writeString(title);
        parcel.writeString(notes);
        parcel.writeInt(isGroupProcedure);
        parcel.writeInt(orderValue);
        parcel.writeFloat(price);
        parcel.writeFloat(serviceTax);
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Procedures(id=$procedureId, name=$procedureName, isgroupprocedure=$isGroupProcedure, ordervalue=$orderValue, title=$title, price=$price, notes=$notes, servicetax=$serviceTax)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Procedures) return false

        if (procedureId != other.procedureId) return false
        if (procedureName != other.procedureName) return false
        if (isGroupProcedure != other.isGroupProcedure) return false
        if (orderValue != other.orderValue) return false
        if (title != other.title) return false
        // Floats are compared with compareTo rather than ==. This treats NaN as equal to NaN and
        // 0.0f as different from -0.0f, which matches how Float.hashCode treats them, so equal
        // objects keep equal hashes.
        if (price.compareTo(other.price) != 0) return false
        if (notes != other.notes) return false
        return serviceTax.compareTo(other.serviceTax) == 0
    }

    override fun hashCode(): Int {
        // The id and the two other Int fields enter as their raw values, while the strings and
        // floats enter through their own hashCode. Each step multiplies the running total by 31,
        // and Int overflow simply wraps around.
        var result = procedureId
        result = 31 * result + procedureName.hashCode()
        result = 31 * result + isGroupProcedure
        result = 31 * result + orderValue
        result = 31 * result + title.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + notes.hashCode()
        result = 31 * result + serviceTax.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<Procedures> {
        override fun createFromParcel(parcel: Parcel): Procedures {
            return Procedures(parcel)
        }

        override fun newArray(size: Int): Array<Procedures?> {
            return arrayOfNulls(size)
        }
    }

}
