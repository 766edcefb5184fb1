/*
 * Feeds a RecyclerView with one header row followed by one editable row per entry, taken either
 * from the report list given at construction (useReports true) or from velnovelParams set later.
 * Each bind builds a fresh InvestigationItemObservable holding the entry's name, value, stripe
 * colour, selection flags and, in parameter mode, the range and unit. Edits flow back the other
 * way: each item holder's text watcher writes typed text into the same entry, so the lists stay
 * the source of truth. Each holder's two icons get InvestigationClickListener instances with
 * actions 0 and 1.
 */
package com.talrilor.kivihealth.ui.investigationReport

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.ItemInvestigationItemBinding
import com.talrilor.kivihealth.databinding.ItemInvestigationTopHeaderBinding
import com.talrilor.kivihealth.model.response.InvestigationVelnovelParamResponse
import com.talrilor.kivihealth.model.response.InvestigationReportResponse
import com.talrilor.kivihealth.model.response.Report

class InvestigationRecyclerAdapter(
    val useReports: Boolean,
    investigationReportResponse: InvestigationReportResponse,
    val activity: InvestigationActivity?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Read and written by the click listeners and text watchers; adapter row n maps to reports[n -
     * 1].
     */
    var reports: ArrayList<Report>? = null
    var velnovelParams: ArrayList<InvestigationVelnovelParamResponse>? = null
    /**
     * Holds an adapter position, header included; -1 matches no row, so nothing is bound as
     * selected until it is set.
     */
    var selectedPosition = -1

    companion object {}

    init {
        reports = investigationReportResponse.reportList
    }

    // The first row is the header; without parameters the list stays empty
    override fun getItemCount(): Int {
        // In report mode the header row is always shown, even with no reports; in parameter mode
        // nothing is shown until velnovelParams is set.
        return if (useReports) {
            // For example 3 reports give 4 rows, and a null list gives the header alone.
            1 + (reports?.size ?: 0)
        } else {
            velnovelParams?.let { it.size + 1 } ?: 0
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 is the header and type 1 an item; onCreateViewHolder switches on the same values.
        return if (position == 0) 0 else 1
    }




    override fun onBindViewHolder(
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is ItemViewHolder) {

            val items =
                InvestigationItemObservable()
            // Shifts past the header, so adapter position 1 binds list index 0.
            val itemPosition = position - 1
            items.selected = false
            items.minValue = 8
            val itemHolder = holder as ItemViewHolder
            itemHolder.binding.setObservable((items))
            val title = if(useReports) {
                reports?.get(itemPosition)?.name
            } else {
                velnovelParams!![itemPosition].name
            }
            items.title = title
            val value = if (useReports) {
                reports?.get(itemPosition)?.value
            } else {
                velnovelParams!![itemPosition].value
            }
            items.value = value
            // Stripes rows by list index: index 0 (adapter row 1) gets color_f5f5f5, index 1
            // white, and so on alternately.
            items.count =
                ContextCompat.getColor(
                    itemHolder.binding.root.context,
                    if (itemPosition % 2 == 0) R.color.color_f5f5f5 else R.color.white
                )
            // Compared with the adapter position, not itemPosition, so a selectedPosition of 3
            // marks list index 2.
            val isSelectedPosition = selectedPosition == position
            items.selected = isSelectedPosition
            items.minValue = if (isSelectedPosition) 0 else 8

            // In report mode both are empty strings, so the branch below always sets maxValue to
            // 8; in parameter mode a null range or unit leaves unit and maxValue as the new
            // observable starts them.
            val itemRange = if(useReports) "" else velnovelParams!![itemPosition].range
            val itemUnit = if(useReports) "" else velnovelParams!![itemPosition].unit
            if (itemRange != null && itemUnit != null) {
                if (itemRange.isEmpty()) {
                    items.maxValue = 8
                } else {
                    // For example range 70-110 and unit mg/dl give the label (70-110 mg/dl).
                    items.unit = "($itemRange $itemUnit)"
                    items.maxValue = 0
                }
            }

            itemHolder.binding.noteInput.setSuffix(if (useReports) ""
                else velnovelParams!![itemPosition].unit)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val from = LayoutInflater.from(parent.context)
        if (viewType == 0) {
            val view = DataBindingUtil.inflate<ItemInvestigationTopHeaderBinding>(
                from,
                R.layout.item_investigation_top_header,
                parent,
                false,
                null
            )
            return TopHeaderViewHolder(view!!.root)
        }
        val view = DataBindingUtil.inflate<ItemInvestigationItemBinding>(
            from,
            R.layout.item_investigation_item,
            parent,
            false,
            null
        )
        return ItemViewHolder(view!!)
    }

    class TopHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class ItemViewHolder(val binding: ItemInvestigationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs once per holder, so its views keep these listeners across rebinds and find their
         * entry from bindingAdapterPosition when each event fires.
         */
        init {
            if (useReports) {
                // The left icon, which opens the edit/delete menu, is only made visible in report
                // mode; otherwise it keeps its layout visibility.
                binding.leftIcon.visibility = View.VISIBLE
            }

            // Attached once per holder rather than on each bind; every edit writes back into the
            // entry at the holder's position - 1, matching the header offset used when binding.
            binding.noteInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {
                    if (useReports)
                    reports?.get(bindingAdapterPosition - 1)?.value = editable.toString()
                    else
                        velnovelParams!![bindingAdapterPosition - 1].value = editable.toString()
                }

                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
            // Action 0 opens the popup menu; action 1 submits the typed text.
            binding.leftIcon.setOnClickListener(InvestigationClickListener(
                this@InvestigationRecyclerAdapter,
                this,
                0
            ))
            binding.rightIcon.setOnClickListener(InvestigationClickListener(
                this@InvestigationRecyclerAdapter,
                this,
                1
            ))
        }
    }

    interface InvestigationAdaActInterface
}
