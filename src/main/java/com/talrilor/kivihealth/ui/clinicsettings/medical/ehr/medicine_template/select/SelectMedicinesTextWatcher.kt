/*
 * Narrows the adapter's displayed medicines as the search text changes, matching names as
 * case-insensitive substrings, so "para" matches "Paracetamol"; empty text restores the full list.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template.select

import android.text.Editable
import android.text.TextWatcher
import com.talrilor.kivihealth.model.response.AllEHRResponseItems

class SelectMedicinesTextWatcher(val fragment: SelectMedicinesFragment, val originalItems: ArrayList<AllEHRResponseItems>):TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        with(fragment){
            val adapter = mSelectMedicinesTemplateAdapter
            val queryText = s.toString()
            if(queryText.isNotEmpty()){
                // Items whose name is null never match.
                val filteredList = originalItems.filter { it.medicinename?.contains(queryText, ignoreCase = true) == true } as ArrayList<AllEHRResponseItems>
                adapter.displayedItems = filteredList
            }else{
                // Restores the same list instance the fragment also gave the adapter as allItems.
                adapter.displayedItems = originalItems
            }
            // A full refresh, since filtering can change the set of rows in any way.
            adapter.notifyDataSetChanged()
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
