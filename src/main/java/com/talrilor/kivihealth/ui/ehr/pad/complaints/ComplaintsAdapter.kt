/*
 * Renders ComplaintsTemplate rows, with a checkbox icon and a text colour chosen from each
 * template's selected flag. A tap does not change the template. It publishes (index, new selected
 * state) through selectionLiveData, and whoever observes it updates the model and redraws the row.
 * templates is a var so the owner can swap in a filtered list and notify.
 */
package com.talrilor.kivihealth.ui.ehr.pad.complaints

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterCommonListItemBinding
import com.talrilor.kivihealth.model.response.ComplaintsTemplate
import com.talrilor.kivihealth.ui.ehr.pad.PrescriptionSelectBaseObserver

class ComplaintsAdapter(var templates: ArrayList<ComplaintsTemplate>
    ) : RecyclerView.Adapter<ComplaintsAdapter.MainViewHolder>() {

    /**
     * The lazy creates the MutableLiveData on first access. As LiveData, it keeps only the latest
     * tap, and an observer added later receives that last value.
     */
    val selectionLiveDataLazy: Lazy<MutableLiveData<Pair<Int, Boolean>>> =
        lazy { MutableLiveData() }

    val selectionLiveData get() = selectionLiveDataLazy.value

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val binding = AdapterCommonListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent
        )
        return MainViewHolder(binding)
    }

    inner class MainViewHolder(val binding: AdapterCommonListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder owns one observer, bound once in init. onBindViewHolder only updates its
         * fields.
         */
        val observer = PrescriptionSelectBaseObserver()
        init {
            binding.setObserver(observer)
            binding.layout.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // This reads the currently shown list, which may be a filtered one.
                with(templates[bindingAdapterPosition]) {
                    // The new state is the negation of selected. The template itself stays
                    // unchanged until the listener acts.
                    observer.checked = selected.not()
                    // indexOf matches by equality in the current list. It returns this position
                    // unless an earlier element compares equal.
                    selectionLiveData?.value = templates.indexOf(this) to selected.not()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return templates.size
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val template = templates[position]
        with(holder) {
            observer.text = template.title
            binding.also {
                observer.icon = ContextCompat.getDrawable(
                    it.root.context,
                    if (template.selected) R.drawable.ic_checked_box else R.drawable.ic_un_checkbox
                )
                observer.color = ContextCompat.getColor(
                    it.root.context,
                    if (template.selected) R.color.color_333333 else R.color.color_AFAFAF
                )
            }
            // Sets checked to true for every row but the last in the current list. For example,
            // with 3 templates, rows 0 and 1 get true and row 2 gets false.
            if (templates.isNotEmpty())
                observer.checked = (templates.size - 1 != bindingAdapterPosition)
        }
    }
}
