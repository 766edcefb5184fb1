/*
 * Wraps the areas list of a JSON response as Area database models. A missing list stays null.
 */
package com.talrilor.kivihealth.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.data.db.model.Area

@StabilityInferred(parameters = 0)
class AreaResponse(
	@Expose
	@SerializedName("areas")
	val areas: List<Area>?
) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is AreaResponse) return false
		val response = other

		if (areas != response.areas) return false

		return true
	}

	/**
	 * Uses the list's own hash, which depends on each Area and on their order, or 0 when areas is
	 * null.
	 */
	override fun hashCode(): Int {
		var hash = 0
			hash = 31 * hash + (areas?.hashCode() ?: 0)

		return hash
	}

	override fun toString(): String = buildString {
		append("AreaResponse(")
		append("areas=")
		append(areas)

		append(")")
	}

}
