package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * IPD settings of the clinic (admit/discharge, automatic IPD numbers); each item's fieldName is
 * the key to send a change under.
 */
data class IPDResponse(
    @Expose @SerializedName("ipdsettings") val ipdSettings: IpdSettings? = null
) {
    data class IpdSettings(
        @Expose @SerializedName("showadmitdischarge") val showAdmitDischarge: Item? = null,
        @Expose @SerializedName("autoipdnumber") val autoIpdNumber: Item? = null,
        @Expose @SerializedName("ipdprefix") val ipdPrefix: Item = Item(),
        @Expose @SerializedName("ipdnumber") val ipdNumber: Item = Item()
    )

    data class Item(
        @Expose @SerializedName("field") val fieldName: String? = null,
        @Expose @SerializedName("title") val title: String? = null,
        @Expose @SerializedName("settingvalue") val settingValue: Int? = null,
        @Expose @SerializedName("value") val value: String? = null
    )
}
