/*
 * Shows batch suggestions as rows. Unless the source contains "JivikaVaccination", it adds one
 * extra last row that offers the typed text itself as the batch number. Row kind is decided by
 * position: indices below suggestions.size are suggestion rows, and the next index is the bottom
 * row. Both click paths end in activity.returnSelectedBatch. The activity changes suggestions and
 * searchText directly and then calls notifyDataSetChanged.
 */
package com.talrilor.kivihealth.ui.vaccination

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterBatchListBinding
import com.talrilor.kivihealth.databinding.AdapterBatchListBottomBinding
import com.talrilor.kivihealth.model.response.AutoSuggestion
import unnamed.CommonUtils

class AutoSuggestionRecyclerAdapter(
    val suggestions: ArrayList<AutoSuggestion>,
    val activity: AutoSuggestionActivity, val source: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE = 0
        private const val BOTTOM_VIEW_TYPE = 1
    }

    interface SelectedBatchListener

    var searchText: String? = null

    /**
     * Example: 3 suggestions with searchText "AB1" give 4 rows. A null or empty searchText gives 0
     * rows even if suggestions remain. For the "JivikaVaccination" source the count is just the
     * list size.
     */
    override fun getItemCount(): Int {
        var count = 0
        if (source.contains("JivikaVaccination")) {
            count = suggestions.size
        } else if (searchText?.isNotEmpty() == true) {
            count = suggestions.size + 1
        }
        return count
    }

    /**
     * This agrees with getItemCount, so only the last index can be BOTTOM_VIEW_TYPE. For example,
     * with 3 suggestions, position 3 is the bottom row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (source.contains("JivikaVaccination")) {
            VIEW_TYPE
        } else {
            if (position < suggestions.size) VIEW_TYPE else BOTTOM_VIEW_TYPE
        }
    }

    inner class ViewHolder(val binding: AdapterBatchListBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // layoutPosition is read when the click happens, so the index follows the holder's
            // current place in the list, not where it was first bound.
            binding.root.setOnClickListener {
                activity.returnSelectedBatch(suggestions[layoutPosition].batchNumber)
            }
        }
    }

    inner class BottomViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * This is assigned in onCreateViewHolder right after construction, and reading it earlier
         * would throw.
         */
        lateinit var binding: AdapterBatchListBottomBinding
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // A new observer is created on every bind, so a recycled holder keeps nothing from the
            // row it showed before.
            val observer = AutoSuggestionAdapterBaseObserver()
            holder.binding.setObserver(observer)
            observer.batchNo = suggestions[position].batchNumber
            observer.notifyPropertyChanged(BR.textBatchNo)
            // The label is built from "Quantity: " followed by availableQty as text.
            observer.quantityText =
                CommonUtils.concat("Quantity: ", suggestions[position].availableQty.toString())
            observer.notifyPropertyChanged(BR.textQuantity)
        } else {
            val searchText = this@AutoSuggestionRecyclerAdapter.searchText
            val observer = AutoSuggestionAdapterBaseObserver()
            val bottomViewHolder = holder as BottomViewHolder
            bottomViewHolder.binding.setObserver(observer)
            // Example: with searchText "AB1" the row reads "Select 'AB1' as batch no".
            observer.batchNo = "Select '$searchText' as batch no"
            observer.notifyPropertyChanged(BR.textBatchNo)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE) {
            ViewHolder(
                DataBindingUtil.inflate<AdapterBatchListBinding>(
                    LayoutInflater.from(parent.context), R.layout.adapter_batch_list, parent, false,
                )!!
            )
        } else {
            val binding = DataBindingUtil.inflate<AdapterBatchListBottomBinding>(
                LayoutInflater.from(parent.context),
                R.layout.adapter_batch_list_bottom, parent, false,
            )!!
            val view = binding.root
            val bottomViewHolder = BottomViewHolder(view)
            bottomViewHolder.binding = binding
            // searchText is read when the click happens, so a reused bottom row returns the
            // current query rather than the one it was created with.
            view.setOnClickListener {
                val selectedBatch = searchText
                activity.returnSelectedBatch(selectedBatch)
            }
            bottomViewHolder
        }
    }
}
