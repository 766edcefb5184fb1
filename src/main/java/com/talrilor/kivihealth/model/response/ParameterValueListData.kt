/*
 * Holds one chart point: an x position stored as a ParameterValueListX, a y value and an id, all
 * filled by Gson. Equality and hashing cover all three fields, and the x part is compared by
 * ParameterValueListX's own equals and hashCode.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ParameterValueListData
{
	@Expose
	@SerializedName("x")
	var xPoint: ParameterValueListX? = null
		private set
	@Expose
	@SerializedName("y")
	var yValue: Double = 0.0
		private set
	@Expose
	@SerializedName("id")
	var pointId: Int = 0
		private set

	override fun hashCode(): Int {
		var result = if (xPoint != null) xPoint!!.hashCode() else 0
		val temp = java.lang.Double.doubleToLongBits(yValue)
		result = 31 * result + (temp xor (temp ushr 32)).toInt()
		result = 31 * result + pointId
		return result
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other == null || this::class != other::class) {
			return false
		}
		other as ParameterValueListData

		if (if (xPoint != null) xPoint != other.xPoint else other.xPoint != null) return false
		// compareTo keeps NaN equal to itself, in step with the bit-based hash above.
		if (yValue.compareTo(other.yValue) != 0) return false
		return pointId == other.pointId
	}

	override fun toString(): String {
		return "ParameterValueListData(x=$xPoint, y=$yValue, id=$pointId)"
	}
}
