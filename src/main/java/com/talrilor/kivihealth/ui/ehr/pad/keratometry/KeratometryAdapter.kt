package com.talrilor.kivihealth.ui.ehr.pad.keratometry

import androidx.databinding.DataBindingUtil

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterGlassSegmentItemBinding
import com.talrilor.kivihealth.model.response.SegmentResponseList

/**
 * The list is shared with each holder's text watcher, which writes edits back into its items in
 * place.
 */
class KeratometryAdapter(val mList: ArrayList<SegmentResponseList>) :
    RecyclerView.Adapter<KeratometryAdapter.MainViewHolder>() {
    // A new ViewHolder will be created to
    // display an item on the screen
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): MainViewHolder {
        // Inflating the layout
        return MainViewHolder(
            DataBindingUtil.inflate<AdapterGlassSegmentItemBinding>(LayoutInflater.from(parent.context), R.layout.adapter_glass_segment_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    // OnBindViewHolder is called when a ViewHolder has been associated
    // with a piece of data. This is when you associate the data
    // to the ViewHolder.
    override fun onBindViewHolder(viewHolder: MainViewHolder, position: Int) {

        val segmentItem = mList[position]
        // Set the text of each item of
        // Recycler view with the list items
        viewHolder.binding.label.setText(segmentItem.title)
        // setText fires the text watcher, which writes the same value back to this item.
        viewHolder.binding.editText.setText(segmentItem.value)
    }

    // Holder class to create the RecyclerView item.
    // It needs to extend the RecyclerView ViewHolder
    inner class MainViewHolder(val binding: AdapterGlassSegmentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The watcher is added once per holder, not on each bind, so rebinding never stacks
            // listeners.
            binding.editText.doOnTextChanged { text, _, _, _ ->
                val position = bindingAdapterPosition
                // This only writes when the position is below the list size.
                if (position != RecyclerView.NO_POSITION && mList.size > position)
                    mList[position].value = text.toString()
            }
        }
    }
}
