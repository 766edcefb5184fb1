package patientInfo

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class PatientInfoObservable : BaseObservable() {
    /**
     * The Bindable getter exposes loading to data-bound layouts.
     */
    @get:Bindable
    var loading: Boolean = false

    /** Whether billing (dues and credit) is on for the clinic. */
    var isCreditEnabled: Boolean = false

    /** Whether Write Rx is turned off; BR.disableWriteRx (109), which the info tab's binding tracks. */
    @get:Bindable
    var disableWriteRx: Boolean = false
}
