package com.talrilor.kivihealth.ui.docVerification.fragment.verifiaction

import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable

/**
 * Only updateValue and updateChecked notify observers; assigning any other property directly does
 * not refresh bound views.
 */
class VerificationCertificateObservable : BaseObservable() {
    var title: String? = null

    var subtitle: String? = null

    var name: String? = null

    var number: String? = null

    var issuer: String? = null

    var expiry: String? = null

    var type: String? = null

    var status: String? = null

    var enabled: Boolean = false

    var maxLength: Int = 0

    var minLength: Int = 0

    var label: String? = "Save"

    var hint: String? = null

    var icon: Drawable? = null

    var count: Int? = null

    var checked = false

    var text: String? = null

    var hintText: String? = null

    var width: Int = 8

    var height: Int = 8

    var x: Int = 8

    var y: Int = 8

    var position: Int = 8

    var value: String? = null

    var description: String? = null

    /**
     * Use this instead of assigning value, so that bound views pick up the change.
     */
    fun updateValue(value: String) {
        this.value = value
        notifyPropertyChanged(575)
    }

    fun updateChecked(checked: Boolean) {
        this.checked = checked
        notifyPropertyChanged(624)
    }
}
