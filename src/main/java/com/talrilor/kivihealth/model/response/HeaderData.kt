/*
 * Carries a print header's settings as mapped by Gson: a title, an enabled flag and six nested
 * CommonPrintResponse values, each keyed by a lower-case JSON name. Every property starts with a
 * non-null initial value, so the class has a no-argument constructor. A key absent from the JSON
 * leaves its property at that initial value.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HeaderData {

    @Expose
    @SerializedName("title")
    var title: String = ""

    @Expose
    @SerializedName("enabled")
    var enabled: Boolean = false

    @Expose
    @SerializedName("showheaderdefault")
    var showHeaderDefault: CommonPrintResponse = CommonPrintResponse()

    @Expose
    @SerializedName("headercontent")
    var headerContent: CommonPrintResponse = CommonPrintResponse()

    @Expose
    @SerializedName("headerleft")
    var headerLeft: CommonPrintResponse = CommonPrintResponse()

    @Expose
    @SerializedName("headerright")
    var headerRight: CommonPrintResponse = CommonPrintResponse()

    @Expose
    @SerializedName("logo")
    var logo: CommonPrintResponse = CommonPrintResponse()

    @Expose
    @SerializedName("includelogo")
    var includeLogo: CommonPrintResponse = CommonPrintResponse()

    override fun toString(): String {
        return "HeaderData(title=$title, enabled=$enabled, showheaderdefault=$showHeaderDefault, headercontent=$headerContent, headerleft=$headerLeft, headerright=$headerRight, logo=$logo, includelogo=$includeLogo)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderData) return false
        if (title != other.title) return false
        if (enabled != other.enabled) return false
        // Equality of the six nested values depends on CommonPrintResponse.equals. All eight
        // properties must match.
        if (showHeaderDefault != other.showHeaderDefault) return false
        if (headerContent != other.headerContent) return false
        if (headerLeft != other.headerLeft) return false
        if (headerRight != other.headerRight) return false
        if (logo != other.logo) return false
        if (includeLogo != other.includeLogo) return false
        return true
    }

    override fun hashCode(): Int {
        // title is declared non-null, so its hash is taken directly with no null branch.
        var result = title.hashCode()
        // 1231 and 1237 are the values java.lang.Boolean.hashCode returns for true and false, so
        // enabled hashes the way a boxed Boolean would.
        result = 31 * result + if (enabled) 1231 else 1237
        result = 31 * result + showHeaderDefault.hashCode()
        result = 31 * result + headerContent.hashCode()
        result = 31 * result + headerLeft.hashCode()
        result = 31 * result + headerRight.hashCode()
        result = 31 * result + logo.hashCode()
        result = 31 * result + includeLogo.hashCode()
        return result
    }


}
