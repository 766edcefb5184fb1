/*
 * Bindable state for one procedure row: text fields, two color ints and an enabled flag. The
 * setters notify nothing, so a change reaches the view only after notifyPropertyChanged is called
 * with the matching id.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.procedure

import androidx.annotation.ColorInt
import androidx.databinding.Bindable
import androidx.databinding.BaseObservable

class MedicalProcedureAdapterObservable : BaseObservable() {
    @Bindable
    lateinit var price: String

    @Bindable
    lateinit var discount: String

    @Bindable
    lateinit var title: String

    @Bindable
    lateinit var instructionsText: String

    @Bindable
    @ColorInt
    var titleColor = 0

    @Bindable
    @ColorInt
    var underlineColor = 0

    @Bindable
    lateinit var linkText: String

    @Bindable
    var enabled = false
}
