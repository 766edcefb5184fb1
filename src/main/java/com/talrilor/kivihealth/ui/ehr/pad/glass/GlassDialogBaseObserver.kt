/*
 * Holds display state for a dialog as a data binding observable. Only text is bindable and raises
 * a change event when set; every other field is a plain property, so writing it updates no bound
 * view until the binding re-reads it.
 */
package com.talrilor.kivihealth.ui.ehr.pad.glass

import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.talrilor.kividoctors.BR

class GlassDialogBaseObserver : BaseObservable() {

    // The number passed to notifyPropertyChanged is the generated data binding id of the property.
    @Bindable
    var text: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.mTextLabel)
        }

    var title: String? = null
    var hint: String? = null
    var icon: Drawable? = null
    var background: Drawable? = null
    var backgroundDrawable: Drawable? = null

    var textColor: Int = 0
    var textSize: Int = 0

    var enabled: Boolean? = null
    var selected: Boolean? = null
    var visible: Boolean? = null
    var checked: Boolean? = null
}
