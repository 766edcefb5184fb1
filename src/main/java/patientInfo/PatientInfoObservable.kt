package patientInfo

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class PatientInfoObservable : BaseObservable() {
    /**
     * The Bindable getter exposes loading to data-bound layouts.
     */
    @get:Bindable
    var loading: Boolean = false

    /** Whether billing (dues and credit) is on for the clinic; BR id 109. */
    var isCreditEnabled: Boolean = false
}
