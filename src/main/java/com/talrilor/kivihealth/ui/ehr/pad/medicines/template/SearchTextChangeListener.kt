/*
 * Passes each edit of the search box to the template adapter's filter; the other two TextWatcher
 * callbacks do nothing.
 */
package com.talrilor.kivihealth.ui.ehr.pad.medicines.template

import android.text.Editable
import android.text.TextWatcher

class SearchTextChangeListener(private val fragment: MedicinesTemplatesFragment) : TextWatcher {

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // The call is skipped when the adapter or its filter is null. A null text would reach the
        // filter as the string "null".
        fragment.adapter?.filter?.filter(text.toString())
    }

    override fun afterTextChanged(editable: Editable?) {

    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }
}
