package com.talrilor.kivihealth.ui.dentalchart.add

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.LayoutFractureToothRowItemBinding
import com.talrilor.kivihealth.model.response.FractureToothData
import unnamed.TargetClickDispatcher
import unnamed.DentalChartCallback

class FractureToothAdapter(
    private val fractureItems: ArrayList<FractureToothData>,
    private val fractureToothCallback : DentalChartCallback
) : RecyclerView.Adapter<FractureToothAdapter.FractureToothViewHolder>() {

    override fun getItemCount(): Int {
        return fractureItems.size
    }

    /**
     * This method is used to bind data to the view holder.
     *
     * Code behaviour
     *  - Retrieves the data item from the fractureItems list based on the provided position.
     *  - lines to be shown(visible/gone) if it is last item.
     *  - Retrieve bindings from the view holder
     *  - set updated data to view bindings.
     *  - Retrieves the context from the binding's root view.
     *  - Use context, update the tooth data.
     */
    override fun onBindViewHolder(holder: FractureToothViewHolder, position: Int) {

        // Every entry must be a FractureToothData, or this cast throws ClassCastException.
        val fractureItem = fractureItems[position] as FractureToothData
        // Only the final row hides its connector line. With 3 items, positions 0 and 1 show it and
        // position 2 hides it. Appending an item needs the old last row rebound so its line
        // reappears.
        val isLastItem = position == fractureItems.size - 1

        holder.binding.apply {
            // The data variable feeds the layout's bound fields. The image is set directly because
            // toothImg is a drawable resource id.
            setData(fractureItem)
            val context = this.root.context
            toothImage.setImageDrawable(ContextCompat.getDrawable(context,fractureItem.toothImg))
            lineView.visibility = if(isLastItem) View.GONE else View.VISIBLE
        }
    }

    /**
     * This function is called by the RecyclerView when a new ViewHolder is needed to display an item.
     * It returns a new instance of the ViewHolder subclass that will be used to display the item.
     *
     * Returns a new instance of [FractureToothViewHolder] subclass that will be used to display item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FractureToothViewHolder {
        return FractureToothViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.layout_fracture_tooth_row_item,
                parent,
                false),
            fractureToothCallback
        )
    }

    /**
     * Not inner, so the click dispatcher receives only the holder and reaches the callback through
     * it.
     */
    class FractureToothViewHolder(
        val binding: LayoutFractureToothRowItemBinding,
        val fractureToothCallback : DentalChartCallback
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set an onClickListener to handle the click event
            itemView.setOnClickListener(TargetClickDispatcher(this,18))
        }

        companion object {
            private const val DEFAULT_TYPE = 0
        }
    }
}
