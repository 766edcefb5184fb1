/*
 * Holds the show/hide state of a collapsible card for data binding. Setting visibility notifies
 * the cardItemInformationVisibility binding id, so bound views refresh.
 */
package com.talrilor.kivihealth.ui.inventory.common

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.talrilor.kividoctors.BR

class CommonStockObservable : BaseObservable() {
    @Bindable
    var visibility:Int=View.VISIBLE
        set(value){
            field=value
            // binding id notified when the visibility changes
            notifyPropertyChanged(BR.cardItemInformationVisibility)
        }
}
