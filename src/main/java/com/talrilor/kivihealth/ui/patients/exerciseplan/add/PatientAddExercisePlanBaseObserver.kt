/*
 * Bindable state of one exercise row: title text and color, checkbox icon and divider flag, each
 * set and notified by the adapter.
 */
package com.talrilor.kivihealth.ui.patients.exerciseplan.add

import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class PatientAddExercisePlanBaseObserver : BaseObservable() {

    @get:Bindable
    var text: String? = null

    @get:Bindable
    var textColor: Int = 0

    @get:Bindable
    var checkIcon: Drawable? = null

    @get:Bindable
    var showDivider: Boolean? = null

}
