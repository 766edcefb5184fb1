/*
 * Binds a list of plain participant names to rows. Each row shows the name, initials built from
 * it, and a divider line on every row but the last.
 */
package com.talrilor.kivihealth.video.lorlania

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kivihealth.databinding.LayoutParticipantsItemBinding

class JhhCallParticipantsAdapter(private val participants: ArrayList<String>) :
    RecyclerView.Adapter<JhhCallParticipantsAdapter.ParticipantsListViewHolder>() {
    override fun getItemCount(): Int {
        return participants.size
    }

    override fun onBindViewHolder(holder: ParticipantsListViewHolder, position: Int) {

        val participantDetails = participants[position]
        holder.binding.tvName.text = participantDetails
        // initials from at most the first two words of the name
        val initials = if (participantDetails.isEmpty()) {
            ""
        } else {
            val buffer = StringBuffer()
            // For example, " ravi  kumar singh " is trimmed and split on single spaces into ravi,
            // an empty piece, kumar and singh. The empty piece is dropped, and limit 2 with an
            // empty truncated text gives "RK". A single word gives one letter. A name of only
            // spaces passes the isEmpty check but ends as an empty string here.
            participantDetails.trim().split(" ").filter { it.isNotEmpty() }
                .joinTo(buffer, separator = "", limit = 2, truncated = "") { it.first().uppercase() }
            buffer.toString()
        }
        holder.binding.tvInitials.text = initials
        // Rows are recycled, so the else branch must restore the divider that an earlier bind as
        // the last row hid.
        if (holder.adapterPosition == participants.size - 1) {
            holder.binding.viewBottomLine.visibility = View.GONE
        } else {
            holder.binding.viewBottomLine.visibility = View.VISIBLE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantsListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val listItem =
            LayoutParticipantsItemBinding.inflate(inflater, parent, false)
        return ParticipantsListViewHolder(listItem)
    }

    inner class ParticipantsListViewHolder(val binding: LayoutParticipantsItemBinding) : RecyclerView.ViewHolder(binding.root)
}
