package com.talrilor.kivihealth.ui.clinicsettings.print.ehr

import android.view.View
import androidx.databinding.BaseObservable

/**
 * What fragment_ehr_print_settings shows: each section's card, its title and whether its content
 * is expanded, under the property names of their data-binding ids. Writers call
 * notifyPropertyChanged with the id.
 */
class EhrPrintSettingsObservable : BaseObservable() {
    var cardPrintSettingVisibility = View.GONE
    var labelPrintSetting: String? = null
    var printSettingVisibility = View.VISIBLE

    var cardPrintFormatVisibility = View.GONE
    var labelPrescriptionPrintFormat: String? = null
    var prescriptionPrintFormatVisibility = View.VISIBLE

    var cardPrintSectionsVisibility = View.GONE
    var labelPrintSection: String? = null
    var printSectionsVisibility = View.VISIBLE

    var cardPadSectionsVisibility = View.GONE
    var labelPadSection: String? = null
    var padSectionVisibility = View.VISIBLE

    var cardNetmedsOrderVisibility = View.GONE
    var labelNetmedsOrder: String? = null
    var netmedsOrderVisibility = View.VISIBLE

    var cardProgressNoteVisibility = View.GONE
    var labelProgressNote: String? = null
    var progressNotesVisibility = View.VISIBLE
}
