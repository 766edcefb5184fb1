/*
 * Data-binding state for the payment screen: two nullable checked flags and a processing flag.
 */
package com.talrilor.kivihealth.ui.payment.online

import androidx.databinding.BaseObservable

class OnlinePaymentObservable : BaseObservable() {
    var isUpiChecked: Boolean? = null

    var isNetBankingChecked: Boolean? = null

    var isProcessing: Boolean = false



}
