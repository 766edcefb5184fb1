/*
 * Plain holder of View visibility ints for the clinic-settings screen. Every section and row field
 * starts VISIBLE, and every ...ExpandVisibility field starts GONE. The fields are @JvmField, so
 * bindings read them as public fields, and none carries @Bindable. After changing any of them, a
 * writer must call notifyChange() or rebind for the screen to update.
 */
package com.talrilor.kivihealth.ui.clinicsettings

import android.view.View
import androidx.databinding.BaseObservable

/**
 * Visibilities of the clinic-settings sections and of their rows, under the names that the
 * screen's bindings (fragment_clinic_settings and its four expand layouts) read. Sections show
 * until the clinic's module settings say otherwise; the expanded lists start closed.
 */
class ClinicSettingsObservable : BaseObservable() {
    @JvmField var consultationSettingsVisibility = View.VISIBLE
    @JvmField var partnerConsultationVisibility = View.VISIBLE
    @JvmField var printSettingVisibility = View.VISIBLE
    /**
     * This stays GONE until the print section is opened. Each ...ExpandVisibility field pairs with
     * the section field just above it.
     */
    @JvmField var printSettingExpandVisibility = View.GONE
    @JvmField var visibility = View.VISIBLE
    @JvmField var communicationTemplateVisibility = View.VISIBLE
    @JvmField var communicationTemplateExpandVisibility = View.GONE
    @JvmField var emailSentByOtherPlanVisibility = View.VISIBLE
    @JvmField var smsSentByOtherPlanVisibility = View.VISIBLE
    @JvmField var adminSettingsVisibility = View.VISIBLE
    @JvmField var adminSettingsExpandVisibility = View.GONE
    @JvmField var smsAndEmailsVisibility = View.VISIBLE
    @JvmField var inventoryVisibility = View.VISIBLE
    @JvmField var treatmentPlanVisibility = View.VISIBLE
    @JvmField var calendarVisibility = View.VISIBLE
    @JvmField var autoCaseIdVisibility = View.VISIBLE
    @JvmField var kiviDocAppVisibility = View.VISIBLE
    @JvmField var ipdVisibility = View.VISIBLE
    @JvmField var videoCallVisibility = View.VISIBLE
    @JvmField var onlineAppointmentsVisibility = View.VISIBLE
    @JvmField var consentFormVisibility = View.VISIBLE
    @JvmField var medicalTemplateVisibility = View.VISIBLE
    @JvmField var medicalTemplateExpandVisibility = View.GONE
    /**
     * The four group fields and leadingIconVisibility also start VISIBLE, so nothing is hidden
     * until a writer sets GONE.
     */
    @JvmField var secondaryGroupVisibility = View.VISIBLE
    @JvmField var tertiaryGroupVisibility = View.VISIBLE
    @JvmField var quaternaryGroupVisibility = View.VISIBLE
    @JvmField var leadingIconVisibility = View.VISIBLE
    @JvmField var primaryGroupVisibility = View.VISIBLE
}
