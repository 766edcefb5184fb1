/*
 * Shows a procedure's instruction items as data-bound rows. Each view holder owns one
 * InstructionListObservable, which is attached to its binding once when the holder is created. On
 * each bind the adapter writes a timing summary and the instruction text into that object. It then
 * calls notifyPropertyChanged so the layout refreshes the row that is being reused.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterInstructionListBinding
import com.talrilor.kivihealth.model.response.InstructionItem

class InstructionDialogAdapter(private val instructionsList: ArrayList<InstructionItem>) :
    RecyclerView.Adapter<InstructionDialogAdapter.ViewHolder>() {
    /**
     * Holders are inner classes, but they only use their own observable and binding.
     */
    inner class ViewHolder(binding: AdapterInstructionListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val observable = InstructionListObservable()

        init {
            // The lateinit fields get empty strings before the binding is attached, so a read
            // before the first bind does not throw.
            observable.summary = ""
            observable.notes = ""
            binding.instructionListObservable = observable
        }
    }

    override fun getItemCount() = instructionsList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterInstructionListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_instruction_list, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The before flag chooses the word; for example, before=false, time=2, timeType "Hours"
        // gives "After 2 Hours of Visit".
        val summary = if (!instructionsList[position].before)
            "After ${instructionsList[position].time} ${instructionsList[position].timeType} of Visit"
        else
            "Before ${instructionsList[position].time} ${instructionsList[position].timeType} of Visit"

        val observable = holder.observable
        observable.summary = summary
        // data-binding field ids of the summary and notes properties
        observable.notifyPropertyChanged(BR.time)
        // The instruction text is copied as it is, without formatting.
        val notes = instructionsList[position].instruction
        observable.notes = notes
        observable.notifyPropertyChanged(BR.instructionDesc)
    }
}
