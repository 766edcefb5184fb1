package com.talrilor.kivihealth.ui.docVerification.fragment.description

import androidx.annotation.ColorRes
import androidx.databinding.BaseObservable

/**
 * These are plain fields with no notifyPropertyChanged. Color fields hold color resource ids and
 * are 0 when unset.
 */
class VerificationDescriptionObservable : BaseObservable() {
    var title: String? = null

    @ColorRes
    var titleColor: Int = 0

    var subtitle: String? = null

    @ColorRes
    var subtitleColor: Int = 0
    var buttonText: String? = null

    @ColorRes
    var buttonColor: Int = 0
    var isLoading: Boolean = false
    var isVerified: Boolean = false
    var showButton: Boolean = false

    // The three wizard steps, the status line's visibility and text, and the button's visibility,
    // as the description screen's observers set them and its binding reads them.
    var verificationDetailsDone: Boolean = false
    var personalDetailsDone: Boolean = false
    var teleConsultationDone: Boolean = false
    var iconVisibility: Int = 8
    var description: String? = null
    var buttonVisibility: Int = 0
}
