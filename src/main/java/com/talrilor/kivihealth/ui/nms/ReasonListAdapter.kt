/*
 * Shows one button per MarkReasonItem, labelled with the item's name and checked according to its
 * isChecked. A tap only hands the item to the supplied OnItemClickListener. Nothing here writes
 * isChecked, so a change in the checks only appears after the listener or its owner updates the
 * items and refreshes the adapter.
 */
package com.talrilor.kivihealth.ui.nms

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterMarkCompleteBinding
import com.talrilor.kivihealth.model.response.MarkReasonItem

class ReasonListAdapter(val reasons: ArrayList<MarkReasonItem?>?, val listener: OnItemClickListener) : RecyclerView.Adapter<ReasonListAdapter.VersionViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): VersionViewHolder {
        val binding: AdapterMarkCompleteBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context), R.layout.adapter_mark_complete, viewGroup, false)
        return VersionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VersionViewHolder, position: Int) {
        val binding = holder.binding
        // reasons is dereferenced with !! here. That holds up because getItemCount returns 0 for a
        // null list, so binding is never asked for a position then.
        with(reasons!![position]) {
            this?.run {
                binding.rbComplete.text = name
                binding.rbComplete.setOnClickListener {
                    listener.onItemClick(this)
                }

                // Setting isChecked while binding does not fire the click listener, so rebinding
                // never calls onItemClick.
                binding.rbComplete.isChecked = isChecked
            }
        }
    }

    override fun getItemCount(): Int {
        return reasons?.size ?: 0
    }

    interface OnItemClickListener {
        fun onItemClick(item: MarkReasonItem)
    }

    inner class VersionViewHolder(val binding: AdapterMarkCompleteBinding) : RecyclerView.ViewHolder(binding.root)
}
