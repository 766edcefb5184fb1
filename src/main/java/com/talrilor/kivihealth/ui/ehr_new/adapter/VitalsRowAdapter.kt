/*
 * Binds each VitalsTemplateNew to a RecyclerView row with an editable value field, and writes
 * typed text straight back into that item's value. On bind, input filters are chosen by the item's
 * field key, and label, placeholder, value and suffix are filled in. Each holder gets one
 * TextWatcher, which checks a per-key length limit: it either keeps the text or clears the stored
 * value and shows an error icon. The holder finds its item through the lateinit vital, which
 * binding reassigns whenever a holder is reused.
 */
package com.talrilor.kivihealth.ui.ehr_new.adapter

import androidx.databinding.DataBindingUtil

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterVitalsRowBinding
import com.talrilor.kivihealth.model.response.VitalsTemplateNew
import unnamed.MaxLengthInputFilter

class VitalsRowAdapter(var items: ArrayList<VitalsTemplateNew>) : RecyclerView.Adapter<VitalsRowAdapter.MainViewHolder>() {

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        // This must come before setText below, because setText fires the holder's TextWatcher and
        // the watcher writes into vital; assigning it later would write into the previous row's
        // item or hit an uninitialized lateinit.
        holder.vital = items[position]
        // Every branch assigns filters, and unknown or null keys get an empty array, so a recycled
        // holder never keeps the previous row's filters.
        when (items[position].field ?: "") {
            "height", "weight", "temperature" -> holder.binding.valueInput.filters =
                arrayOf<InputFilter>(MaxLengthInputFilter(8))
            "spo2", "pulse" -> holder.binding.valueInput.filters =
                arrayOf<InputFilter>(MaxLengthInputFilter(8))
            "bloodPressure" -> holder.binding.valueInput.filters =
                arrayOf<InputFilter>(MaxLengthInputFilter(7))
            else -> holder.binding.valueInput.filters = arrayOf<InputFilter>()
        }
        holder.binding.unitText.text = items[position].label ?: ""
        holder.binding.valueInput.hint = items[position].placeholder ?: ""
        holder.binding.valueInput.setText(items[position].value ?: "")
        holder.binding.nameText.hint = items[position].suffix ?: ""
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val binding = DataBindingUtil.inflate<AdapterVitalsRowBinding>(LayoutInflater.from(parent.context), R.layout.adapter_vitals_row, parent, false)
        return MainViewHolder(binding)
    }

    inner class MainViewHolder(val binding: AdapterVitalsRowBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.valueInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // This runs on every edit, so the item mirrors the field; an emptied field
                    // stores an empty string, not null.
                    vital.value = s.toString()
                    // Overlong input clears the stored value and marks the field with an error icon
                    if (!binding.valueInput.text.isNullOrEmpty()) {
                        when (vital.field ?: "") {
                            "height", "weight", "temperature" -> {
                                // Example: a weight typed as 1234567 has length 7, which is over
                                // 6, so the text stays on screen while vital.value becomes empty.
                                if (binding.valueInput.length() > 6) {
                                    vital.value = ""
                                    showError(true)
                                } else showError(false)
                            }
                            "spo2", "pulse" -> {
                                // The limit here is 3, so a pulse of 100 passes and 1000 is
                                // rejected.
                                if (binding.valueInput.length() > 3) {
                                    vital.value = ""
                                    showError(true)
                                } else showError(false)
                            }
                            "bloodPressure" -> {
                                if (binding.valueInput.length() > 7) {
                                    vital.value = ""
                                    showError(true)
                                } else showError(false)
                            }
                            else -> showError(false)
                        }
                    } else showError(false)
                }

                override fun afterTextChanged(s: Editable) {
                }
            })
        }

        /**
         * onBindViewHolder reassigns this each time the holder is bound, and the watcher reads and
         * writes whichever item is current.
         */
        lateinit var vital: VitalsTemplateNew

        /**
         * Passing true puts the error drawable at the end of the input; false removes all compound
         * drawables.
         */
        fun showError(isValid: Boolean) {
            if (isValid) {
                binding.valueInput.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.ic_error, 0
                )
            } else {
                binding.valueInput.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, 0, 0
                )
            }
        }

    }
}
