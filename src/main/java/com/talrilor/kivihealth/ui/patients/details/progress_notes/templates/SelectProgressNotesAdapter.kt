/*
 * Binds a list of progress note templates into rows, each showing the template name with a checked
 * or unchecked box and a matching text colour. Each row's views read from that row's own
 * PrescriptionSelectBaseObserver, so binding a row only updates that observer's fields. A click
 * listener built from the adapter and the holder is set once per holder, when the holder is
 * created.
 */
package com.talrilor.kivihealth.ui.patients.details.progress_notes.templates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterCommonListItemBinding
import com.talrilor.kivihealth.model.response.ProgressNoteTemplate
import com.talrilor.kivihealth.ui.ehr.pad.PrescriptionSelectBaseObserver
import unnamed.CallbackDispatcher
import unnamed.DispatchClickListener

class SelectProgressNotesAdapter (val templates: ArrayList<ProgressNoteTemplate>,
                                 val listener: CallbackDispatcher): RecyclerView.Adapter<SelectProgressNotesAdapter.MainViewHolder>() {

    /**
     * Starts as the same list object as templates, not a copy; the item count and binding both
     * read this field, so reassigning it changes what is shown.
     */
    var displayedTemplates = templates

    inner class MainViewHolder(val binding: AdapterCommonListItemBinding): RecyclerView.ViewHolder(binding.root) {

        val observer = PrescriptionSelectBaseObserver()

        init {
            binding.setObserver(observer)
            binding.layout.setOnClickListener(DispatchClickListener(17, this@SelectProgressNotesAdapter, this))
        }
    }

    override fun getItemCount(): Int {
        return displayedTemplates.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val binding = AdapterCommonListItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return MainViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val item = displayedTemplates[position]
        holder.observer.run {
            text = item.templateName ?: ""
            icon = ContextCompat.getDrawable(holder.binding.root.context, if (item.selected) R.drawable.ic_checked_box else R.drawable.ic_un_checkbox)
            color =  ContextCompat.getColor(holder.binding.root.context,
                if (item.selected) R.color.color_333333 else R.color.color_AFAFAF)
        }
        if (displayedTemplates.size > 0) {
            // Sets checked on every row but the last: with 3 templates, positions 0 and 1 get true
            // and position 2 gets false.
            holder.observer.checked = displayedTemplates.size - 1 != holder.bindingAdapterPosition
        }
    }
}
