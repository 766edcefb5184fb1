/*
 * Shows procedure items in a RecyclerView. Each row is bound through its own observable, and
 * onBindViewHolder sets every field and then announces it with notifyPropertyChanged. The row
 * binding also receives the adapter and its position, which ties rows to showInstructions. That
 * method opens a dialog over the shared procedures list and refreshes the row whenever the
 * dialog's LiveData emits. Only the most recently opened dialog keeps that observer.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.procedure

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterProcedureListBinding
import com.talrilor.kivihealth.model.response.ProceduresItem
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.dialog.InstructionDialog

class MedicalProcedureAdapter(
    private val activity: FragmentActivity,
    var procedures: ArrayList<ProceduresItem>
) :
    RecyclerView.Adapter<MedicalProcedureAdapter.MainViewHolder>() {

    var selectedIndex = 0

    /**
     * Holds the instruction LiveData of the dialog opened last, so its observers can be removed
     * when the next dialog opens.
     */
    private var lastInstructionLiveData: LiveData<String>? = null

    val lazyHeader = lazy { MutableLiveData<ProceduresItem>() }
    val lazyFooter = lazy { MutableLiveData<ProceduresItem>() }
    val lazyDivider = lazy { MutableLiveData<ProceduresItem>() }

    override fun getItemCount(): Int {
        return procedures.size
    }

    // Property ids passed to notifyPropertyChanged are the generated binding ids
    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        // Stored in the binding next to the adapter set in the holder's init block.
        holder.binding.position = position
        // Holders are recycled, so each bind overwrites every observable field; otherwise a
        // previous row's text or colors would stay on screen.
        holder.observable.title = procedures[position].title
        holder.observable.notifyPropertyChanged(BR.labelProcedureName)
        // The currency label string is put directly before the raw price with no separator; for a
        // price of 500 the text is that label followed by 500.
        holder.observable.price = activity.getString(R.string.Rs) + procedures[position].price
        holder.observable.notifyPropertyChanged(BR.textPrice)
        // serviceTax gets a percent sign appended; for example, 18 becomes "18%".
        holder.observable.discount = procedures[position].serviceTax + "%"
        holder.observable.notifyPropertyChanged(BR.textGST)
        // The delete control is enabled only when showDelete is exactly 1; 0 or any other value
        // disables it.
        holder.observable.enabled = procedures[position].showDelete == 1
        holder.observable.notifyPropertyChanged(BR.showdelete)
        // Rows with at least one instruction get the primary color and all others get the grey
        // one, matching the rows where showInstructions opens a dialog.
        holder.observable.titleColor =
            if (procedures[position].instructions.size > 0) ContextCompat.getColor(
                holder.binding.root.context,
                R.color.colorPrimary
            ) else ContextCompat.getColor(holder.binding.root.context, R.color.color_7d7d7d)
        holder.observable.notifyPropertyChanged(BR.labelInstructionColor)
        // With 3 instructions this gives "3 " plus the instructions label; an empty list gives "0
        // " plus the same label.
        holder.observable.instructionsText =
            if (procedures[position].instructions.size > 0) procedures[position].instructions.size.toString() + " " + holder.binding.root.context.resources.getString(
                R.string.label_instructions
            ) else "0 ".plus(holder.binding.root.context.resources.getString(R.string.label_instructions))
        holder.observable.notifyPropertyChanged(BR.labelInstruction)

        // Notes that are empty or only whitespace count as absent, so the link shows the NA string
        // in grey instead of the view text in the primary color.
        if (procedures[position].notes.trim().length > 0) {
            holder.observable.underlineColor =
                ContextCompat.getColor(holder.binding.root.context, R.color.colorPrimary)
            holder.observable.notifyPropertyChanged(BR.labelViewColor)

            holder.observable.linkText = holder.binding.root.context.getString(R.string.view_underline)
            holder.observable.notifyPropertyChanged(BR.labelView)
        }else{
            holder.observable.underlineColor =
                ContextCompat.getColor(holder.binding.root.context, R.color.color_7d7d7d)
            holder.observable.notifyPropertyChanged(BR.labelViewColor)

            holder.observable.linkText = holder.binding.root.context.getString(R.string.NA)
            holder.observable.notifyPropertyChanged(BR.labelView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        return MainViewHolder(
            AdapterProcedureListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Declared inner so the init block can hand the enclosing adapter to the binding.
     */
    inner class MainViewHolder(val binding: AdapterProcedureListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val observable = MedicalProcedureAdapterObservable()

        /**
         * The lateinit String fields get empty values before binding, because reading an unset
         * lateinit property throws.
         */
        init {
            observable.price = ""
            observable.discount = ""
            observable.title = ""
            observable.instructionsText = ""
            observable.linkText = ""
            observable.enabled = true
            binding.observable = observable
            binding.adapter = this@MedicalProcedureAdapter
        }
    }

    /**
     * Does nothing for procedures without instructions. Otherwise the dialog gets the position and
     * the shared list, and any string it emits calls notifyItemChanged for that position, which
     * re-runs onBindViewHolder.
     */
    fun showInstructions(position: Int) {
        if (procedures[position].instructions.size > 0) {
            val instructionDialog =
                InstructionDialog(position, activity, procedures)
            instructionDialog.show()
            // removeObservers drops every observer the activity registered on the previous
            // dialog's LiveData, so older dialogs no longer refresh rows.
            lastInstructionLiveData?.removeObservers(activity)
            lastInstructionLiveData = instructionDialog.instructionLiveData
            instructionDialog.instructionLiveData.observe(
                activity
            ) { _: String ->
                notifyItemChanged(
                    position
                )
            }
        }
    }
}
