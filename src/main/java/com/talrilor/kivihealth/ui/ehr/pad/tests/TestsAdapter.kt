/*
 * Lists test templates as single-select checkbox rows and publishes the chosen template through a
 * LiveData. A tap on a row calls changeSelection, which clears every currently selected item,
 * marks the tapped one, refreshes only the changed rows and posts the selection. onBindViewHolder
 * then turns isSelected into a checkbox icon and text colour on each holder's
 * PrescriptionSelectBaseObserver. The items list can be replaced from outside through the public
 * property.
 */
package com.talrilor.kivihealth.ui.ehr.pad.tests

import androidx.databinding.DataBindingUtil

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterCommonListItemBinding
import com.talrilor.kivihealth.model.response.TestsTemplate
import com.talrilor.kivihealth.ui.ehr.pad.PrescriptionSelectBaseObserver

class TestsAdapter(var items: ArrayList<TestsTemplate>) :
    RecyclerView.Adapter<TestsAdapter.MainViewHolder>() {

    /**
     * Created on first access. postValue lets any thread publish, but only the last of several
     * quick posts reaches observers.
     */
    val selectionLiveData by lazy { MutableLiveData<TestsTemplate>() }

    override fun getItemCount(): Int = items.size

    /**
     * The index must be valid in items. Example: A is selected, then changeSelection(2) clears A,
     * refreshes row 0, selects C, refreshes row 2 and posts C. Picking the already selected row
     * clears it and selects it again, so a selection is never toggled off.
     */
    fun changeSelection(index: Int) {
        items.forEachIndexed { position, prescriptionTemplate ->
            if(!prescriptionTemplate.isSelected){
                return@forEachIndexed
            }
            prescriptionTemplate.isSelected=false
            notifyItemChanged(position)
        }
        items[index].isSelected=true
        notifyItemChanged(index)
        selectionLiveData.postValue(items[index])
    }


    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val item = items[position]
        holder.selectionObserver.apply {
            text = item.testName
            icon = ContextCompat.getDrawable(
                holder.binding.root.context,
                if (item.isSelected) R.drawable.ic_checked_box else R.drawable.ic_un_checkbox
            )
            color = ContextCompat.getColor(
                holder.binding.root.context,
                if (item.isSelected) R.color.color_333333 else R.color.color_AFAFAF
            )
            if (items.isNotEmpty())
                // During binding the holder position equals position. With 3 items, rows 0 and 1
                // get checked = true and row 2, the last, gets false.
                checked = !(items.size - 1 == holder.bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder =
        MainViewHolder(
            DataBindingUtil.inflate<AdapterCommonListItemBinding>(LayoutInflater.from(parent.context), R.layout.adapter_common_list_item, parent, false)
        )

    inner class MainViewHolder(val binding: AdapterCommonListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // One observer per holder, bound to the layout once in init. Binding only updates its
        // fields.
        val selectionObserver = PrescriptionSelectBaseObserver()

        init {
            binding.setObserver(selectionObserver)
            binding.layout.setOnClickListener {
                // A click can arrive after the row was removed, when the position is NO_POSITION.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                changeSelection(bindingAdapterPosition)
            }
        }
    }
}
