/*
 * Shows a list of AnteriorSegments as rows with a label and an edit box, and writes each keystroke
 * back into the matching list element. The list is held by reference, so the caller's segment
 * objects end up holding the edited values. Each holder attaches its text watcher once, in init.
 * Rebinding a holder to another position does not add more watchers. The watcher finds its segment
 * through bindingAdapterPosition at the moment the text changes.
 */
package com.talrilor.kivihealth.ui.ehr.pad.anterior

import com.talrilor.kividoctors.R

import androidx.databinding.DataBindingUtil

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kivihealth.databinding.AdapterGlassSegmentItemBinding
import com.talrilor.kivihealth.model.response.AnteriorSegments

class AnteriorAdapter(private val mList: ArrayList<AnteriorSegments>) :
    RecyclerView.Adapter<AnteriorAdapter.MainViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val binding = DataBindingUtil.inflate<AdapterGlassSegmentItemBinding>(LayoutInflater.from(parent.context), R.layout.adapter_glass_segment_item, parent, false)
        return MainViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val binding = holder.binding
        // Position comes straight from RecyclerView, so it is always within mList here.
        val segments = mList[position]
        binding.label.text = segments.parameter
        // A null value is shown as an empty box. setText also fires the holder's watcher, so
        // binding goes through the same write-back path as typing.
        binding.editText.setText(segments.value ?: "")
    }

    inner class MainViewHolder(val binding: AdapterGlassSegmentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Writes edits straight back into the segment shown by this holder
            binding.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun afterTextChanged(s: Editable?) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // NO_POSITION (-1) appears while the holder is unbound or its item is pending
                    // removal. The size check keeps the index inside a list that has shrunk since
                    // the last layout.
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION && mList.size > bindingAdapterPosition) {
                        val segments = mList[bindingAdapterPosition]
                        segments.value = s.toString()
                    }
                }
            })
        }

    }

}
