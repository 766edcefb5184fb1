/*
 * Holds the wastage card's visibility, starting visible. Setting a new value notifies bound views,
 * while setting the current value again does nothing.
 */
package com.talrilor.kivihealth.ui.inventory.wastagestock

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.talrilor.kividoctors.BR

class WastageStockObservable : BaseObservable() {

    @get:Bindable
    var visibility = View.VISIBLE
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.layoutWastageInformationCardVisibility)
            }
        }
}
