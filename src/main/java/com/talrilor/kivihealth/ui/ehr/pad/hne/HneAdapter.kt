/*
 * Shows a list of HneTemplate rows, each with a title and a box whose icon and text color follow
 * the item's isSelected flag. Each view holder owns a PrescriptionSelectBaseObserver that its
 * binding reads, and onBindViewHolder writes the row's values into it. Tapping a row posts its
 * adapter position to selectionLiveData, and upDateItems swaps the whole backing list and redraws
 * every row.
 */
package com.talrilor.kivihealth.ui.ehr.pad.hne

import androidx.databinding.DataBindingUtil

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterCommonListItemBinding
import com.talrilor.kivihealth.model.response.HneTemplate
import com.talrilor.kivihealth.ui.ehr.pad.PrescriptionSelectBaseObserver

class HneAdapter(items: ArrayList<HneTemplate>) :
    RecyclerView.Adapter<HneAdapter.MainViewHolder>() {
    var items: ArrayList<HneTemplate>
    /**
     * Replaces the list reference rather than copying it, so the caller's list becomes the
     * adapter's data. notifyDataSetChanged rebinds all rows because no per-item diff is computed.
     */
    fun upDateItems(values: ArrayList<HneTemplate>) {
        items = values
        notifyDataSetChanged()
    }

    init {
        this.items = items
    }

    inner class MainViewHolder(val binding: AdapterCommonListItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        val observer: PrescriptionSelectBaseObserver = PrescriptionSelectBaseObserver()

        init {
            binding.setObserver(observer)
            binding.layout.setOnClickListener { v ->
                selectionLiveData.value.value = getBindingAdapterPosition()
            }
        }
    }

    /**
     * The MutableLiveData is created on the first read of value, whether that comes from a click
     * or from an observer registering. Every later reader gets the same instance.
     */
    val selectionLiveData = lazy { MutableLiveData<Int>() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val binding =
            DataBindingUtil.inflate<AdapterCommonListItemBinding>(LayoutInflater.from(parent.context), R.layout.adapter_common_list_item, parent, false)
        return MainViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val template = items[position]
        val title = template.title
        val viewHolder = holder.observer
        viewHolder.text = title
        viewHolder.icon = ContextCompat.getDrawable(
            holder.binding.root.context,
            if (template.isSelected) R.drawable.ic_checked_box else R.drawable.ic_un_checkbox
        )
        viewHolder.color = ContextCompat.getColor(
            holder.binding.root.context,
            if (template.isSelected) R.color.color_333333 else R.color.color_AFAFAF
        )
        // For a three-row list, positions 0 and 1 get checked true and position 2 gets false.
        if (!items.isEmpty()) {
            viewHolder.checked = items.size - 1 != holder.getBindingAdapterPosition()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
