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
}
