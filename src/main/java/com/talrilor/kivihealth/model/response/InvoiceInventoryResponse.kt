/*
 * Wraps the three lists the invoice inventory JSON carries, which are treatment procedures,
 * inventory items and procedure groups. It parcels them as three lists in that fixed order.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InvoiceInventoryResponse(
    @SerializedName("treatmentProcedures")
    @Expose
    val treatmentProcedures: ArrayList<InvoiceTreatmentProcedures>,
    @SerializedName("inventoryItems")
    @Expose
    val inventoryItems: ArrayList<InvoiceInventoryItems>,
    @SerializedName("procedureGroups")
    @Expose
    val procedureGroups: ArrayList<InvoiceProcedureGroups>,
) : Parcelable {
    // Reads back the three lists writeToParcel writes
    constructor(parcel: Parcel) : this(
        ArrayList<InvoiceTreatmentProcedures>().apply {
            // Each readList fills a new list, so none of the three properties is null after
            // unparcelling.
            parcel.readList(this, InvoiceTreatmentProcedures::class.java.classLoader)
        },
        ArrayList<InvoiceInventoryItems>().apply {
            parcel.readList(this, InvoiceInventoryItems::class.java.classLoader)
        },
        ArrayList<InvoiceProcedureGroups>().apply {
            parcel.readList(this, InvoiceProcedureGroups::class.java.classLoader)
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeList writes each element together with its class, so readList can rebuild it with the
     * class loader given; this order must match the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(treatmentProcedures)
        parcel.writeList(inventoryItems)
        parcel.writeList(procedureGroups)
    }

    /**
     * createFromParcel only delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<InvoiceInventoryResponse> {
        override fun createFromParcel(parcel: Parcel): InvoiceInventoryResponse {
            return InvoiceInventoryResponse(parcel)
        }

        override fun newArray(size: Int): Array<InvoiceInventoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
