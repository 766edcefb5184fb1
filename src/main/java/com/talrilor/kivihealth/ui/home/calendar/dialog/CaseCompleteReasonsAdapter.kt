/*
 * Lists case-complete reasons as radio buttons in a RecyclerView, one row per MarkReasonItem. Each
 * row shows the reason's name and takes its checked state from the item's isChecked flag. It hands
 * clicks to a ClickDispatcher together with this adapter and the item.
 */
package com.talrilor.kivihealth.ui.home.calendar.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kivihealth.databinding.AdapterCaseCompleteReasonBinding
import com.talrilor.kivihealth.model.response.MarkReasonItem
import unnamed.ClickDispatcher

class CaseCompleteReasonsAdapter (
    val reasons: ArrayList<MarkReasonItem>?,
    val listener: CaseCompleteReasonsDialogOnItemSelectListener?

) : RecyclerView.Adapter<CaseCompleteReasonsAdapter.MainViewHolder>() {

    override fun getItemCount(): Int {
        return reasons?.size ?: 0
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) =
        holder.run {
            // The !! cannot fail here, because getItemCount returns 0 when reasons is null, so no
            // row is ever bound.
            val reason = reasons!![position]
            binding.reasonRadioButton.text = reason.name
            // The click listener is replaced on every bind, so a recycled row reports the item now
            // bound to it, not an earlier one.
            binding.reasonRadioButton.setOnClickListener(
                ClickDispatcher(
                    13,
                    this@CaseCompleteReasonsAdapter,
                    reason
                )
            )
            // To set default selection
            binding.reasonRadioButton.isChecked = reason.isChecked
        }

    /**
     * Holds the row binding, so onBindViewHolder reaches the radio button directly.
     */
    inner class MainViewHolder(val binding: AdapterCaseCompleteReasonBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        return MainViewHolder(
            AdapterCaseCompleteReasonBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    interface OnItemSelectListener {
    }
}
