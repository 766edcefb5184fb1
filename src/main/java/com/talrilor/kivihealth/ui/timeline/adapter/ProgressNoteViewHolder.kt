/*
 * Timeline row for a progress note. The document-type image gets a DispatchClickListener built
 * from this holder and the options LiveData, and bind only keeps the note list.
 */
package com.talrilor.kivihealth.ui.timeline.adapter

import androidx.lifecycle.MutableLiveData
import com.talrilor.kivihealth.databinding.LayoutProgressnoteBinding
import com.talrilor.kivihealth.model.response.ProgressNotesList
import unnamed.DispatchClickListener

class ProgressNoteViewHolder(val binding: LayoutProgressnoteBinding, mOptionClickLiveData: MutableLiveData<Any?>): TimelineViewHolder(binding.root){
    init {
        // the id tells the listener which click action to run
        binding.docTypeImage.setOnClickListener(DispatchClickListener(12, this,mOptionClickLiveData))
    }
    /**
     * This is lateinit, so bind must set it before anything reads it.
     */
    lateinit var progressNotes:ProgressNotesList
    fun bind(notes: ProgressNotesList) {
        this.progressNotes=notes
    }

}
