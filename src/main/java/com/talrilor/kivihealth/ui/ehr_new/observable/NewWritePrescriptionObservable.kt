package com.talrilor.kivihealth.ui.ehr_new.observable

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.talrilor.kivihealth.model.Medicine

class NewWritePrescriptionObservable : BaseObservable(){
    @get:Bindable var maxItems = 0

    /**
     * Assigning a new list notifies bound views; adding to or removing from the existing list does
     * not.
     */
    @get:Bindable
    var selectedMedicines: ArrayList<Medicine> = arrayListOf()
        set(value) {
            field = value
            // Generated data binding id of selectedMedicines
            notifyPropertyChanged(498)
        }

    /**
     * The visibility properties have plain setters, so setSectionVisibility notifies after each
     * assignment.
     */
    @get:Bindable
    var complaintsVisibility = View.GONE

    @get:Bindable
    var diagnosisVisibility = View.GONE

    @get:Bindable
    var adviceVisibility = View.GONE

    @get:Bindable
    var medicinesVisibility = View.GONE

    @get:Bindable
    var labVisibility = View.GONE

    @get:Bindable
    var followUpVisibility = View.GONE

    @get:Bindable
    var investigationsVisibility = View.GONE

    @get:Bindable var  selectedDiagnoses:ArrayList<Any>? = arrayListOf()



    companion object {
        /**
         * Shows or hides prescription sections based on user selection.
         * The numbers passed to notifyPropertyChanged are the generated data binding ids
         * of the visibility properties.
         *
         * @param observable Observable whose section visibilities are updated
         * @param complaints Show Chief Complaints section
         * @param diagnosis Show Diagnosis section
         * @param advice Show Advice & Follow-up section
         * @param medicines Show Medicines section
         * @param investigations Show Investigations section
         */
        fun setSectionVisibility(
            observable: NewWritePrescriptionObservable,
            complaints: Boolean = false,
            diagnosis: Boolean = false,
            advice: Boolean = false,
            medicines: Boolean = false,
            investigations: Boolean = false
        ) {
            // Default all to GONE
            observable.complaintsVisibility = View.GONE
            // All five sections are reset to GONE first, so a section not flagged in this call is
            // hidden rather than kept from an earlier call. labVisibility and followUpVisibility
            // are left as they are.
            observable.notifyPropertyChanged(259)
            observable.diagnosisVisibility = View.GONE
            observable.notifyPropertyChanged(247)
            observable.adviceVisibility = View.GONE
            observable.notifyPropertyChanged(249)
            observable.medicinesVisibility = View.GONE
            observable.notifyPropertyChanged(253)
            observable.investigationsVisibility = View.GONE
            observable.notifyPropertyChanged(245)

            // Override with selected values
            if (complaints) {
                observable.complaintsVisibility = View.VISIBLE
                observable.notifyPropertyChanged(259)
            }
            if (diagnosis) {
                observable.diagnosisVisibility = View.VISIBLE
                observable.notifyPropertyChanged(247)
            }
            if (advice) {
                observable.adviceVisibility = View.VISIBLE
                observable.notifyPropertyChanged(249)
            }
            if (medicines) {
                observable.medicinesVisibility = View.VISIBLE
                observable.notifyPropertyChanged(253)
            }
            if (investigations) {
                observable.investigationsVisibility = View.VISIBLE
                observable.notifyPropertyChanged(245)
            }
        }
    }
}
