/*
 * Handles selection in the tele channel spinner by recording the position in the fragment's view
 * model, storing the channel string as spinner3's tag for saveAppointment, and showing the id
 * field and its label only while the selected item reads skype.
 */
package com.talrilor.kivihealth.ui.appointment

import android.view.View
import android.widget.AdapterView
import com.talrilor.kivihealth.adapters.CustomSpinnerAdapter

class TeleTypesSelectionListener(var types: ArrayList<String>,private var fragment: BookAppointmentFragment,
                                 var adapter: CustomSpinnerAdapter
): AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        // Positions past the list are ignored, leaving tag and visibility unchanged.
        if (types.size > pos) {
            fragment.viewModel.slotIndex = pos
            fragment.binding.spinner3.tag = types[pos]
            adapter.selectedPosition = fragment.viewModel.slotIndex
            // Compares the spinner's displayed item, ignoring case.
            if (fragment.binding.spinner3.selectedItem.toString().equals(
                    "skype",
                    ignoreCase = true
                )
            ) {
                fragment.binding.editText4.visibility = View.VISIBLE
                fragment.binding.textView4.visibility = View.VISIBLE
            } else {
                fragment.binding.editText4.visibility = View.GONE
                fragment.binding.textView4.visibility = View.GONE
            }
        }
    }
}
