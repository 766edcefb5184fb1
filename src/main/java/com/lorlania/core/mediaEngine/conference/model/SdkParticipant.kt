/*
 * Holds a conference participant's uri, id, display name and type, and converts it to and from
 * JSON with Gson.
 */
package com.lorlania.core.mediaEngine.conference.model

import com.google.gson.Gson
import kotlin.jvm.JvmField

data class SdkParticipant (
    @JvmField
    val uri: String,
    @JvmField
    val id: String,
    @JvmField
    var name: String = "",
    @JvmField
    val type: Type = Type.NONE
){
    /** What kind of participant this is; only NONE is ever set. */
    enum class Type { NONE }

    companion object {
        /**
         * Returns null for empty input, while malformed JSON makes Gson throw.
         */
        fun fromJson(json: String): SdkParticipant? {
            return Gson().fromJson(json, SdkParticipant::class.java)
        }
    }
    fun toJsonString(): String {
        val gson = Gson()
        return gson.toJson(this, SdkParticipant::class.java)
    }
}
