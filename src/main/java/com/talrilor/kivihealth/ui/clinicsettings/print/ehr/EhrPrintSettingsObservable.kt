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

    // Template name/edit controls and letterhead texts, as the observable factory (unnamed/LazyValueFactory) sets them.
    @JvmField var hpTemplateEditVisible = View.GONE
    @JvmField var cpTemplateNameVisible = View.GONE
    @JvmField var cpTemplateEditVisible = View.GONE
    @JvmField var investigationTemplateNameVisible = View.GONE
    @JvmField var investigationTemplateEditVisible = View.GONE
    @JvmField var medicalProblemTemplateNameVisible = View.GONE
    @JvmField var medicalProblemTemplateEditVisible = View.GONE
    @JvmField var symptomsTemplateNameVisible = View.GONE
    @JvmField var symptomsTemplateEditVisible = View.GONE
    @JvmField var procedureTemplateNameVisible = View.GONE
    @JvmField var procedureTemplateEditVisible = View.GONE
    @JvmField var letterHeadUrl = ""
    @JvmField var letterHeadHospitalName = ""
    @JvmField var letterHeadDepartment = ""
    @JvmField var letterHeadDoctorName = ""
    @JvmField var letterHeadSpecialty = ""
    @JvmField var letterHeadCustomText = ""
}
