/*
 * Filters the fragment's procedure list as the search text changes, matching titles without regard
 * to case. An empty query restores the full list passed to the constructor.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.add

import android.text.Editable
import android.text.TextWatcher
import com.talrilor.kivihealth.model.response.ProcedureListItem

class SetListDataTextWatcher(private val fragment: AddClinicTreatmentFragment, private val unfilteredProcedures: ArrayList<ProcedureListItem>) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        fragment.mAdapterProcedureList.run {
            val filteredList = s.toString()
            // For the query "ext", a title "Extraction" matches. The empty case assigns
            // unfilteredProcedures itself rather than a copy.
            displayedProcedures = if (filteredList.isNotEmpty()) {
                val procedureList = unfilteredProcedures
                ArrayList(procedureList.filter { procedure ->
                    procedure.title.contains(filteredList, ignoreCase = true)
                })
            } else unfilteredProcedures
            // The whole list object is replaced and the last-row divider depends on list size, so
            // every row is rebound.
            notifyDataSetChanged()
        }
    }

    override fun afterTextChanged(s: Editable?) {}

}
