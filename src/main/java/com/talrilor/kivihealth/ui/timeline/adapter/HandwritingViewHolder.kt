/*
 * Timeline row for a handwriting item. Clicks on the option icon reach the shared options LiveData
 * through a ClickDispatcher, and bind only records the current item.
 */
package com.talrilor.kivihealth.ui.timeline.adapter

import androidx.lifecycle.MutableLiveData
import com.talrilor.kivihealth.databinding.LayoutHandwritingItemBinding
import com.talrilor.kivihealth.model.response.HandWritingItem
import unnamed.ClickDispatcher

class HandwritingViewHolder(val binding: LayoutHandwritingItemBinding, mOptionClickLiveData: MutableLiveData<Any?>): TimelineViewHolder(binding.root){
    init {
        binding.optionIcon.apply {
            // the id tells the dispatcher which click action to run
            setOnClickListener(ClickDispatcher(29, this@HandwritingViewHolder,mOptionClickLiveData))
        }
    }
    /**
     * This is lateinit, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var handWritingItem:HandWritingItem
    fun bind(item: HandWritingItem) {
        this.handWritingItem=item
    }

}
