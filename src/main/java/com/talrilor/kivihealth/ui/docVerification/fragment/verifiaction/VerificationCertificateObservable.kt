package com.talrilor.kivihealth.ui.docVerification.fragment.verifiaction

import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable
import com.talrilor.kividoctors.BR
import kotlin.properties.Delegates

/**
 * Each property the page's binding shows notifies it, when set, under the id the binding listens
 * for; textMRNNoUrl and checked notify through updateValue and updateChecked.
 */
class VerificationCertificateObservable : BaseObservable() {
    private fun <T> bound(start: T, id: Int) = Delegates.observable(start) { _, _, _ -> notifyPropertyChanged(id) }

    var textIdBackUrl: String? by bound<String?>(null, BR.textIdBackUrl)

    var textEduUrl: String? by bound<String?>(null, BR.textEduUrl)

    var textOtherUrl: String? by bound<String?>(null, BR.textOtherUrl)

    var textMrnFileName: String? by bound<String?>(null, BR.textMrnFileName)

    var textEduFileName: String? by bound<String?>(null, BR.textEduFileName)

    var textIdentityFileName: String? by bound<String?>(null, BR.textIdentityFileName)

    var textIdentityBackFileName: String? by bound<String?>(null, BR.textIdentityBackFileName)

    var textOtherFileName: String? by bound<String?>(null, BR.textOtherFileName)

    var verifyButtonEnabled: Boolean by bound(false, BR.mVerifyEnabledButton)

    var verifyButtonVisibility: Int by bound(0, BR.verifyButton)

    var statusLayoutVisibility: Int by bound(0, BR.statusLayoutVisibility)

    var buttonText: String? by bound<String?>("Save", BR.buttonText)

    var textVerifyHeader: String? by bound<String?>(null, BR.mTextVerifyHeader)

    var verifyHeaderLogo: Drawable? by bound<Drawable?>(null, BR.mVerifyHeaderLogo)

    var councilVisibility: Int? = null

    // Only a verified document locks the fields and rows; with no document status (a new doctor in
    // the wizard, where the observer leaves it untouched) they stay open.
    var checked = true

    var textMRNNo: String? by bound<String?>(null, BR.textMRNNo)

    var textCouncil: String? by bound<String?>(null, BR.textCouncil)

    var imageMrnDocVisibility: Int by bound(8, BR.imageMrnDocVisibility)

    var imageIdFrontDocVisibility: Int by bound(8, BR.imageIdFrontDocVisibility)

    var imageIdBackDocVisibility: Int by bound(8, BR.imageIdBackDocVisibility)

    var imageEduDocVisibility: Int by bound(8, BR.imageEduDocVisibility)

    var imageOtherDocVisibility: Int by bound(8, BR.imageOtherDocVisibility)

    var textMRNNoUrl: String? = null

    var textIdFrontUrl: String? by bound<String?>(null, BR.textIdFrontUrl)

    /**
     * Use this instead of assigning textMRNNoUrl, so that bound views pick up the change.
     */
    fun updateValue(value: String) {
        this.textMRNNoUrl = value
        notifyPropertyChanged(BR.textMRNNoUrl)
    }

    fun updateChecked(checked: Boolean) {
        this.checked = checked
        notifyPropertyChanged(BR.verificationEnable)
    }
}
