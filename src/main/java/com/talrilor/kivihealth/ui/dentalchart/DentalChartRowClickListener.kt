/*
 * A click listener for one dental chart row that reports a click type through the holder's item
 * callback, together with the row's position and its bound item. The action code given at
 * construction picks which of the four click types is sent.
 */
package com.talrilor.kivihealth.ui.dentalchart

import android.view.View

import com.talrilor.kivihealth.databinding.LayoutDentalChartRowItemBinding

class DentalChartRowClickListener(
    private val actionType: Int,
    private val binding: LayoutDentalChartRowItemBinding,
    private val holder: DentalChartListAdapter.DentalChartViewHolder
) : View.OnClickListener {

    /**
     * Every branch passes holder.bindingAdapterPosition and the bound item, and reports nothing while binding.item is
     * null.
     */
    override fun onClick(view: View) {
        // 0 reports a delete, 1 an edit and 2 an email; any other code, such as 3 or -1, reaches
        // the else branch and reports a print.
        when (actionType) {
            0 -> {
                binding.item?.let {
                    // The position is read at click time, not bind time, so it follows later
                    // inserts or removals. It is NO_POSITION (-1) when the holder's adapter
                    // position can't be determined.
                    holder.onItemClickCallback.invoke(
                        DentalChartItemClickType.DELETE_DENTAL_CHART,
                        holder.bindingAdapterPosition,
                        it
                    )
                }
            }
            1 -> {
                binding.item?.let {
                    holder.onItemClickCallback.invoke(
                        DentalChartItemClickType.EDIT_DENTAL_CHART,
                        holder.bindingAdapterPosition,
                        it
                    )
                }
            }
            2 -> {
                binding.item?.let {
                    holder.onItemClickCallback.invoke(
                        DentalChartItemClickType.EMAIL_DENTAL_CHART,
                        holder.bindingAdapterPosition,
                        it
                    )
                }
            }
            else -> {
                binding.item?.let {
                    holder.onItemClickCallback.invoke(
                        DentalChartItemClickType.PRINT_DENTAL_CHART,
                        holder.bindingAdapterPosition,
                        it
                    )
                }
            }
        }
    }
}
