/*
 * Holds the batch and quantity texts that a row layout binds to.
 */
package com.talrilor.kivihealth.ui.vaccination

import androidx.databinding.BaseObservable

class AutoSuggestionAdapterBaseObserver : BaseObservable() {

    var batchNo: String? = null
    var quantityText: String? = null
}
