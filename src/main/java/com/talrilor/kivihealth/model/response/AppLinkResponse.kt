/*
 * Wraps the single msg string of a JSON response, exposed in Kotlin as message. toString still
 * uses the JSON key msg as its label.
 */
package com.talrilor.kivihealth.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class AppLinkResponse(
	@field:Expose
	@field:SerializedName("msg")
	val message: String?
) {

	override fun toString(): String = buildString {
		append("AppLinkResponse(")
		append("msg=")
		append(message)

		append(")")
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is AppLinkResponse) return false
		val response = other

		if (message != response.message) return false

		return true
	}

	/**
	 * With one field the fold reduces to message's own hash, or 0 when message is null.
	 */
	override fun hashCode(): Int {
		var hash = 0
			hash = 31 * hash + (message?.hashCode() ?: 0)

		return hash
	}
}
