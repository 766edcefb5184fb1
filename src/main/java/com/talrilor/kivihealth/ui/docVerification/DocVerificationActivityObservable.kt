/*
 * Holds the verification step bar's state for data binding. Each icon, colour and description
 * visibility setter stores the value and notifies its generated binding id, so bound views refresh
 * at once. The three verified flags are plain fields that the activity reads and writes to
 * remember which steps are already done.
 */
package com.talrilor.kivihealth.ui.docVerification

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.talrilor.kividoctors.BR

class DocVerificationActivityObservable : BaseObservable() {

  @get:Bindable
  var step1Icon: Drawable? = null
    set(value) {
      field = value
      notifyPropertyChanged(BR.step1Icon)
    }

  @get:Bindable
  var step2Icon: Drawable? = null
    set(value) {
      field = value
      notifyPropertyChanged(BR.step2Icon)
    }

  @get:Bindable
  var step3Icon: Drawable? = null
    set(value) {
      field = value
      notifyPropertyChanged(BR.step3Icon)
    }

  @get:Bindable
  var step1Color: Int = 0
    set(value) {
      field = value
      notifyPropertyChanged(BR.step1Color)
    }

  @get:Bindable
  var step2Color: Int = 0
    set(value) {
      field = value
      notifyPropertyChanged(BR.step2Color)
    }

  @get:Bindable
  var descriptionVisibility = View.VISIBLE
    set(value) {
      field = value
      notifyPropertyChanged(BR.descriptionVisibility)
    }

  /**
   * Not bindable and never notified: changing these flags by themselves redraws nothing.
   */
  var step1Verified: Boolean = false
  var step2Verified: Boolean = false
  var step3Verified: Boolean = false
}
