package com.talrilor.kivihealth.ui.ehr_new.observable

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.model.Medicine

/**
 * State shared by the sections of the new prescription pad. The names are the data-binding ids the
 * pad notifies (BR): layoutVitalsDataVisibility 259, layoutComplaintDataVisibility 247,
 * layoutDiagnosisDataVisibility 249, layoutMedicineDataVisibility 253, layoutAdviceDataVisibility
 * 245, layoutAddMedicineViewVisibility 242, layoutEditMedicineViewVisibility 250, searchResults 497,
 * searchResultsSalt 498, prevRxVisibility 469, testsVisibility 529.
 */
class NewWritePrescriptionObservable : BaseObservable(){
    /** The form adding a medicine: GONE (8) or VISIBLE (0). */
    @get:Bindable var layoutAddMedicineViewVisibility = 0

    /**
     * Salt suggestions for the medicine being typed. Assigning a new list notifies bound views;
     * adding to or removing from the existing list does not.
     */
    @get:Bindable
    var searchResultsSalt: ArrayList<String> = arrayListOf()
        set(value) {
            field = value
            notifyPropertyChanged(BR.searchResultsSalt)
        }

    /**
     * The section visibilities have plain setters, so setSectionVisibility notifies after each
     * assignment.
     */
    @get:Bindable
    var layoutVitalsDataVisibility = View.GONE

    @get:Bindable
    var layoutComplaintDataVisibility = View.GONE

    @get:Bindable
    var layoutDiagnosisDataVisibility = View.GONE

    @get:Bindable
    var layoutMedicineDataVisibility = View.GONE

    /** The previous-prescription button: shown when the pad settings allow it. */
    @get:Bindable
    var prevRxVisibility = View.GONE

    /** The tests part of the advice section. */
    @get:Bindable
    var testsVisibility = View.GONE

    /** The form editing a saved medicine. */
    @get:Bindable
    var layoutEditMedicineViewVisibility = View.GONE

    @get:Bindable
    var layoutAdviceDataVisibility = View.GONE

    /** Medicine suggestions for the name being typed. */
    @get:Bindable var searchResults: ArrayList<Medicine>? = arrayListOf()

    fun setSelectedMedicines(list: ArrayList<String>) {
        searchResultsSalt = list
    }

    /**
     * Shows the chosen sections of the prescription and hides the others (one is open at a time).
     * The numbers passed to notifyPropertyChanged are the data-binding ids of the visibilities.
     */
    fun setSectionVisibility(
        vitalsVisible: Boolean = false,
        complaintsVisible: Boolean = false,
        diagnosisVisible: Boolean = false,
        medicinesVisible: Boolean = false,
        adviceVisible: Boolean = false
    ) {
        // All five sections are reset to GONE first, so a section not flagged in this call is
        // hidden rather than kept from an earlier call.
        layoutVitalsDataVisibility = View.GONE
        notifyPropertyChanged(BR.layoutVitalsDataVisibility)
        layoutComplaintDataVisibility = View.GONE
        notifyPropertyChanged(BR.layoutComplaintDataVisibility)
        layoutDiagnosisDataVisibility = View.GONE
        notifyPropertyChanged(BR.layoutDiagnosisDataVisibility)
        layoutMedicineDataVisibility = View.GONE
        notifyPropertyChanged(BR.layoutMedicineDataVisibility)
        layoutAdviceDataVisibility = View.GONE
        notifyPropertyChanged(BR.layoutAdviceDataVisibility)

        if (vitalsVisible) {
            layoutVitalsDataVisibility = View.VISIBLE
            notifyPropertyChanged(BR.layoutVitalsDataVisibility)
        }
        if (complaintsVisible) {
            layoutComplaintDataVisibility = View.VISIBLE
            notifyPropertyChanged(BR.layoutComplaintDataVisibility)
        }
        if (diagnosisVisible) {
            layoutDiagnosisDataVisibility = View.VISIBLE
            notifyPropertyChanged(BR.layoutDiagnosisDataVisibility)
        }
        if (medicinesVisible) {
            layoutMedicineDataVisibility = View.VISIBLE
            notifyPropertyChanged(BR.layoutMedicineDataVisibility)
        }
        if (adviceVisible) {
            layoutAdviceDataVisibility = View.VISIBLE
            notifyPropertyChanged(BR.layoutAdviceDataVisibility)
        }
    }
}
