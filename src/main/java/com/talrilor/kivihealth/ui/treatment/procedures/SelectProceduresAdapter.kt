/*
 * Shows a mixed list of Procedure and ProcedureGroup entries, each with a checkbox icon and text
 * colour that follow its isSelected flag, and filters the list by a case-insensitive substring
 * match. The list passed in stays the unfiltered source, while displayedItems is what the
 * RecyclerView shows. The filter's publishResults replaces displayedItems and emits "show" or
 * "hide" on emptyState. Each view holder owns a PrescriptionSelectBaseObserver bound to its
 * layout, so binding a row only writes that observer's fields and never touches views directly.
 */
package com.talrilor.kivihealth.ui.treatment.procedures

import androidx.databinding.DataBindingUtil

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterSelectProceduresBinding
import com.talrilor.kivihealth.model.response.Procedure
import com.talrilor.kivihealth.model.response.ProcedureGroup
import com.talrilor.kivihealth.ui.ehr.pad.PrescriptionSelectBaseObserver

import java.util.Locale

import unnamed.DispatchClickListener

class SelectProceduresAdapter(val procedures: ArrayList<Any>?) :
    RecyclerView.Adapter<SelectProceduresAdapter.MainViewHolder>(), Filterable {

    // Emits "show" when the filtered list is empty and "hide" otherwise
    val emptyState by lazy {
        MutableLiveData<String>()
    }

    private var recordFilter: RecordFilter? = null
    /**
     * Starts as the same list reference as procedures; filtering never changes procedures, it only
     * swaps this reference.
     */
    var displayedItems : ArrayList<Any>? = procedures

    /**
     * Requires a non-null list; the !! turns a null list into an exception.
     */
    override fun getItemCount(): Int = displayedItems?.size!!

    override fun getFilter(): Filter {
        // Created on the first call and reused for every later filter request.
        if (recordFilter == null) recordFilter = RecordFilter()
        return recordFilter as RecordFilter
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        // Entries that are neither a Procedure nor a ProcedureGroup fall through to the else
        // branch below.
        displayedItems?.get(position)?.let { listItem ->
            with(holder.binding) {
                listItem.apply {
                    when (this) {
                        is Procedure -> {
                            holder.observer.text = title ?: ""
                            holder.observer.icon = ContextCompat.getDrawable(
                                root.context,
                                if (isSelected) {
                                    R.drawable.ic_checked_box
                                } else {
                                    R.drawable.ic_un_checkbox
                                }
                            )
                            holder.observer.color = ContextCompat.getColor(
                                root.context,
                                if (isSelected) {
                                    R.color.color_333333
                                } else {
                                    R.color.color_AFAFAF
                                }
                            )
                            // checked is true for every row except the last displayed one; with 5
                            // items, positions 0 to 3 get true and position 4 gets false.
                            if (!displayedItems.isNullOrEmpty()) {
                                holder.observer.checked =
                                    !(displayedItems!!.size - 1 == holder.bindingAdapterPosition)
                            }
                        }
                        is ProcedureGroup -> {
                            // Group rows are marked with a "* " prefix, so a groupName of "Dental"
                            // shows as "* Dental".
                            holder.observer.text = "* $groupName"
                            holder.observer.icon = ContextCompat.getDrawable(
                                root.context,
                                if (isSelected) {
                                    R.drawable.ic_checked_box
                                } else {
                                    R.drawable.ic_un_checkbox
                                }
                            )
                            holder.observer.color = ContextCompat.getColor(
                                root.context,
                                if (isSelected) {
                                    R.color.color_333333
                                } else {
                                    R.color.color_AFAFAF
                                }
                            )
                            if (!displayedItems.isNullOrEmpty()) {
                                holder.observer.checked =
                                    !(displayedItems!!.size - 1 == holder.bindingAdapterPosition)
                            }
                        }
                        else -> {
                            // Holders are recycled, so every observer field is reset here;
                            // otherwise a row would keep the previous entry's text, icon and
                            // state.
                            holder.observer.text = ""
                            holder.observer.icon = null
                            holder.observer.color = Int.MIN_VALUE
                            holder.observer.checked = false
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val binder: AdapterSelectProceduresBinding = DataBindingUtil.inflate<AdapterSelectProceduresBinding>(LayoutInflater.from(parent.context), R.layout.adapter_select_procedures, parent, false)
        return MainViewHolder(binder)
    }

    inner class MainViewHolder(val binding: AdapterSelectProceduresBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Made once per holder and attached to the binding in init, so onBindViewHolder only
         * updates its fields.
         */
        val observer = PrescriptionSelectBaseObserver()
        init {
            binding.setObserver(observer)
            // One listener is built per holder, and it gets both this adapter and the holder.
            binding.rootLayout.setOnClickListener(DispatchClickListener(16, this@SelectProceduresAdapter, this))
        }
    }

    inner class RecordFilter : Filter() {

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()

            // An empty or null constraint restores the original list reference itself, not a copy.
            if (constraint == null || constraint.isEmpty()) {
                results.values = procedures
                results.count = procedures?.size!!
            } else {
                // Matches keep their original order; each title or groupName and the constraint
                // are lowercased with the default locale and trimmed. For example, " Root "
                // becomes "root", which is found in "root canal".
                val filterList = ArrayList<Any>()
                for (item in procedures!!) {
                    if (item is Procedure && item.title?.lowercase(Locale.getDefault())?.trim()
                            ?.contains(constraint.toString().lowercase(Locale.getDefault()).trim()) == true
                    ) {
                        filterList.add(item)
                    } else if (item is ProcedureGroup && item.groupName?.lowercase(Locale.getDefault())?.trim()
                            ?.contains(constraint.toString().lowercase(Locale.getDefault()).trim()) == true) {
                        filterList.add(item)
                    }
                }
                results.count = filterList.size
                results.values = filterList
            }

            return results
        }

        /**
         * The Android Filter runs performFiltering on a worker thread and this method on the main
         * thread, so LiveData.value can be set directly.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            displayedItems = results!!.values as ArrayList<Any>
            if (displayedItems!!.isEmpty()) {
                emptyState.value = "show"
            } else {
                emptyState.value = "hide"
            }
            // The whole list is replaced at once, and the last row's checked value depends on the
            // list size, so every row is rebound.
            notifyDataSetChanged()
        }
    }
}
