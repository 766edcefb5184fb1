package com.talrilor.kivihealth.ui.docVerification.fragment.verifiaction

import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable
import com.talrilor.kividoctors.BR
import kotlin.properties.Delegates

/**
 * Each property the page's binding shows notifies it, when set, under the id the binding listens
 * for; value and checked notify through updateValue and updateChecked.
 */
class VerificationCertificateObservable : BaseObservable() {
    private fun <T> bound(start: T, id: Int) = Delegates.observable(start) { _, _, _ -> notifyPropertyChanged(id) }

    var title: String? by bound<String?>(null, BR.textIdBackUrl)

    var subtitle: String? by bound<String?>(null, BR.textEduUrl)

    var name: String? by bound<String?>(null, BR.textOtherUrl)

    var number: String? by bound<String?>(null, BR.textMrnFileName)

    var issuer: String? by bound<String?>(null, BR.textEduFileName)

    var expiry: String? by bound<String?>(null, BR.textIdentityFileName)

    var type: String? by bound<String?>(null, BR.textIdentityBackFileName)

    var status: String? by bound<String?>(null, BR.textOtherFileName)

    var enabled: Boolean by bound(false, BR.mVerifyEnabledButton)

    var maxLength: Int by bound(0, BR.verifyButton)

    var minLength: Int by bound(0, BR.statusLayoutVisibility)

    var label: String? by bound<String?>("Save", BR.buttonText)

    var hint: String? by bound<String?>(null, BR.mTextVerifyHeader)

    var icon: Drawable? by bound<Drawable?>(null, BR.mVerifyHeaderLogo)

    var count: Int? = null

    // Only a verified document locks the fields and rows; with no document status (a new doctor in
    // the wizard, where the observer leaves it untouched) they stay open.
    var checked = true

    var text: String? by bound<String?>(null, BR.textMRNNo)

    var hintText: String? by bound<String?>(null, BR.textCouncil)

    var width: Int by bound(8, BR.imageMrnDocVisibility)

    var height: Int by bound(8, BR.imageIdFrontDocVisibility)

    var x: Int by bound(8, BR.imageIdBackDocVisibility)

    var y: Int by bound(8, BR.imageEduDocVisibility)

    var position: Int by bound(8, BR.imageOtherDocVisibility)

    var value: String? = null

    var description: String? by bound<String?>(null, BR.textIdFrontUrl)

    /**
     * Use this instead of assigning value, so that bound views pick up the change.
     */
    fun updateValue(value: String) {
        this.value = value
        notifyPropertyChanged(BR.textMRNNoUrl)
    }

    fun updateChecked(checked: Boolean) {
        this.checked = checked
        notifyPropertyChanged(BR.verificationEnable)
    }
}
