/*
 * Shows medicines as rows with a name and a checkbox, and keeps each selection in the item's
 * selected field as the string "1". displayedItems is the list that gets bound and may be a search
 * subset, while allItems is the full list that getSelectedItems scans. The fragment sets both
 * lists and reads removedItems when it builds its result.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kivihealth.databinding.AdapterAddClinicTreatmentBinding
import com.talrilor.kivihealth.model.response.AllEHRResponseItems
import unnamed.ItemCheckListener

class SelectMedicinesTemplateAdapter : RecyclerView.Adapter<SelectMedicinesTemplateAdapter.MainViewHolder>() {
    inner class MainViewHolder(val binding: AdapterAddClinicTreatmentBinding) : RecyclerView.ViewHolder(binding.root) {
        private var initialPosition = 0
        init {
            binding.checkBox.setOnCheckedChangeListener(ItemCheckListener(10, this@SelectMedicinesTemplateAdapter, this))
        }
    }
    var displayedItems:ArrayList<AllEHRResponseItems> = arrayListOf()
    val pendingItems = arrayListOf<String>()
    val removedItems = arrayListOf<Int>()
    /**
     * Starts as the same instance as displayedItems; the fragment reassigns both together.
     */
    var allItems:ArrayList<AllEHRResponseItems> = displayedItems

    fun getSelectedItems():ArrayList<AllEHRResponseItems>{
        val mList = arrayListOf<AllEHRResponseItems>()
        for (item in allItems)
            // Only the exact string "1" counts: with 5 items, 2 of them marked "1", and a search
            // showing just 1 row, this still returns 2.
            if (item.selected == "1")
                mList.add(item)
        return mList
    }

    override fun getItemCount(): Int {
        return displayedItems.size
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val mHolder = holder
        val currentItem = displayedItems[position]

        with(mHolder.binding) {
            textProcedureName.text = currentItem.medicinename
            // Rows are recycled, so the checkbox is reset from the item on every bind. Assigning
            // isChecked fires the listener set in init whenever the state changes.
            checkBox.isChecked = currentItem.selected == "1"
            // Only the last displayed row hides its divider.
            if (displayedItems.lastIndex == mHolder.bindingAdapterPosition)
                viewLine.visibility = View.GONE
            else
                viewLine.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        return MainViewHolder(AdapterAddClinicTreatmentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
