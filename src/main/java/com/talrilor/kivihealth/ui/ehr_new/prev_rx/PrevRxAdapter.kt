/*
 * Lists a patient's previous medicines, one row per medicine, and each row is drawn through its
 * own PrevRxDialogObserver bound to the row layout. onCreateViewHolder inflates the row and wires
 * its clicks once. onBindViewHolder then copies the name, check icon and text colour, all chosen
 * by the medicine's isSelected flag, into the observer, whose setters notify the binding. A tap
 * passes only the row position to PrevRxListener, so the listener must read the medicine from the
 * medicines list itself.
 */
package com.talrilor.kivihealth.ui.ehr_new.prev_rx

import androidx.databinding.DataBindingUtil

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterPrevRxBinding
import com.talrilor.kivihealth.model.Medicine

/**
 * The list is shared with the owner, which clears and refills it and then calls
 * notifyDataSetChanged; the adapter itself never changes it.
 */
internal class PrevRxAdapter(
    val medicines: MutableList<Medicine>,
    val listener: PrevRxListener
) : RecyclerView.Adapter<PrevRxAdapter.MainViewHolder>() {

    override fun getItemCount(): Int {
        return medicines.size
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val medicine = medicines[position]
        holder.observer.medicineName = medicine.name

        ContextCompat.getDrawable(holder.binding.root.context,if(medicine.isSelected)R.drawable.ic_checked_box else R.drawable.ic_un_checkbox).apply {
            holder.observer.checkIcon = this
        }
        holder.observer.textColor = ContextCompat.getColor(
            holder.binding.root.context,
            if (medicine.isSelected) R.color.textColorNew
            else R.color.textColorLite
        )

        // Every row but the last shows a divider: with 3 medicines, rows 0 and 1 get a divider,
        // and row 2 (size - 1) does not.
        if(medicines.isNotEmpty()){
            holder.observer.showDivider = medicines.size - 1 != holder.bindingAdapterPosition
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<AdapterPrevRxBinding>(inflater, R.layout.adapter_prev_rx, parent, false)
        return MainViewHolder(binding)
    }

    inner class MainViewHolder(internal val binding: AdapterPrevRxBinding) :
        RecyclerView.ViewHolder(binding.root) {

        internal val observer = PrevRxDialogObserver()

        init {
            observer.medicineName = ""
            observer.textColor = Int.MIN_VALUE
            observer.showDivider = true
            binding.setObserver(observer)
            // The row and the trailing image both report bindingAdapterPosition at click time, so
            // the position matches the list as it is when tapped; a row with no position yet is
            // ignored.
            binding.rootLayout.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) listener.onPrevRxClick(bindingAdapterPosition)
            }
            binding.trailingImage.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) listener.onPrevRxClick(bindingAdapterPosition)
            }
        }


    }

}
