package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Price, discount and count fields are Strings, so Gson reads JSON numbers into them as text and
 * they must be parsed before arithmetic. isOffer stays false when its key is absent.
 */
data class Packages(
    @SerializedName("id")
    @Expose
    var id: String? = null,
    @SerializedName("name")
    @Expose
    var name: String? = null,
    @SerializedName("years")
    @Expose
    var years: String? = null,
    @SerializedName("sms")
    @Expose
    var sms: String? = null,
    @SerializedName("whatsapp")
    @Expose
    var whatsapp: String? = null,
    @SerializedName("ivr")
    @Expose
    var ivr: String? = null,
    @SerializedName("price")
    @Expose
    var price: String? = null,
    @SerializedName("enabled")
    @Expose
    var enabled: String? = null,
    @SerializedName("discount")
    @Expose
    var discount: String? = null,
    @SerializedName("discountType")
    @Expose
    var discountType: String? = null,
    @SerializedName("finalPrice")
    @Expose
    var finalPrice: String? = null,
    @SerializedName("finalDiscount")
    @Expose
    var finalDiscount: String? = null,
    @SerializedName("yearsString")
    @Expose
    var yearsString: String? = null,
    @SerializedName("months")
    @Expose
    var months: String? = null,
    @SerializedName("isyearlypackage")
    @Expose
    var isyearlypackage: String? = null,
    @SerializedName("smspackage")
    @Expose
    var smspackage: String? = null,
    @SerializedName("paymentURL")
    @Expose
    var paymentURL: String? = null,
    @SerializedName("isOffer")
    @Expose
    var isOffer: Boolean = false
) : Serializable {
    /**
     * This only ever sets isOffer to true. Having no argument keeps it distinct from the JVM
     * setter setOffer(Boolean) generated for isOffer.
     */
    fun setOffer() {
        isOffer = true
    }
}
