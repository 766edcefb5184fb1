/*
 * Bindable fields for the confirmation dialog; visibility holds an Android View visibility
 * constant, and icon may be null.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.procedure

import android.graphics.drawable.Drawable
import androidx.databinding.Bindable
import androidx.databinding.BaseObservable

class ProcedureConfirmDialogObservable : BaseObservable() {
    @Bindable
    lateinit var message: String

    @Bindable
    var visibility = 0

    @Bindable
    var icon: Drawable? = null
}
