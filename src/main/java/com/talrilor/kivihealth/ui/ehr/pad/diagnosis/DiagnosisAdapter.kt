/*
 * Shows diagnosis templates as checkbox rows and reports taps as adapter positions through a
 * lazily created LiveData. Each view holder owns one PrescriptionSelectBaseObserver attached to
 * its binding, and onBindViewHolder writes the row's text, icon, color and checked flag into it.
 * The adapter never changes selection itself: the owner observes liveData, flips the item and asks
 * for a rebind.
 */
package com.talrilor.kivihealth.ui.ehr.pad.diagnosis

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterCommonListItemBinding
import com.talrilor.kivihealth.model.response.DiagnosisTemplate
import com.talrilor.kivihealth.ui.ehr.pad.PrescriptionSelectBaseObserver

class DiagnosisAdapter(
    var items: ArrayList<DiagnosisTemplate>
) : RecyclerView.Adapter<DiagnosisAdapter.MainViewHolder>() {

    // Emits the adapter position of a clicked item
    val liveData: Lazy<MutableLiveData<Int>> =
        lazy { MutableLiveData<Int>() }

    inner class MainViewHolder(
        val binding: AdapterCommonListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * One observer per holder, reused across binds; every bind overwrites all four of its
         * values, so a recycled row keeps nothing from its earlier item.
         */
        val observer = PrescriptionSelectBaseObserver()

        init {
            binding.setObserver(observer)
            binding.layout.setOnClickListener {
                // A holder whose row is being removed, or whose data change is still waiting for
                // layout, has no position, and such clicks are dropped.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                liveData.value.value = bindingAdapterPosition
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val item = items[position]
        val diagnosis = item.getDiagnosis()

        holder.observer.apply {
            setText(diagnosis)

            setIcon(
                ContextCompat.getDrawable(
                    holder.binding.root.context,
                    if (item.isSelected) R.drawable.ic_checked_box else R.drawable.ic_un_checkbox
                )
            )

            setColor(
                ContextCompat.getColor(
                    holder.binding.root.context,
                    if (item.isSelected) R.color.color_333333 else R.color.color_AFAFAF
                )
            )

            if (items.isNotEmpty()) {
                // True for every row except the last: with 3 items, positions 0 and 1 get true and
                // position 2 gets false.
                setChecked((items.size - 1) != holder.bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val binding = AdapterCommonListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent
        )
        return MainViewHolder(binding)
    }
}
