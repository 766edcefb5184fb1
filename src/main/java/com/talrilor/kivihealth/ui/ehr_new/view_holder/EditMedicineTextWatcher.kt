/*
 * Rebuilds the duration suggestions on every text change and installs them as the dropdown adapter
 * of binding.actvName, but only while actvName holds digits only. It builds them from the actvName
 * text and the editQuantity text, both read from the binding, and ignores the changed text passed
 * in. The other two TextWatcher callbacks do nothing.
 */
package com.talrilor.kivihealth.ui.ehr_new.view_holder

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.ArrayAdapter

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.EditMedicineViewBinding
import com.talrilor.kivihealth.ui.ehr_new.observable.MedicineViewObservable

class EditMedicineTextWatcher(private val binding: EditMedicineViewBinding, private val observable: MedicineViewObservable,
                              private val holder: MedicineViewHolder
) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // isDigitsOnly is also true for empty text, so clearing actvName rebuilds the options as
        // well.
        if (TextUtils.isDigitsOnly(binding.actvName.text.trim())) {
            val frequency = binding.actvName.text.toString().trim()
            val text = binding.editQuantity.text.toString().trim()
            observable.buildDurationOptions(frequency, text)
            val adapter =
                ArrayAdapter(holder.binding.root.context, R.layout.custom_profile_spinner, observable.durationList)
            binding.actvName.setAdapter(adapter)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {}
}
