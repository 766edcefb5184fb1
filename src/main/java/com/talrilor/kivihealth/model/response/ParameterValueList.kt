/*
 * Holds one chart series that Gson fills from JSON: x and y unit labels, a title, min and max
 * bounds, and a list of ParameterValueListData points. Every property has a private setter, so
 * outside code can only read it, and values come from deserialisation. equals, hashCode and
 * toString all go through the same eight fields in the same order, so a field added to one must be
 * added to the other two.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ParameterValueList
{
	@Expose
	@SerializedName("yunit")
	var yUnit: String? = null
		private set
	@Expose
	@SerializedName("min")
	var min: Double = 0.0
		private set
	@Expose
	@SerializedName("data")
	var data: ArrayList<ParameterValueListData?>? = null
		private set
	@Expose
	@SerializedName("size")
	private var size: Int = 0
	@Expose
	@SerializedName("max")
	var max: Double = 0.0
		private set
	@Expose
	@SerializedName("id")
	private var id: Int = 0
	@Expose
	@SerializedName("title")
	var title: String? = null
		private set
	@Expose
	@SerializedName("xunit")
	var xUnit: String? = null
		private set

	override fun hashCode(): Int {
		var result = if (yUnit != null) yUnit!!.hashCode() else 0
		// Folds the 64 bits of the double into an int, as Double.hashCode does. For min = 1.0 the
		// bits are 0x3FF0000000000000, and the folded int is 0x3FF00000, which is 1072693248.
		val minBits = java.lang.Double.doubleToLongBits(min)
		result = 31 * result + (minBits xor (minBits ushr 32)).toInt()
		result = 31 * result + if (data != null) data!!.hashCode() else 0
		result = 31 * result + size
		val maxBits = java.lang.Double.doubleToLongBits(max)
		result = 31 * result + (maxBits xor (maxBits ushr 32)).toInt()
		result = 31 * result + id
		result = 31 * result + if (title != null) title!!.hashCode() else 0
		result = 31 * result + if (xUnit != null) xUnit!!.hashCode() else 0
		return result
	}

	override fun toString(): String {
		val sb = StringBuilder()
		sb.append("ParameterValueList(")
		sb.append("yunit=").append(yUnit)
		sb.append(", min=").append(min)
		sb.append(", data=").append(data)
		sb.append(", size=").append(size)
		sb.append(", max=").append(max)
		sb.append(", id=").append(id)
		sb.append(", title=").append(title)
		sb.append(", xunit=").append(xUnit)
		sb.append(")")
		return sb.toString()
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other == null || this::class != other::class) {
			return false
		}
		other as ParameterValueList

		if (if (yUnit != null) yUnit != other.yUnit else other.yUnit != null) return false
		// compareTo is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
		// matches the bit-based hash.
		if (min.compareTo(other.min) != 0) return false
		if (if (data != null) data != other.data else other.data != null) return false
		if (size != other.size) return false
		if (max.compareTo(other.max) != 0) return false
		if (id != other.id) return false
		if (if (title != null) title != other.title else other.title != null) return false
		return !(if (xUnit != null) xUnit != other.xUnit else other.xUnit != null)
	}
}
