/*
 * Holds the display state of one previous-prescription row: its name, text colour, check icon and
 * divider flag. Every setter stores the value and then notifies its binding id, so a row refreshes
 * as soon as PrevRxAdapter assigns a field.
 */
package com.talrilor.kivihealth.ui.ehr_new.prev_rx

import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.talrilor.kividoctors.BR

// The numbers passed to notifyPropertyChanged are the generated data binding ids of the properties.
internal class PrevRxDialogObserver : BaseObservable(){
    @get:Bindable var medicineName:String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.mTextTemplateTitle)
        }
    @get:Bindable var textColor:Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.mColorTemplateTitle)
        }
    @get:Bindable var checkIcon: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.mDrawableCheckImage)
        }
    /**
     * Nullable, but the adapter sets it when the row is created and again on each bind.
     */
    @get:Bindable var showDivider:Boolean? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.mViewLineVisible)
        }
}
