/*
 * Groups SMS settings under a title and an enabled flag. It holds a list of Setting controls,
 * three separately keyed Setting entries and a PaymentConfirmation.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Keys such as justDialReviewAUTO are matched case by case, so a key with different casing leaves
 * that field null.
 */
data class SmsPatientSettings(
    @Expose
    @SerializedName("title")
    var title: String?,
    @Expose
    @SerializedName("enabled")
    var enabled: Boolean,
    @Expose
    @SerializedName("controls")
    var controls: ArrayList<Setting>?,
    @Expose
    @SerializedName("feedbackSMS")
    var feedbackSMS: Setting?,
    @Expose
    @SerializedName("justDialReviewAUTO")
    var justDialReviewAUTO: Setting?,
    @Expose
    @SerializedName("googleReviewAUTO")
    var googleReviewAUTO: Setting?,
    @Expose
    @SerializedName("notifyPatientPaymentConfirmation")
    var notifyPatientPaymentConfirmation: PaymentConfirmation?,

)
