package patientInfo

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class PatientInfoObservable : BaseObservable() {
    /**
     * The Bindable getter exposes loading to data-bound layouts.
     */
    @get:Bindable
    var loading: Boolean = false
}
