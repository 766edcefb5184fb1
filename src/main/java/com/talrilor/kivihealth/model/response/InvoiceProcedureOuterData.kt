/*
 * Holds one invoice's overall settings: a tax-exclusive flag, an overall discount and its type,
 * and the invoice, category and document ids with a timestamp. Gson fills it from JSON by the
 * serialized names, and it travels between Android components as a Parcelable. The parcel
 * constructor and writeToParcel must keep the same field order.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InvoiceProcedureOuterData(
	@Expose @SerializedName("isTaxExclusive") var isTaxExclusive: Boolean,
	@Expose @SerializedName("overAllDiscount") var overAllDiscount:String?,
	@Expose @SerializedName("overAllDiscountType") var overAllDiscountType:String,
	@Expose @SerializedName("invoiceid") val invoiceid:String,
	@Expose @SerializedName("categoryid") var categoryid: String,

	@Expose @SerializedName("docId") val docId: String,
	@Expose @SerializedName("dateAndTime") val dateAndTime: String,
): Parcelable {
	/**
	 * Reads a byte for the flag and then six strings, in exactly the order writeToParcel writes
	 * them, so any change on one side must be mirrored on the other.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readByte() != 0.toByte(),
		parcel.readString(),
		parcel.readString().toString(),
		parcel.readString().toString(),
		parcel.readString().toString(),
		parcel.readString().toString(),
		parcel.readString().toString()){

	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The flag is stored as a byte, 1 for true and 0 for false, and the constructor treats any
		// nonzero byte as true.
		parcel.writeByte(if (isTaxExclusive) 1 else 0)
		parcel.writeString(overAllDiscount)
		parcel.writeString(overAllDiscountType)
		parcel.writeString(invoiceid)
		parcel.writeString(categoryid)
		parcel.writeString(docId)
		parcel.writeString(dateAndTime)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The companion is named CREATOR so Android's Parcelable machinery finds it as the static
	 * field it requires.
	 */
	companion object CREATOR : Parcelable.Creator<InvoiceProcedureOuterData> {
		override fun createFromParcel(parcel: Parcel): InvoiceProcedureOuterData {
			return InvoiceProcedureOuterData(parcel)
		}

		override fun newArray(size: Int): Array<InvoiceProcedureOuterData?> {
			return arrayOfNulls(size)
		}
	}


}
