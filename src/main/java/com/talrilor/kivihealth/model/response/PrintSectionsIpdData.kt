/*
 * Maps a print section whose controls are PrintSettingsIpdDataItem entries. Every field is
 * nullable and stays null when its key is missing, so equals, hashCode and toString never throw on
 * partial JSON.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PrintSectionsIpdData {

    @Expose
    @SerializedName("title")
    var title: String? = null
        private set

    @Expose
    @SerializedName("enabled")
    var enabled: Boolean? = null
        private set

    @Expose
    @SerializedName("controls")
    var controls: ArrayList<PrintSettingsIpdDataItem>? = null
        private set

    override fun toString(): String =
        "PrintSectionsIpdData(title=$title, enabled=$enabled, controls=$controls)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PrintSectionsIpdData

        if (title != other.title) return false
        if (enabled != other.enabled) return false
        if (controls != other.controls) return false

        return true
    }

    /**
     * A null field adds 0, so an instance with all three fields null hashes to 0 and equals any
     * other all-null instance.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (controls?.hashCode() ?: 0)
        return result
    }
}
