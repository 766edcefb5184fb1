/*
 * Writes the speciality picked in the bottom dialog into the fragment's observable. An empty value
 * is ignored, so the previous choice stays.
 */
package com.talrilor.kivihealth.ui.docVerification.fragment.personal_info

import com.talrilor.kivihealth.dialog.CustomBottomDialog

class DialogSpecialityListener(private val fragment: VerificationPersonalInfoFragment) :
    CustomBottomDialog.OnItemSelectListener {
    override fun onItemSelected(position: Int, value: String) {
        if (!value.isNullOrEmpty()) fragment.observable.speciality = value
    }
}
