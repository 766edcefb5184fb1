/*
 * Holds one inventory item from an invoice inventory JSON response and lets it travel through an
 * Android Parcel. Gson fills it from the JSON keys named in the annotations. writeToParcel and
 * createFromParcel must agree on one order: eleven strings, then the medicine list, then eight
 * more strings, and finally the selected byte. name and selected are the only mutable state, and
 * callers or resetName change them in place.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Counts, prices and yes/no flags are all kept as the text the JSON gives; only selected is a real
 * Boolean, and because name and selected are var, every holder of a shared instance sees changes
 * to them.
 */
data class InvoiceInventoryItems(
    @SerializedName("autoreorder")
    @Expose
    val autoreorder: String,

    @SerializedName("barcode")
    @Expose
    val barcode: String,

    @SerializedName("canExpire")
    @Expose
    val canExpire: String,

    @SerializedName("category")
    @Expose
    val category: String,

    @SerializedName("criticalQuantity")
    @Expose
    val criticalQuantity: String,

    @SerializedName("id")
    @Expose
    val id: String,

    @SerializedName("isdeleted")
    @Expose
    val isdeleted: String,

    @SerializedName("isitemmedicine")
    @Expose
    val isitemmedicine: String,

    @SerializedName("isitemvaccine")
    @Expose
    val isitemvaccine: String,

    @SerializedName("leastQuantity")
    @Expose
    val leastQuantity: String,

    @SerializedName("locationinventory")
    @Expose
    val locationinventory: String,
    @SerializedName("medicineinventoryitems")
    @Expose val medicineinventoryitems: ArrayList<String>?,
    @SerializedName("name")
    @Expose
    var name: String,
    @SerializedName("reorderQuantity")
    @Expose
    val reorderQuantity: String,
    @SerializedName("sellinggst")
    @Expose
    val sellinggst: String?,
    @SerializedName("sellingprice")
    @Expose
    val sellingprice: String,
    @SerializedName("totalquantity")
    @Expose
    val totalquantity: String,
    @SerializedName("unit")
    @Expose
    val unit: String,

    @SerializedName("vaccineid")
    @Expose
    val vaccineid: String,

    @SerializedName("vaccinesource")
    @Expose
    val vaccinesource: String,

    @SerializedName("selected")
    @Expose
    var selected: Boolean
) : Parcelable {

    // The platform finds the creator through the static CREATOR name, so this companion must keep
    // that name and implement both methods below.
    companion object CREATOR : Parcelable.Creator<InvoiceInventoryItems> {
        override fun createFromParcel(parcel: Parcel): InvoiceInventoryItems {
            // The fields must be read back in exactly the order writeToParcel writes them.
            // readString() gives null for a null written value, and toString() turns that into the
            // text "null", so only sellinggst can be null after unparcelling.
            val autoreorder = parcel.readString().toString()

            val barcode = parcel.readString().toString()

            val canExpire = parcel.readString().toString()

            val category = parcel.readString().toString()

            val criticalQuantity = parcel.readString().toString()

            val id = parcel.readString().toString()

            val isdeleted = parcel.readString().toString()

            val isitemmedicine = parcel.readString().toString()

            val isitemvaccine = parcel.readString().toString()

            val leastQuantity = parcel.readString().toString()

            val locationinventory = parcel.readString().toString()

            // The parcelled list is read back into a new list
            val medicineinventoryitems = ArrayList<String>().apply {
                // A fresh list is always built here, so after unparcelling medicineinventoryitems
                // is non-null even though the constructor accepts null.
                parcel.readList(this, String::class.java.classLoader)
            }

            val name = parcel.readString().toString()

            val reorderQuantity = parcel.readString().toString()

            val sellinggst = parcel.readString()

            val sellingprice = parcel.readString().toString()

            val totalquantity = parcel.readString().toString()

            val unit = parcel.readString().toString()

            val vaccineid = parcel.readString().toString()

            val vaccinesource = parcel.readString().toString()

            // selected travels as one byte: writeToParcel stores 1 or 0, and any nonzero byte
            // reads back as true.
            val selected = parcel.readByte() != 0.toByte()
            return InvoiceInventoryItems(
                autoreorder,
                barcode,
                canExpire,
                category,
                criticalQuantity,
                id,
                isdeleted,
                isitemmedicine,
                isitemvaccine,
                leastQuantity,
                locationinventory,
                medicineinventoryitems,
                name,
                reorderQuantity,
                sellinggst,
                sellingprice,
                totalquantity,
                unit,
                vaccineid,
                vaccinesource,
                selected
            )
        }

        /**
         * Builds an array of the requested size filled with nulls for the platform to fill in; a
         * size of 0 gives an empty array.
         */
        override fun newArray(size: Int): Array<InvoiceInventoryItems?> {
            return arrayOfNulls(size)
        }

    }

    // Overwrites this instance's name with a fixed label and leaves every other field unchanged.
    fun resetName() {
        this.name = "Inventory Items"
    }

    // Adding, removing or reordering a write here needs the same change in createFromParcel, or
    // every later value is read into the wrong field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(autoreorder)
        parcel.writeString(barcode)
        parcel.writeString(canExpire)
        parcel.writeString(category)
        parcel.writeString(criticalQuantity)
        parcel.writeString(id)
        parcel.writeString(isdeleted)
        parcel.writeString(isitemmedicine)
        parcel.writeString(isitemvaccine)
        parcel.writeString(leastQuantity)
        parcel.writeString(locationinventory)
        // The list is written between locationinventory and name, so the reader must consume it at
        // the same point.
        parcel.writeList(medicineinventoryitems)
        parcel.writeString(name)
        parcel.writeString(reorderQuantity)
        parcel.writeString(sellinggst)
        parcel.writeString(sellingprice)
        parcel.writeString(totalquantity)
        parcel.writeString(unit)
        parcel.writeString(vaccineid)
        parcel.writeString(vaccinesource)
        parcel.writeByte(if (selected) 1 else 0)
    }

    // Returns 0 because the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }
}
