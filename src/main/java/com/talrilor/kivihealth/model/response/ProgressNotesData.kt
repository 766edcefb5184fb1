/*
 * Holds a titled group of controls with an enabled flag, read by Gson. Each setter is private, so
 * code outside the class cannot reassign the fields once they are filled.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProgressNotesData {
    /**
     * This is lateinit. If the JSON lacks title or controls, toString, equals and hashCode throw
     * UninitializedPropertyAccessException when they read the missing field.
     */
    @Expose
    @SerializedName("title")
    lateinit var title: String
        private set

    @Expose
    @SerializedName("enabled")
    var enabled: Boolean = false
        private set

    @Expose
    @SerializedName("controls")
    lateinit var controls: ArrayList<CommonPrintResponse>
        private set

    override fun toString(): String {
        return "ProgressNotesData(title=$title, enabled=$enabled, controls=$controls)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressNotesData) return false

        if (title != other.title) return false
        if (enabled != other.enabled) return false
        if (controls != other.controls) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + controls.hashCode()
        return result
    }


}
