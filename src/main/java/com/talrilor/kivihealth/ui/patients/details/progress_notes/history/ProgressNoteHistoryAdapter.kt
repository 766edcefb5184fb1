/*
 * Lists earlier progress notes in a RecyclerView, with one card per note showing its formatted
 * date and its description. Holders are inflated through data binding. Each card gets its click
 * listener once, when its holder is created, and the holder and this adapter are passed to
 * DispatchClickListener.
 */
package com.talrilor.kivihealth.ui.patients.details.progress_notes.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterPrevProgressNotesBinding
import com.talrilor.kivihealth.model.response.ProgressNotesList
import com.talrilor.kivihealth.utils.KiviUtils
import unnamed.DispatchClickListener
import unnamed.ObserverLambda

class ProgressNoteHistoryAdapter
    (
    val items: ArrayList<ProgressNotesList>,
    val listener: ObserverLambda,

    ) :
    RecyclerView.Adapter<ProgressNoteHistoryAdapter.MainViewHolder>() {

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        // position is supplied by RecyclerView and stays below items.size, which getItemCount
        // reports.
        val item = items[position]

        holder.binding.apply {


            // A missing date falls back to 0L before formatting, and a missing description shows
            // as empty text, so a note with null fields still binds.
            textPrimary.text = KiviUtils.formatTimestamp(item.date ?: 0L)
            textSecondary.text = item.description.orEmpty()
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<AdapterPrevProgressNotesBinding>(
            layoutInflater,
            R.layout.adapter_prev_progress_notes,
            parent,
            false
        )
        return MainViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // Inner so the listener setup can pass the enclosing adapter along with the holder.
    inner class MainViewHolder(val binding: AdapterPrevProgressNotesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // set the click listener for the card view
            binding.cardView.setOnClickListener(
                DispatchClickListener(11, this, this@ProgressNoteHistoryAdapter)
            )
        }
    }

}
