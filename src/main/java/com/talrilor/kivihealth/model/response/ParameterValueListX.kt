/*
 * Holds an x-axis position made of two longs, date and time, set by Gson. Two instances are equal
 * only when both longs match. hashCode folds each long's high and low halves, so date 5 and time 7
 * hash to 31 * 5 + 7 = 162.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ParameterValueListX
{
	@Expose
	@SerializedName("date")
	var date: Long = 0
		private set
	@Expose
	@SerializedName("time")
	var time: Long = 0
		private set

	override fun hashCode(): Int {
		var result = (date xor (date ushr 32)).toInt()
		result = 31 * result + (time xor (time ushr 32)).toInt()
		return result
	}

	override fun toString(): String {
		return "ParameterValueListX(date=$date, time=$time)"
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other == null || this::class != other::class) {
			return false
		}
		other as ParameterValueListX

		return if (date != other.date) false else time == other.time
	}

}
