/*
 * Data binding adapters that feed a list into an AutoCompleteTextView's drop-down.
 * "medicinesSuggestions" uses MedicinesArrayAdapter and opens or closes the drop-down by whether
 * the list has entries. "suggestions" uses a plain string ArrayAdapter and also installs focus and
 * item-click handlers. Each call replaces the adapter, so every new list value rebuilds it.
 */
package com.talrilor.kivihealth.ui.ehr_new.adapter

import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.databinding.BindingAdapter
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.model.Medicine
import unnamed.DialogItemClickListener
import unnamed.FocusChangeHandler

object SuggestionsBindingAdapter {

    @JvmStatic
    @BindingAdapter("medicinesSuggestions")
    fun bindMedicineSuggestions(actvName: AutoCompleteTextView, list: ArrayList<Medicine>) {
        with(actvName) {
            dropDownVerticalOffset = 10
            setDropDownBackgroundResource(R.color.color_FFFFFF)
            setAdapter(MedicinesArrayAdapter(list, context))

            // A non-empty list opens the drop-down at once, without waiting for typing. An empty
            // list closes it.
            if (list.isNotEmpty())
                showDropDown()
            else dismissDropDown()
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["suggestions"],
        requireAll = false
    )
    fun bindSuggestions(actv: AutoCompleteTextView, list: ArrayList<String>?) {
        // A null list returns early, leaving the earlier adapter and listeners untouched.
        if (list == null)
            return
        with(actv) {

            dropDownVerticalOffset = 10
            setDropDownBackgroundResource(R.color.color_FFFFFF)
            setAdapter(
                ArrayAdapter(
                    context,
                    R.layout.custom_profile_spinner,
                    list
                )
            )
            // Both handlers get the view itself and the codes 2 and 3. They are reassigned on
            // every non-null call.
            onFocusChangeListener =
                FocusChangeHandler(actv, 2)
            onItemClickListener =
                DialogItemClickListener(actv, 3)

        }
    }
}
