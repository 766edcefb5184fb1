/*
 * Holds the form values bound to the edit layout; its setters do not notify, so the fragment calls
 * notifyPropertyChanged after each assignment.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.edit

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class EditMedicalProcedureObservable : BaseObservable() {
    @Bindable
    var title: String? = null

    @Bindable
    var price: String? = null

    @Bindable
    var timeUnit: String? = null

    @Bindable
    var description: String? = null

    @Bindable
    var listVisibility: Int = View.VISIBLE
}
