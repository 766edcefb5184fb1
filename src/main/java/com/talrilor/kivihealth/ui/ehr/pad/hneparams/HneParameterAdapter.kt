/*
 * Shows an editable value field for each HneParamTemplate and writes what the user types back into
 * that template's value, so the list itself holds the entered data. onBindViewHolder puts the
 * title and the current value into the holder's observer, then sets up the input by the template's
 * type. "multiline" gives a box of two to four lines, "datefield" gives a non-focusable field that
 * opens a date picker, and any other type gives a single-line field. The picker writes its result
 * with setText, which fires the holder's TextWatcher, so a picked date reaches the item the same
 * way typed text does.
 */
package com.talrilor.kivihealth.ui.ehr.pad.hneparams

import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R

import androidx.databinding.DataBindingUtil

import android.app.DatePickerDialog
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kivihealth.databinding.AdapterVitalsBinding
import com.talrilor.kivihealth.model.response.HneParamTemplate
import com.talrilor.kivihealth.ui.ehr.pad.PrescriptionSelectBaseObserver
import java.util.Calendar
import java.util.Locale

class HneParameterAdapter(val items: ArrayList<HneParamTemplate>) :
    RecyclerView.Adapter<HneParameterAdapter.MainViewHolder>() {

    inner class MainViewHolder(val binding: AdapterVitalsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val observer: PrescriptionSelectBaseObserver = PrescriptionSelectBaseObserver()

        // Lets the user pick a date for a date field
        fun showPic() {
            // The picker opens on today's date from the device calendar.
            val calendar = Calendar.getInstance()
            DatePickerDialog(
                binding.root.context,
                { _, year, month, dayOfMonth ->
                    binding.valueInput.setText(
                        String.format(
                            Locale.getDefault(),
                            "%02d/%02d/%d",
                            dayOfMonth,
                            month + 1,
                            year
                        )
                    )
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        init {
            binding.setObserver(observer)
            // Registered once per holder. When the text changes, the watcher finds its row through
            // the holder's current binding adapter position, so it follows whichever row the
            // holder is bound to at that moment.
            binding.valueInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Writes only when the position is below items.size.
                    if (items.size > getBindingAdapterPosition()) {
                        items.get(getBindingAdapterPosition()).value = s.toString()
                    }
                }

                override fun afterTextChanged(s: Editable) {
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val binding =
            DataBindingUtil.inflate<AdapterVitalsBinding>(LayoutInflater.from(parent.context), R.layout.adapter_vitals, parent, false)
        return MainViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val template = items.get(position)
        val title = template.title
        val viewHolder = holder.observer
        viewHolder.text = title
        // The stored value, or an empty string if there is none, goes into the observer's hint
        // field.
        viewHolder.hint = template.value ?: ""
        // generated data-binding field id
        viewHolder.notifyPropertyChanged(BR.mEditTemplateValue)

        // Reads the type through the holder's current adapter position. When that position is -1,
        // the type falls back to empty and the row gets the plain single-line setup.
        val type = if (holder.bindingAdapterPosition > -1)
            items.get(holder.bindingAdapterPosition).type ?: ""
        else
            ""

        // equals uses ignoreCase, so "MultiLine" and "DATEFIELD" also match. Each branch sets
        // input type, line mode, clickability and focusability again because holders are reused
        // across rows of different types.
        if (type.equals("multiline", true)) {
            holder.binding.valueInput.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
            holder.binding.valueInput.setSingleLine(false)
            // Keeps the Enter key inserting new lines instead of performing an editor action.
            holder.binding.valueInput.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION)
            holder.binding.valueInput.setLines(2)
            holder.binding.valueInput.setMaxLines(4)
            holder.binding.valueInput.setClickable(false)
            holder.binding.valueInput.setFocusable(true)
            holder.binding.valueInput.setFocusableInTouchMode(true)
        } else if (type.equals("datefield", true)) {
            holder.binding.valueInput.setInputType(InputType.TYPE_CLASS_TEXT)
            holder.binding.valueInput.setSingleLine(true)
            holder.binding.valueInput.setClickable(true)
            // Not focusable, so a tap goes to the click listener and opens the picker instead of
            // the keyboard.
            holder.binding.valueInput.setFocusable(false)
            holder.binding.valueInput.setFocusableInTouchMode(false)
            holder.binding.valueInput.setOnClickListener {
                holder.showPic()
            }
        } else {
            holder.binding.valueInput.setInputType(InputType.TYPE_CLASS_TEXT)
            holder.binding.valueInput.setSingleLine(true)
            // Enter moves focus to the next field.
            holder.binding.valueInput.setImeOptions(EditorInfo.IME_ACTION_NEXT)
            holder.binding.valueInput.setLines(1)
            holder.binding.valueInput.setMaxLines(1)
            holder.binding.valueInput.setClickable(false)
            holder.binding.valueInput.setFocusable(true)
            holder.binding.valueInput.setFocusableInTouchMode(true)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
