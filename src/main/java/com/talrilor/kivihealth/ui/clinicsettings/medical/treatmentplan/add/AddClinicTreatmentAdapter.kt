/*
 * Backs a checkbox list of procedures. Rows are bound from displayedProcedures, while
 * getSelectedProcedures scans allProcedures for items whose selected flag is the string "1". A
 * search filter can swap displayedProcedures for a subset. Check changes go through
 * ItemCheckListener, which is handed this adapter and the row's holder.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.add

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kivihealth.databinding.AdapterAddClinicTreatmentBinding
import com.talrilor.kivihealth.model.response.ProcedureListItem
import unnamed.ItemCheckListener

class AddClinicTreatmentAdapter : RecyclerView.Adapter<AddClinicTreatmentAdapter.MainViewHolder>() {


    var displayedProcedures: ArrayList<ProcedureListItem> = arrayListOf()
    /**
     * Starts as the same list object as displayedProcedures; assigning a new list to
     * displayedProcedures later does not move this reference.
     */
    var allProcedures: ArrayList<ProcedureListItem> = displayedProcedures
    private val selectedProcedures: ArrayList<ProcedureListItem> = arrayListOf()
    val removedProcedures: ArrayList<Int> = arrayListOf()
    val snapshotProcedures: ArrayList<String> = arrayListOf()
    /**
     * Builds a new list on each call, so for flags "1","0","1" it returns two items. It reads
     * allProcedures, so rows filtered out of the display still count.
     */
    fun getSelectedProcedures(): ArrayList<ProcedureListItem> {
        val responseList = arrayListOf<ProcedureListItem>()
        allProcedures.forEach {
            if (it.selected == "1")
                responseList.add(it)
        }
        return responseList
    }

    inner class MainViewHolder(val binding: AdapterAddClinicTreatmentBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Attached once per holder when it is created, not on each bind.
            binding.checkBox.setOnCheckedChangeListener(ItemCheckListener(0, this@AddClinicTreatmentAdapter, this))
        }
    }

    override fun getItemCount(): Int {
        return displayedProcedures.size
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val item = displayedProcedures[position]
        holder.binding.run {
            textProcedureName.text = item.title
            // The listener from init stays attached, so changing isChecked here also fires it
            // whenever the state differs.
            checkBox.isChecked = item.selected == "1"

            // The last row has no divider line
            if (displayedProcedures.size - 1 == holder.bindingAdapterPosition)
                // Both branches are needed because a recycled holder keeps the visibility from its
                // previous row; with 5 rows only position 4 hides it.
                viewLine.visibility = View.GONE
            else viewLine.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val binding = AdapterAddClinicTreatmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MainViewHolder(binding)
    }
}
