/*
 * Holds one id, parameter and value entry read from JSON by Gson, and implements Serializable so
 * it can go through Java serialization. Equality and hashing both use all three fields. Because
 * value is a var, changing it after the object is stored in a hash-based set or used as a map key
 * changes its hash.
 */
package com.talrilor.kivihealth.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@StabilityInferred(parameters = 0)
class AnteriorSegments(
	@field:Expose
	@field:SerializedName("id")
	val id: String?,
	@field:Expose
	@field:SerializedName("parameter")
	val parameter: String?,
	@field:Expose
	@field:SerializedName("value")
	var value: String?
) : Serializable {

	override fun toString(): String = buildString {
		append("AnteriorSegments(")
		append("id=")
		append(id)

		append(", ")

		append("parameter=")
		append(parameter)

		append(", ")

		append("value=")
		append(value)

		append(")")
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is AnteriorSegments) return false
		val segments = other

		if (id != segments.id) return false

		if (parameter != segments.parameter) return false

		if (value != segments.value) return false

		return true
	}

	/**
	 * Folds id, parameter and value in declaration order with the multiplier 31, counting null as
	 * 0, so an instance with all three fields null hashes to 0.
	 */
	override fun hashCode(): Int {
		var hash = 0
			hash = 31 * hash + (id?.hashCode() ?: 0)

			hash = 31 * hash + (parameter?.hashCode() ?: 0)

			hash = 31 * hash + (value?.hashCode() ?: 0)

		return hash
	}
}
