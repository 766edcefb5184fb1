/*
 * Lists the dashboard's filter chips from a shared list of FilterData, drawing the selected entry
 * with a blue background and white text and the others with a grey border and grey text. A chip
 * tap rewrites the list so that only the tapped entry is selected, then posts that chip's title to
 * filterSelection.
 */
package com.talrilor.kivihealth.ui.statistics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterDashboardFilterBinding
import com.talrilor.kivihealth.ui.statistics.DashBoardActivity.FilterData

class DashBoardAdapter (val filterList: ArrayList<DashBoardActivity.FilterData>) :
    RecyclerView.Adapter<DashBoardAdapter.MainViewHolder>() {
    inner class MainViewHolder(val binding: AdapterDashboardFilterBinding) : RecyclerView.ViewHolder(binding.root) {
        val observer =
            DashBoardBaseObserver()

        init {
            binding.setObserver(observer)
            binding.textView.setOnClickListener {
                // Replaces the tapped entry with a selected copy, and the loop below clears every
                // other entry. Tapping position 2 of 4 leaves only index 2 selected, so at most
                // one chip is ever marked.
                filterList[bindingAdapterPosition] = FilterData(filterList[bindingAdapterPosition].filterText,true)
                for (i : Int in filterList.indices){
                    if (i != bindingAdapterPosition) filterList[i] = FilterData(filterList[i].filterText,false)
                }
                // Posts the title that onBindViewHolder last set for this holder, so the value
                // always matches the entry bound at this position.
                filterSelection.value = observer.filterTitle.toString()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        return MainViewHolder(
            AdapterDashboardFilterBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: DashBoardAdapter.MainViewHolder, position: Int) {
        val vehicle = filterList[position]
        with(holder.observer) {
            filterTitle = vehicle.filterText
            notifyPropertyChanged(BR.mTextFilterItem)
            // Each property is followed by its own notifyPropertyChanged so the binding redraws
            // text, background and color for recycled holders.
            background = ContextCompat.getDrawable(holder.binding.root.context,if (vehicle.selected) R.drawable.blue_curve else R.drawable.greyborderlight)
            notifyPropertyChanged(BR.mTextFilterBackground)
            textColor = ContextCompat.getColor(holder.binding.root.context,if (vehicle.selected) R.color.color_FFFFFF else R.color.color_808080)
            notifyPropertyChanged(BR.mTextFilterColor)
        }
    }

    override fun getItemCount(): Int {
        return filterList.size
    }

    /**
     * One stream per adapter, shared by every holder because MainViewHolder is inner.
     */
    val filterSelection: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
}
