/*
 * Holds bindable visibility values, all starting at 0 (View.VISIBLE), and a status icon; callers
 * raise change notifications.
 */
package com.talrilor.kivihealth.ui.register.loginid

import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable

class SetUpLoginObservable : BaseObservable() {
    var emailErrorVisibility: Int = 0
    var mobileErrorVisibility: Int = 0
    var emailLoadingVisibility: Int = 0
    var statusIcon: Drawable? = null
}
