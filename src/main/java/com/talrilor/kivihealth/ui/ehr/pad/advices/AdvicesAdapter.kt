/*
 * Shows advice templates as checkbox rows. Each view holder owns a PrescriptionSelectBaseObserver
 * bound to its layout, and onBindViewHolder fills it from the item's isSelected flag: a checked
 * icon with dark text, or an unchecked icon with grey text. Taps do not change the item. They post
 * the row's position and item to selection, and the observing fragment toggles the flag and asks
 * for a rebind.
 */
package com.talrilor.kivihealth.ui.ehr.pad.advices

import androidx.databinding.DataBindingUtil

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterCommonListItemBinding
import com.talrilor.kivihealth.model.response.AdvicesTemplate
import com.talrilor.kivihealth.ui.ehr.pad.PrescriptionSelectBaseObserver

/**
 * A var, so the fragment can swap in a filtered list. Positions posted to selection always refer
 * to whatever list is current.
 */
class AdvicesAdapter(var advices: ArrayList<AdvicesTemplate>) :
    RecyclerView.Adapter<AdvicesAdapter.MainViewHolder>() {

    /**
     * As LiveData, selection keeps only the latest tap. An observer that starts later first
     * receives that last pair.
     */
    val selection by lazy { MutableLiveData<Pair<Int,AdvicesTemplate>>()}

    override fun getItemCount(): Int {
        return advices.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<AdapterCommonListItemBinding>(inflater, R.layout.adapter_common_list_item, parent, false)
        return MainViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val prescription = advices[position]
        holder.observer.setText(prescription.documentTitle)
        holder.observer.setIcon(
            ContextCompat.getDrawable(
                holder.binding.root.context,
                if (prescription.isSelected)
                    R.drawable.ic_checked_box
                else {
                    R.drawable.ic_un_checkbox
                }
            )
        )

        holder.observer.setColor(
            ContextCompat.getColor(
                holder.binding.root.context,
                if (prescription.isSelected) R.color.color_333333 else R.color.color_AFAFAF
            )
        )
        if (advices.isNotEmpty()) {
            // The line is shown on every row except the last. For example, with 3 advices,
            // positions 0 and 1 get true and position 2 gets false.
            holder.observer.setChecked(holder.bindingAdapterPosition != (advices.size - 1))
        }
    }

    inner class MainViewHolder(val binding: AdapterCommonListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val observer = PrescriptionSelectBaseObserver()

        init {
            binding.setObserver(observer)
            binding.layout.setOnClickListener {
                // Clicks that arrive while the row has no adapter position, such as during removal
                // or layout changes, are ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                selection.value = Pair(bindingAdapterPosition,advices[bindingAdapterPosition])
            }
        }
    }
}
