/*
 * Holds the text, text color and background for one value row as a data binding observable; each
 * setter stores its value and raises its own change event, so the row redraws whenever the adapter
 * writes it.
 */
package com.talrilor.kivihealth.ui.ehr.pad.glass

import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.talrilor.kividoctors.BR

class GlassValueBaseObserver : BaseObservable() {
    // The numbers passed to notifyPropertyChanged are the generated data binding ids of the properties.
    @Bindable
    var text: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.mTextGlassValue)
        }

    @Bindable
    var textColor: Int? = Int.MIN_VALUE
        set(value) {
            field = value
            notifyPropertyChanged(BR.mTextGlassValueColor)
        }

    @Bindable
    var background: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.mTextGlassBackGround)
        }
}
