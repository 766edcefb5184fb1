/*
 * Models a selectable treatment procedure read from JSON, where Gson maps the key "title" onto the
 * property name. It is passed between components as a Parcelable. Every value except selected is
 * kept as a string, including price and tax. setDefaultTitle overwrites the name with a fixed
 * label.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InvoiceTreatmentProcedures(
	@Expose @SerializedName("id") var id:String,
	@Expose @SerializedName("isdeleted") var isdeleted:String,
	@Expose @SerializedName("isgroupprocedure") var isgroupprocedure:String,
	@Expose @SerializedName("notes") var notes:String,
	@Expose @SerializedName("ordervalue") var ordervalue:String,
	@Expose @SerializedName("price") var price:String,
	@Expose @SerializedName("servicetax") var servicetax:String,
	@Expose @SerializedName("templatesharing") var templatesharing:String,
	@Expose @SerializedName("title") var name:String,
	@Expose @SerializedName("selected") var selected:Boolean,
):Parcelable{
	/**
	 * Reads nine strings and then one byte, matching the order in writeToParcel. Reordering either
	 * side shifts every later value into the wrong property.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString().toString(),
		parcel.readString().toString(),
		parcel.readString().toString(),
		parcel.readString().toString(),
		parcel.readString().toString(),
		parcel.readString().toString(),
		parcel.readString().toString(),
		parcel.readString().toString(),
		parcel.readString().toString(),
		parcel.readByte() != 0.toByte(),
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(isdeleted)
		parcel.writeString(isgroupprocedure)
		parcel.writeString(notes)
		parcel.writeString(ordervalue)
		parcel.writeString(price)
		parcel.writeString(servicetax)
		parcel.writeString(templatesharing)
		parcel.writeString(name)
		// selected is written as 1 or 0, and reading treats any nonzero byte as true.
		parcel.writeByte(if (selected) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<InvoiceTreatmentProcedures> {
		override fun createFromParcel(parcel: Parcel): InvoiceTreatmentProcedures {
			return InvoiceTreatmentProcedures(parcel)
		}

		override fun newArray(size: Int): Array<InvoiceTreatmentProcedures?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Replaces whatever title came from JSON or the parcel with the fixed text "Treatment
	 * Procedures", and changes only name.
	 */
	fun setDefaultTitle() {
		name = "Treatment Procedures"
	}


}
