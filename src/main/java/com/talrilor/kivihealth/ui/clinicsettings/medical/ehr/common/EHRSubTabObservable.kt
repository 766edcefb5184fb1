/*
 * Holds bindable state for an EHR sub-tab screen: visibility flags default to View.GONE except
 * titleVisibility, which defaults to View.VISIBLE, and text fields default to empty strings. Only
 * visibility, description, placeholder and clickType have setters that call notifyPropertyChanged,
 * each with one fixed generated id. Assigning any other property changes the value without
 * notifying bound views.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.talrilor.kividoctors.BR

// notifyPropertyChanged receives the generated binding ids of the properties
class EHRSubTabObservable : BaseObservable() {
    @get:Bindable
    var visibility = View.GONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.cardView2Visibility)
        }
    @get:Bindable
    var titleVisibility = View.VISIBLE
    @get:Bindable
    var description = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.textFieldType)
        }
    @get:Bindable
    var subtitle = ""

    @get:Bindable
    var hint = ""

    @get:Bindable
    var emptyViewVisibility = View.GONE

    @get:Bindable
    var listVisibility = View.GONE

    @get:Bindable
    var progressVisibility = View.GONE

    @get:Bindable
    var placeholder = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.textTitle)
        }

    @get:Bindable
    var clickType = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.textDescription)
        }

    @get:Bindable
    var buttonVisibility = View.GONE

    @get:Bindable
    var buttonText = ""

    @Bindable
    var secondaryText = ""

    @Bindable
    var tertiaryText = ""

    /**
     * Adding to or removing from this list in place changes what bindings read, and neither that
     * nor replacing the list sends a notification.
     */
    @Bindable
    var items = ArrayList<Any>()

    @Bindable
    var label = ""

    @Bindable
    var note = ""

    @Bindable
    var extraText = ""

    @Bindable
    var footerText = ""

    @Bindable
    var helperText = ""
}
