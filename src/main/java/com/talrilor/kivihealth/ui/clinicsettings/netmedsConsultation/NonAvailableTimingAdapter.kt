/*
 * Lists unavailability settings as from/to date rows in a RecyclerView, with one placeholder row
 * when the list is empty. The view type comes from the list size alone; onCreateViewHolder
 * inflates the matching layout and onBindViewHolder fills only timing rows. Each timing row's
 * delete button passes its current adapter position and its setting to
 * NonAvailabilityRemoveCallback.
 */
package com.talrilor.kivihealth.ui.clinicsettings.netmedsConsultation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kivihealth.databinding.LayoutNonAvailabilityEmptyViewBinding
import com.talrilor.kivihealth.databinding.LayoutNonAvailableTimingRowItemBinding
import com.talrilor.kivihealth.model.response.UnavailabilitySetting

/**
 * Every element must be an UnavailabilitySetting, since timing rows cast each entry to that type
 * when bound.
 */
class NonAvailableTimingAdapter(
    var items: ArrayList<*>,
    val deleteItemCallback: NonAvailabilityRemoveCallback
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * An empty list still reports one item so the placeholder shows: 0 items gives 1, while 3
     * items gives 3.
     */
    override fun getItemCount(): Int =
        if (items.size == 0) 1 else items.size

    // 0 is the empty placeholder, 1 a timing row
    override fun getItemViewType(position: Int): Int =
        if (items.size == 0) 0 else 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            holder as NonAvailableEmptyViewHolder
            //nothing to do here
        } else {
            (holder as NonAvailableTimingViewHolder).bind(
                items[position] as UnavailabilitySetting,
                position == itemCount - 1
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0)
            NonAvailableEmptyViewHolder(
                LayoutNonAvailabilityEmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).root
            )
        else
            NonAvailableTimingViewHolder(
                LayoutNonAvailableTimingRowItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), deleteItemCallback
            )
    }

    class NonAvailableTimingViewHolder(
        val binding: LayoutNonAvailableTimingRowItemBinding,
        val deleteItemCallback: NonAvailabilityRemoveCallback
    ) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }

        fun bind(unavailabilitySetting: UnavailabilitySetting, isLastItem: Boolean) {
            // The divider view is hidden only on the last row; with 3 items, position 2 hides it
            // because itemCount is 3.
            binding.view.visibility = if (isLastItem) View.GONE else View.VISIBLE
            binding.fromTv.text = unavailabilitySetting.fromDate
            binding.totv.text = unavailabilitySetting.toDate
            binding.deleteBtn.setOnClickListener {
                // adapterPosition is read when the button is pressed, so the callback gets the
                // row's position at that moment rather than at bind time.
                deleteItemCallback.invoke(adapterPosition, unavailabilitySetting)
            }
        }
    }

    class NonAvailableEmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object
    }
}
