/*
 * Turns a language spinner position into a one-based language code and pushes it into the
 * fragment, the shared view model's selectedTab and the template adapter.
 */
package com.talrilor.kivihealth.ui.ehr.pad.medicines.template

import android.view.View
import android.widget.AdapterView

class LangSelectedListener(private val fragment: MedicinesTemplatesFragment) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.selectedLangIndex = position
        fragment.langSpinnerAdapter?.selectedIndex = position
        // Position 0 gives code "1" and position 2 gives "3", matching the fragment's default of
        // index 0 with code "1".
        fragment.selectedLangCode = (position + 1).toString()
        // Setting this value also reaches the fragment's selectedTab observer, which puts the same
        // code on the adapter.
        fragment.viewModel.selectedTab.value = fragment.selectedLangCode
        fragment.binding.pBarSearch.visibility = View.GONE
        fragment.adapter?.medicineContextId = fragment.selectedLangCode
        fragment.adapter?.notifyDataSetChanged()
        fragment.adapter?.notifyDataSetChanged()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
