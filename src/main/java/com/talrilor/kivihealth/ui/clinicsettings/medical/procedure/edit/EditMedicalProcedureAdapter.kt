/*
 * Shows an editable list of instruction rows and writes each edit straight back into the shared
 * items list. Each row has instruction text, a time value, a before/all radio pair and a
 * duration-unit spinner. The holder attaches its click listeners once, when it is created.
 * onBindViewHolder fills the views from the item and attaches listeners that look up their row by
 * bindingAdapterPosition. The caller owns items and reads the same list once editing is done.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.edit

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.adapters.SpinnerAdapter
import com.talrilor.kivihealth.databinding.AdapterEditProcedureListBinding
import com.talrilor.kivihealth.model.response.InstructionItem
import unnamed.EditProcedureClickListener
import unnamed.MedicalProcedureRadioListener

/**
 * items is held by reference, so row edits change the caller's list in place, and getItemCount
 * reads its current size.
 */
class EditMedicalProcedureAdapter(val items: ArrayList<InstructionItem>, val context: Context?) :
    RecyclerView.Adapter<EditMedicalProcedureAdapter.MainViewHolder>() {

    /**
     * Created on first access and starts at false; the hosting fragment observes it and hides the
     * keyboard when it becomes true.
     */
    val resultLiveData by lazy { MutableLiveData<Boolean>(false) }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val binding = DataBindingUtil.inflate<AdapterEditProcedureListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_edit_procedure_list,
            parent,
            false
        )
        return MainViewHolder(binding);
    }

    override fun getItemCount(): Int {
        return items.size;
    }

    /**
     * Both click listeners get the adapter and this holder and differ only in the index passed, 0
     * for firstTextCopy and 1 for firstText.
     */
    inner class MainViewHolder(val binding: AdapterEditProcedureListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.firstTextCopy.setOnClickListener(EditProcedureClickListener(this@EditMedicalProcedureAdapter, this, 0))

            binding.firstText.setOnClickListener(EditProcedureClickListener(this@EditMedicalProcedureAdapter, this, 1))
        }
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {

        val item = items.get(position)
        val myHolder = holder
        val binding = myHolder.binding

        binding.edtSecond.setText(item.instruction)
        binding.edtFirst.setText(item.time)
        binding.firstText.visibility =
            if (item.addButton) View.VISIBLE else View.GONE
        // Only the last row shows the add button
        binding.firstText.visibility =
            if (items.size - 1 == myHolder.bindingAdapterPosition) View.VISIBLE else View.GONE

        // Exactly one of the two radio buttons ends up checked on each bind: before true checks
        // radioBtnByTime, false checks radioBtnAll.
        if (item.before) {
            binding.radioBtnByTime.isChecked = true
            binding.radioBtnAll.isChecked = false
        } else {
            binding.radioBtnByTime.isChecked = false
            binding.radioBtnAll.isChecked = true
        }

        binding.edtSecond.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            // The index is read when the text changes, not captured at bind time, so the write
            // goes to the row the holder shows at that moment.
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                items[myHolder.bindingAdapterPosition].instruction = charSequence.toString()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        binding.edtFirst.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // time is stored as the raw typed text; the fragment sends "0" when it is null or
                // empty.
                items[myHolder.bindingAdapterPosition].time = charSequence.toString()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        binding.radioGrpTiming.setOnCheckedChangeListener(
            MedicalProcedureRadioListener(this, myHolder)
        )

        // The spinner entries come from a string array resource in resource order, and a spinner
        // position is an index into this list.
        val list = ArrayList(binding.root.context.resources.getStringArray(R.array.arr_procedure_durations).toList())
        val dataAdapter = SpinnerAdapter(
            R.layout.custom_spinner, binding.root.context,
            list
        )
        binding.spinnerTiming.adapter = dataAdapter
        // A timeType that is null or not in the list leaves the spinner at its default first
        // entry; if it matches the third entry, position 2 is selected.
        if(list.indexOf(item.timeType)!=-1){
            binding.spinnerTiming.setSelection(list.indexOf(item.timeType))
        }
        binding.spinnerTiming.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapter: AdapterView<*>?, view: View?, pos: Int, p3: Long) {
                // The entry's text is stored, not its position, so the indexOf lookup above can
                // find it again on the next bind.
                this@EditMedicalProcedureAdapter.items[myHolder.bindingAdapterPosition].timeType = list[pos]
            }
            override fun onNothingSelected(arg0: AdapterView<*>?) {
            }
        }

    }
}
