/*
 * Models one invoice line: the item, quantity, cost, discount, tax and totals, plus optional links
 * to a treatment plan, procedure group, treatment procedure or inventory item. Gson reads it from
 * JSON, and it is passed between components as a Parcelable. The extra fields collapseView and src
 * are carried along with the line, and markSrc switches src on. The secondary constructor builds a
 * blank line ready for editing.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InvoiceProceduresData(
	@Expose @SerializedName("itemname") var itemname:String?,
	@Expose @SerializedName("quanity") var quanity:Int,
	@Expose @SerializedName("cost")var cost:Float,
	@Expose @SerializedName("discount")var discount:Float,
	@Expose @SerializedName("gst") var gst:Float,

	@Expose @SerializedName("total")var total:String?,
	@Expose @SerializedName("notes") var notes:String?,
	@Expose @SerializedName("type") var type:String?,
	@Expose @SerializedName("mainid") var mainid:String?,
	@Expose @SerializedName("originalprocedureid") var originalprocedureid:String?,

	@Expose @SerializedName("discounttype") var discounttype:String = "INR",
	@Expose @SerializedName("totalamount") var totalamount:Float = 0F,
	@Expose @SerializedName("collapseView") var collapseView:Int=8,
	@Expose @SerializedName("src") var src:Int=0,
	@Expose @SerializedName("treatmentPlanId") var treatmentPlanId:String?,
	@Expose @SerializedName("procedureGroupId") var procedureGroupId:String?,
	@Expose @SerializedName("treatmentProcedure") var treatmentProcedure:String?,
	@Expose @SerializedName("inventoryItem") var inventoryItem:String?,
): Parcelable {
	/**
	 * Builds an empty line with blank strings, quantity 1, and zero cost, discount, tax and total
	 * amount. It sets discount type "INR", collapseView 8 and src 0. Only the given
	 * treatmentPlanId is set, and the other three link ids stay null.
	 */
	constructor(treatmentPlanId: String? = null):this(
		"",
		1,
		0F,
		0F,
		0F,

		"",
		"",
		"",
		"",
		"",

		"INR",
		0F,
		8,
		0,
		treatmentPlanId,
		null,
		null,
		null
	)
	/**
	 * Moves src from its default 0 to 1, and nothing in this class sets it back.
	 */
	fun markSrc() {
		src=1
	}


	/**
	 * Reads the fields in the order writeToParcel writes them. discounttype is the only non-null
	 * property read as a string, so a null read falls back to an empty string, not "INR".
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readInt(),
		parcel.readFloat(),
		parcel.readFloat(),
		parcel.readFloat(),

		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),

		parcel.readString() ?: "",
		parcel.readFloat(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString()
	) {
	}

	/**
	 * Writes eighteen values. Adding or moving a field means changing this method and the parcel
	 * constructor at the same position, or every later value lands in the wrong property.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(itemname)
		parcel.writeInt(quanity)
		parcel.writeFloat(cost)
		parcel.writeFloat(discount)
		parcel.writeFloat(gst)
		parcel.writeString(total)
		parcel.writeString(notes)
		parcel.writeString(type)
		parcel.writeString(mainid)
		parcel.writeString(originalprocedureid)
		parcel.writeString(discounttype)
		parcel.writeFloat(totalamount)
		parcel.writeInt(collapseView)
		parcel.writeInt(src)
		parcel.writeString(treatmentPlanId)
		parcel.writeString(procedureGroupId)
		parcel.writeString(treatmentProcedure)
		parcel.writeString(inventoryItem)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<InvoiceProceduresData> {
		override fun createFromParcel(parcel: Parcel): InvoiceProceduresData {
			return InvoiceProceduresData(parcel)
		}

		override fun newArray(size: Int): Array<InvoiceProceduresData?> {
			return arrayOfNulls(size)
		}
	}


}
