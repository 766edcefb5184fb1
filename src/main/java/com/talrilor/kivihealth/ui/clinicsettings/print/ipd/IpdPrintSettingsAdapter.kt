/*
 * Shows each PrintSettingsIpdDataItem as a checkbox row and derives its checked state, enabled
 * look and divider visibility from the item and its position. The list is the caller's own
 * ArrayList, shared with the fragment. Each holder attaches its check listener once, when it is
 * created.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print.ipd

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterIpdPrintSettingBinding
import com.talrilor.kivihealth.model.response.PrintSettingsIpdDataItem
import unnamed.ItemCheckListener

class IpdPrintSettingsAdapter(val items: ArrayList<PrintSettingsIpdDataItem>) :
    RecyclerView.Adapter<IpdPrintSettingsAdapter.MainViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            AdapterIpdPrintSettingBinding.inflate(
                inflater,
                parent,
                false
            )
        return MainViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val binding = holder.binding
        binding.ipdCheckBox.text = items[position].title
        // A row is checked whenever value contains "1" anywhere, so "1" and "10" both count. A
        // null value becomes "" and stays unchecked.
        val isChecked = items[position].value.orEmpty().contains("1")
        binding.ipdCheckBox.isChecked = isChecked
        val isEnabled = items[position].enabled
        // enabled is nullable, and null is treated like false, which gives the grey, disabled row.
        if (isEnabled == true) {
            binding.ipdCheckBox.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.color_333333
                )
            )
            binding.ipdCheckBox.isEnabled = true
        } else {
            binding.ipdCheckBox.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.color_AFAFAF
                )
            )
            binding.ipdCheckBox.isEnabled = false
        }
        // The last row hides its divider. INVISIBLE keeps the divider's space, so rows keep equal
        // height; with 3 items, only position 2 hides it.
        if (position == items.size - 1) {
            binding.dividerView.visibility = View.INVISIBLE
        } else {
            binding.dividerView.visibility = View.VISIBLE
        }
    }

    inner class MainViewHolder(val binding: AdapterIpdPrintSettingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is attached here rather than in onBindViewHolder, so a recycled holder
         * keeps a single listener.
         */
        init {
            binding.ipdCheckBox.setOnCheckedChangeListener(
                ItemCheckListener(4, this@IpdPrintSettingsAdapter, this)
            )
        }
    }
}
