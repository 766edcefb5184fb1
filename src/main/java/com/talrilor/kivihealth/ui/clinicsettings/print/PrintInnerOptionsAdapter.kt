/*
 * Shows print options as checkboxes labelled with each CommonPrintResponse title, and writes each
 * toggle back into that response's value as "1" or "0". Each holder owns a
 * PrintInnerOptionsAdapterObserver set as its binding's observer, so the label and its colour
 * change through data binding. bind draws the checkbox and colour from the stored value, and the
 * listener set once in init keeps value, checkbox and colour in step on later changes.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterCheckboxListBinding
import com.talrilor.kivihealth.model.response.CommonPrintResponse

/**
 * Entries are cast to CommonPrintResponse and changed in place, so the caller's list ends up
 * holding the choices.
 */
class PrintInnerOptionsAdapter(val dataList: ArrayList<*>) :
    RecyclerView.Adapter<PrintInnerOptionsAdapter.MainViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        holder.bind(position)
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

        init {
            binding.observer = observer
            // The item is looked up by adapterPosition when the change happens, so one listener
            // serves whatever item the recycled holder shows.
            binding.checkbox.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
                (dataList[adapterPosition] as CommonPrintResponse).value =
                    if (isChecked) "1" else "0"
                binding.checkbox.isChecked = isChecked
                observer.textColor = if (isChecked) {
                    ContextCompat.getColor(binding.root.context, R.color.black)
                } else {
                    ContextCompat.getColor(binding.root.context, R.color.hintColorNew)
                }
            }
        }

        fun bind(position: Int) {

            // Only an exact "1" counts as checked; any other stored value shows unchecked and
            // grey.
            binding.checkbox.isChecked =
                (dataList[position] as CommonPrintResponse).value.equals(
                    "1",
                    false
                )
            observer.value = (dataList[position] as CommonPrintResponse).title
            observer.textColor = if ((dataList[position] as CommonPrintResponse).value.equals(
                    "1",
                    false
                )
            ) {
                ContextCompat.getColor(binding.root.context, R.color.black)
            } else {
                ContextCompat.getColor(binding.root.context, R.color.hintColorNew)
            }
        }
    }
}
