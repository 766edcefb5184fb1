package com.talrilor.kivihealth.ui.dentalchart.add

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.LayoutDentalChartMenuItemBinding
import com.talrilor.kivihealth.extensions.setRoundedBorderBackground
import com.talrilor.kivihealth.extensions.setRoundedSolidBackground
import com.talrilor.kivihealth.model.response.DentalMenuItem
import unnamed.ClickDispatcher
import unnamed.FragmentActionHandler

class DentalChartMenuAdapter(
    menuList: ArrayList<DentalMenuItem>,
    private val onItemClickCallback: FragmentActionHandler
) : RecyclerView.Adapter<DentalChartMenuAdapter.DentalMenuViewHolder>() {

    /**
     * The list is shared with the caller, so selection changes made there show only after the
     * adapter is notified.
     */
    val menuItems = menuList

    // Returns the total number of items in the menuItems list.
    override fun getItemCount(): Int {
        return menuItems.size
    }

    // Binds the DentalMenuItem data to the corresponding ViewHolder.
    override fun onBindViewHolder(holder: DentalMenuViewHolder, position: Int) {
        // Every entry must be a DentalMenuItem, or this cast throws ClassCastException.
        val dentalMenuItem = menuItems[position] as DentalMenuItem

        holder.binding.apply {
            // This sets the layout's data-binding variable. The views below are still set
            // directly.
            setItem(dentalMenuItem)

            // get the selected state of the menu item
            val isItemSelected = dentalMenuItem.isSelected

            // If the menu item is selected, sets the text color to white and sets a solid background with a 35 dp radius.
            // If the menu item is not selected, sets the text color to a gray color(#7D7D7D) and sets a border with a 35 dp radius.
            if (isItemSelected) {
                // Both branches set the text colour and the background, because a recycled holder
                // may carry the other state.
                titleTv.setTextColor(ContextCompat.getColor(root.context, R.color.white))
                rootLayout.setRoundedSolidBackground(
                    ContextCompat.getColor(root.context, R.color.pitchColor),
                    35f
                )
            } else {
                titleTv.setTextColor(ContextCompat.getColor(root.context, R.color.color_7d7d7d))
                rootLayout.setRoundedBorderBackground(
                    ContextCompat.getColor(root.context, R.color.color_f3f3f3), // Background color
                    ContextCompat.getColor(root.context, R.color.color_e1e1e1), // Border color
                    borderWidth = 2,
                    cornerRadius = 35f
                )
            }
            // Sets the menu item image and title text.
            menuImage.setImageDrawable(ContextCompat.getDrawable(root.context, dentalMenuItem.icon))
            // title and icon are resource ids, resolved with the row's context.
            titleTv.text = root.context.resources.getString(dentalMenuItem.title)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DentalMenuViewHolder {
        return DentalMenuViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.layout_dental_chart_menu_item,
                parent,
                false
            ),
            onItemClickCallback
        )
    }

    /**
     * Declared inner so the click dispatcher can be given the owning adapter through
     * this@DentalChartMenuAdapter.
     */
    inner class DentalMenuViewHolder(
        val binding: LayoutDentalChartMenuItemBinding,
        val onItemClickCallback: FragmentActionHandler
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Sets the click listener for the root layout in the view holder.
            binding.rootLayout.setOnClickListener(ClickDispatcher(
                18,this,this@DentalChartMenuAdapter))

        }
    }

    companion object {
        private const val DEFAULT_TYPE = 0
    }
}
