/*
 * Bindable state for the consultation step's sections. Only section1Visible and section2Visible
 * have custom setters: each stores the flag, derives the matching visibility field and sends two
 * change notifications. Every other property is a plain field, so assigning it alone does not
 * refresh bound views.
 */
package com.talrilor.kivihealth.ui.docVerification.fragment.consultation

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.talrilor.kividoctors.BR

class VerificationConsultationObservable : BaseObservable() {

    @get:Bindable
    var isHeaderExpanded = false

    @get:Bindable
    var isFooterExpanded = false

    @get:Bindable
    var section1Visible = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.clinicSettingChecked)
            // The visibility follows the flag, for example true gives View.VISIBLE and false gives
            // View.GONE; it is assigned directly, so only the explicit notify calls around it tell
            // binding of the change.
            section1Visibility = if (value) View.VISIBLE else View.GONE
            notifyPropertyChanged(BR.clinicSettingsVisibility)
        }

    /**
     * Set by section1Visible's setter; starts at View.GONE, matching that flag's default of false.
     */
    @get:Bindable
    var section1Visibility = View.GONE

    @get:Bindable
    var section1Text = ""

    @get:Bindable
    var section2Visible = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.onlineConsultationChecked)
            // Same derivation as section 1, for example false gives View.GONE, with its own pair
            // of notification ids.
            section2Visibility = if (value) View.VISIBLE else View.GONE
            notifyPropertyChanged(BR.onlineConsultationVisibility)
        }

    @get:Bindable
    var section2Visibility = View.GONE

    @get:Bindable
    var section2Text = ""


    /**
     * No flag in this class drives section 3's visibility, so it changes only when assigned
     * directly.
     */
    @get:Bindable
    var section3Visibility = View.GONE

    @get:Bindable
    var section3Text = ""

    @get:Bindable
    var isSection1Checked = false


    @get:Bindable
    var isSection2Checked = false


    @get:Bindable
    var isSection3Checked = false

    @get:Bindable
    var isSection1Enabled = false

    @get:Bindable
    var isSection2Enabled = false

    @get:Bindable
    var isSection3Enabled = false

    @get:Bindable
    var isSection3Expanded = false


}
