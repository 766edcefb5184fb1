/*
 * Holds the label text and text colour that one checkbox row's layout binds to, each assigned by
 * the adapters' holders when a row is bound or toggled.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.talrilor.kividoctors.BR

class PrintInnerOptionsAdapterObserver : BaseObservable() {
    // setters notify the bound views through the generated binding ids
    @Bindable
    var textColor = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.checkBoxTextColor)
        }

    @Bindable
    var value = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.checkboxLabelText)
        }
}
