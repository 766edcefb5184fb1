/*
 * Shows a list of DrawerItem rows, each with its title, its icon as a leading drawable and a
 * separator line, and reports a tapped row to the MoreFragment through onMenuItemClicked with that
 * row's tagPosition and textTitle. The public items list is the only data source. Binding, item
 * count and the click handler all index into it, so it must stay in step with what the adapter
 * last reported. DiffCallback compares an old ArrayList with a new list: rows match by title
 * alone, and contents match by title, tag and icon.
 */
package com.talrilor.kivihealth.ui.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterDrawerBinding
import com.talrilor.kivihealth.model.DrawerItem
import com.talrilor.kivihealth.ui.home.more.MoreFragment

class DrawerAdapter(val moreFragment: MoreFragment): RecyclerView.Adapter<DrawerAdapter.ViewHolder>() {

    /**
     * Rows in display order. Changing this list without notifying the adapter leaves bound
     * positions pointing at the wrong entries or past the end.
     */
    val items = arrayListOf<DrawerItem>()

    inner class ViewHolder(val binding: AdapterDrawerBinding): RecyclerView.ViewHolder(binding.root){
        init {
            binding.root.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION when the row was just removed or is
                // awaiting layout, and indexing items with it would throw.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION){
                    moreFragment.onMenuItemClicked(items[bindingAdapterPosition].tagPosition, items[bindingAdapterPosition].textTitle)
                }
            }
        }
    }

    class DiffCallback(private val oldList: ArrayList<DrawerItem>, private val newList: List<DrawerItem>): DiffUtil.Callback() {
        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Identity is the title alone, so two rows with the same text are treated as one item
            // when diffing.
            return oldList[oldItemPosition].textTitle == newList[newItemPosition].textTitle
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Drawable does not override equals, so the icon check passes only when both rows hold
            // the same drawable instance.
            return oldList[oldItemPosition].textTitle == newList[newItemPosition].textTitle &&
                    oldList[oldItemPosition].tagPosition == newList[newItemPosition].tagPosition &&
                    oldList[oldItemPosition].icon == newList[newItemPosition].icon
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterDrawerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_drawer, parent, false)
        return  ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding){
            textTitle.text = items[position].textTitle
            // The icon is set as the start-side drawable at its intrinsic size, and the other
            // three sides are cleared.
            textTitle.setCompoundDrawablesWithIntrinsicBounds(items[position].icon,null, null, null)

            // the separator line is hidden below the last item
            vLine.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
        }
    }
}
