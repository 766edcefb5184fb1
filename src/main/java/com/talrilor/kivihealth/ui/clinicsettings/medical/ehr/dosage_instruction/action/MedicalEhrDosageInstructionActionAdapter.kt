/*
 * Shows a list of per-language dosage instructions, one editable row per item. Text typed in a row
 * is written straight into that row's item. `addInstructions` appends a batch only when the last
 * row already has text and no existing row shares the batch's first language name. Otherwise it
 * shows a toast instead. `messageLiveData` tells observers when a batch was refused because of an
 * empty last row. Tapping a row's subtitle deletes that row.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.dosage_instruction.action

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.databinding.AdapterLanguageActionBinding
import com.talrilor.kivihealth.model.response.MedicalEHRDosageInstructionItem
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.EHRSubTabObservable
import com.talrilor.kivihealth.utils.KiviUtils

class MedicalEhrDosageInstructionActionAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    val lazyState = lazy { MutableLiveData<Any>() }

    val items = ArrayList<MedicalEHRDosageInstructionItem>()


    /**
     * Created lazily on first `.value` access. It is cleared to "" on each add after the first,
     * and set to "already" only when the last row is still empty.
     */
    val messageLiveData =
        lazy { MutableLiveData<String>() }


    fun addInstructions(list: ArrayList<MedicalEHRDosageInstructionItem>) {
        if (items.isEmpty()) {
            items.addAll(list)
            notifyItemRangeInserted(0, items.size)
        } else {
            // Reset before the checks, so observers see "" unless the empty-row branch below
            // replaces it.
            messageLiveData.value.value = ""
            var lastItem = items[items.size - 1]
            // Only the first new item's language is checked. With rows [English, Hindi] and a
            // batch starting with "hindi", the case-insensitive match rejects the whole batch.
            var currentItem = list[0]


            val filtered = items.filter {
                it.languageName.equals(currentItem.languageName, true)
            }


            // This check runs before the duplicate check, so an empty last row blocks every new
            // batch, even one in a new language.
            if (lastItem.value.isEmpty()) {
                KiviUtils.showToast(
                    KiviApplication.getInstance().applicationContext,
                    "Please enter instruction manually of ${lastItem.languageName}"
                )
                messageLiveData.value.value = "already"
            } else if (filtered.isEmpty()) {
                val start = items.size
                items.addAll(list)
                // With 2 existing rows and 3 new items, `start` is 2 and rows 2 to 4 are announced
                // as inserted.
                notifyItemRangeInserted(start, list.size)
            } else {
                KiviUtils.showToast(KiviApplication.getInstance().applicationContext, "Already added")
            }
        }

    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as MainViewHolder
        val data = items[position]
        val name = data.languageName

        // Recycled holders keep their old watcher; without removing it, typing would also write
        // into the item previously bound to this holder.
        holder.textWatcher?.let { holder.binding.etText.removeTextChangedListener(it) }
        // The row shows the language name and current text through the observable attached to the
        // binding in `init`.
        holder.tabObservable.clickType = name
        holder.tabObservable.description = data.value
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var text = s.toString()
                // The item is changed in place with no notify call, so `items` always holds the
                // latest typed text.
                data.value = text

            }

            override fun afterTextChanged(s: Editable?) {

            }

        }
        holder.textWatcher = watcher
        holder.binding.etText.addTextChangedListener(watcher)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val ll = LayoutInflater.from(parent.context)
        val binding = AdapterLanguageActionBinding.inflate(
            ll,
            parent,
            false
        )
        return MainViewHolder(binding)
    }


    inner class MainViewHolder(
        val binding: AdapterLanguageActionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        val tabObservable = EHRSubTabObservable()

        var textWatcher: TextWatcher? = null

        init {
            binding.observable = tabObservable
            // Removes this row's instruction from the list
            binding.tvSubtitle.setOnClickListener {
                // The position is read at click time because earlier removals shift rows. It is
                // `NO_POSITION` while the row is not currently bound.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    items.removeAt(position)
                    notifyItemRemoved(position)
                }
            }

        }
    }


}
