/*
 * Maps one print section from JSON, made of a title, an enabled flag and its list of controls,
 * with equality and hashing over all three. The title and controls are lateinit, so all three
 * overrides throw if the JSON lacked them.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PrintSectionsData {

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

    /**
     * For example, title "a" (97), enabled true (1231) and an empty controls list (1) give 31 *
     * (31 * 97 + 1231) + 1 = 131379.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + controls.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PrintSectionsData

        if (title != other.title) return false
        if (enabled != other.enabled) return false
        if (controls != other.controls) return false

        return true
    }

    override fun toString(): String =
        "PrintSectionsData(title=$title, enabled=$enabled, controls=$controls)"
}
