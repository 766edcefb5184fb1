/*
 * Holds a bindable hidden flag for row layouts; each assignment notifies BR.hidden so bound views
 * refresh, even when the value is unchanged.
 */
package com.talrilor.kivihealth.ui.receipt

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.talrilor.kividoctors.BR

class ReceiptListObservable : BaseObservable() {
    @get:Bindable
    var hidden: Boolean = false
        get() {
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.hidden)
        }

}
