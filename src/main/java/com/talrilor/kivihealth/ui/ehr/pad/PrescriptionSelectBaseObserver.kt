/*
 * Holds the display state of one selectable list row for data binding. Each setter stores its
 * value and notifies a binding id, and the layout re-reads that id through the @Bindable getter.
 * Assigning the public fields directly skips the notification. subtitle and hint have no notifying
 * setter.
 */
package com.talrilor.kivihealth.ui.ehr.pad

import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.talrilor.kividoctors.BR

class PrescriptionSelectBaseObserver : BaseObservable() {

    @JvmField
    var icon: Drawable? = null

    @JvmField
    var color: Int = Integer.MIN_VALUE

    /**
     * Notified under BR.mViewLineVisible, so the layout uses it for line visibility. The adapter
     * sets it false only on the last row.
     */
    @JvmField
    var checked: Boolean? = true

    @JvmField
    var text: String = ""

    @JvmField
    var subtitle: String = ""

    @JvmField
    var hint: String = ""

    @Bindable
    fun getColor(): Int {
        return color
    }

    fun setColor(color: Int) {
        this.color = color
        // The notification uses the title-color binding id, so views bound to it refresh with the
        // new color.
        notifyPropertyChanged(BR.mColorTemplateTitle)
    }

    @Bindable
    fun getIcon(): Drawable? {
        return icon
    }

    fun setIcon(icon: Drawable?) {
        this.icon = icon
        notifyPropertyChanged(BR.mDrawableCheckImage)
    }

    @Bindable
    fun getText(): String {
        return text
    }

    fun setText(text: String) {
        this.text = text
        notifyPropertyChanged(BR.mTextTemplateTitle)
    }

    @Bindable
    fun getChecked(): Boolean? {
        return checked
    }

    fun setChecked(checked: Boolean?) {
        this.checked = checked
        notifyPropertyChanged(BR.mViewLineVisible)
    }
}
