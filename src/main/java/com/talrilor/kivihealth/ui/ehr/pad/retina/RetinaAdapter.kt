/*
 * Shows each segment as a label with an editable field and writes every edit straight back into
 * the list passed in, so the caller reads typed values from its own list. Binding copies title and
 * value into the row. Each holder's text watcher then stores changes into the item at that
 * holder's current position.
 */
package com.talrilor.kivihealth.ui.ehr.pad.retina

import com.talrilor.kividoctors.R

import androidx.databinding.DataBindingUtil

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kivihealth.databinding.AdapterGlassSegmentItemBinding
import com.talrilor.kivihealth.model.response.SegmentResponseList

class RetinaAdapter(private val mList: ArrayList<SegmentResponseList>) :
    RecyclerView.Adapter<RetinaAdapter.MainViewHolder>() {

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val item = mList[position]
        holder.binding.label.setText(item.title)
        // Rows scrolled off and rebound show the value the watcher last stored, so edits survive
        // recycling.
        holder.binding.editText.setText(item.value)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val binding =
            DataBindingUtil.inflate<AdapterGlassSegmentItemBinding>(LayoutInflater.from(parent.context), R.layout.adapter_glass_segment_item, parent, false)
        return MainViewHolder(binding)
    }

    inner class MainViewHolder(val binding: AdapterGlassSegmentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The watcher is registered once per holder in init rather than in onBindViewHolder,
            // so rebinding never stacks extra listeners on the same field.
            binding.editText.addTextChangedListener(object:TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The position is NO_POSITION while the holder is detached or pending removal.
                    // The size check stops a stale position from indexing past a list that has
                    // shrunk.
                    if(bindingAdapterPosition!=RecyclerView.NO_POSITION && mList.size>bindingAdapterPosition){
                        mList[bindingAdapterPosition].value=s.toString()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
        }
    }
}
