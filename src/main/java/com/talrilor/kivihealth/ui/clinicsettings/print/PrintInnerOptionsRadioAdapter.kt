/*
 * Shows a single-choice list of string options in the checkbox row layout, restyled as radio
 * buttons. The adapter's selectedPosition decides which row is checked and drawn black, while
 * every other row is unchecked and grey. Each holder shares a PrintInnerOptionsAdapterObserver
 * with its layout, and onBindViewHolder sets the checked state and colour before the label.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterCheckboxListBinding
import unnamed.ItemCheckListener
import unnamed.NoOpClickListener

/**
 * Entries are cast to String when bound; a selectedPosition outside 0 until items.size, such as
 * -1, leaves every row unchecked.
 */
class PrintInnerOptionsRadioAdapter(val items: ArrayList<*>, var selectedPosition: Int) :
    RecyclerView.Adapter<PrintInnerOptionsRadioAdapter.MainViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val observer = holder.observer
        val binding = holder.binding
        // Only the row at selectedPosition is checked; for example, with selectedPosition 2, rows
        // 0, 1 and 3 are unchecked.
        if (position == selectedPosition) {
            binding.checkbox.isChecked = true
            observer.textColor = ContextCompat.getColor(binding.root.context, R.color.black)
        } else {
            binding.checkbox.isChecked = false
            observer.textColor = ContextCompat.getColor(binding.root.context, R.color.hintColorNew)
        }

        observer.value = items[position] as String
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        return MainViewHolder(
            AdapterCheckboxListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    inner class MainViewHolder(val binding: AdapterCheckboxListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val observer = PrintInnerOptionsAdapterObserver()
        var selectedPosition = this@PrintInnerOptionsRadioAdapter.selectedPosition

        init {
            binding.observer = observer
            // The selector drawable replaces the checkbox box, so the same layout used by
            // PrintInnerOptionsAdapter renders as a radio button here.
            val radioDrawable = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.radio_button_selector_clinic_setting
            )
            binding.checkbox.buttonDrawable = radioDrawable
            binding.checkbox.setOnClickListener(NoOpClickListener())
            // A press moves the choice to this row and rebinds the old and the new row; the
            // checks made while binding rows are not presses.
            binding.checkbox.setOnCheckedChangeListener(ItemCheckListener(7, this, this@PrintInnerOptionsRadioAdapter))
        }
    }
}
