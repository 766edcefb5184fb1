/*
 * Holds the six parsed preview texts as bindable properties for the preview layout. The setters
 * only store the value and notify nothing. After setting one, callers must call
 * notifyPropertyChanged with the matching BR field for bound views to update.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print.common

import android.text.Spanned
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class PreviewDialogObserver : BaseObservable() {
    @get:Bindable
    var titleText : Spanned? = null
        set(value) {field = value}
    @get:Bindable
    var subtitleText : Spanned? = null
        set(value) {field = value}
    @get:Bindable
    var noteText : Spanned? = null
        set(value) {field = value}
    @get:Bindable
    var footerText : Spanned? = null
        set(value) {field = value}
    @get:Bindable
    var bodyText : Spanned? = null
        set(value) {field = value}
    @get:Bindable
    var signatureText : Spanned? = null
        set(value) {field = value}
}
