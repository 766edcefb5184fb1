/*
 * Keeps the treatment dialog's view model and the spinner adapter in step with the consultant
 * picked in a spinner: each selection stores its position and that consultant's id on the view
 * model, then copies the same position to the adapter.
 */
package com.talrilor.kivihealth.dialog

import android.view.View
import android.widget.AdapterView
import com.talrilor.kivihealth.adapters.CustomSpinnerAdapter
import com.talrilor.kivihealth.data.db.model.Consultant

class ConsultantSelectedListener(
    val consultants: List<Consultant>,
    val dialog: TreatmentConfirmFragmentDialog,
    val spinnerAdapter: CustomSpinnerAdapter
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Positions at or past the end of the consultant list are ignored, so a spinner row with
        // no matching consultant leaves the earlier choice in place.
        if (consultants.size > position) {
            dialog.mViewModel.selectedPosition = position
            dialog.mViewModel.searchText = consultants.get(position).id
            spinnerAdapter.selectedPosition = dialog.mViewModel.selectedPosition
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
