/*
 * Holds editable plan fields and a procedure list for data binding; visibility starts hidden with
 * View.GONE and the text fields start empty.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.done

import android.view.View
import androidx.databinding.BaseObservable
import com.talrilor.kivihealth.model.response.ProcedureListItem

class DoneClinicTreatmentObservable : BaseObservable() {
    var name : String = ""
    var description : String = ""
    var price : String = ""
    var tax : String = ""
    var visibility : Int = View.GONE
    var procedures : ArrayList<ProcedureListItem> = arrayListOf()
}
