/*
 * Backs a ListView with a list of strings that can be narrowed by a case-insensitive substring
 * search. The list it was built with is kept whole in allItems. Each filter pass builds its result
 * from allItems, and publishResults swaps that result into items. Every item-related getter and
 * getView read items. The row equal to selectedValue carries a check icon.
 */
package com.talrilor.kivihealth.dialog.search

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterSearchBottomDialogBinding
import java.util.Locale

class BottomSearchDialogAdapter(context: Context, mData: ArrayList<String>, private val selectedValue: String?) : BaseAdapter(), Filterable {
    private var inflater: LayoutInflater
    /**
     * This is the list currently shown. It starts as the same object as allItems and is replaced
     * on every published filter result.
     */
    var items: List<String> = mData
    /**
     * The adapter never modifies this list. Every search starts from it, so shorter queries can
     * widen the list again.
     */
    private val allItems: ArrayList<String> = mData
    var valueFilter: ValueFilter? = null


    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getCount() = items.size

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    init {
        this.inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * Reuses a recycled row through the RowHolder stored in its tag, and inflates a new row only
     * when none is given.
     */
    override fun getView(position: Int, rowConvertView: View?, parent: ViewGroup?): View {
        var view = rowConvertView
        val holder: RowHolder
        if(view == null){
            val binding: AdapterSearchBottomDialogBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_search_bottom_dialog, parent, false)
            holder = RowHolder(binding)
            view = binding.root
            view.tag = holder
        } else {
            holder = view.tag as RowHolder
        }

        val title = items[position]

        // The check icon shows only on an exact match with selectedValue. The else branch clears
        // it because a recycled row may still carry the icon from another item.
        if (title == selectedValue) {
            holder.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_check,
                0
            )

        }else{
            holder.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }

        holder.binding.titleText.text = title

        return view
    }


    override fun getFilter(): Filter {
        // The filter is created on first request and the same instance is reused afterwards.
        if (valueFilter == null) {
            valueFilter = ValueFilter()
        }
        return valueFilter!!
    }

    inner class ValueFilter : Filter() {
        // Automatic on background thread
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            // Both sides are uppercased in the default locale before the substring test, so "par"
            // matches "Paracetamol". A null or empty query returns allItems itself.
            if (constraint != null && constraint.isNotEmpty()) {
                val filterModels = ArrayList<String>()
                for (i in allItems.indices) {
                    if (
                            allItems[i].uppercase(Locale.getDefault()).contains(constraint.toString().uppercase(Locale.getDefault()))
                    ) {
                        filterModels.add(allItems[i])
                    }
                }
                results.count = filterModels.size
                results.values = filterModels
            } else {
                results.count = allItems.size
                results.values = allItems
            }
            return results
        }

        // Automatic on UI thread
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // The cast is unchecked. The value is whichever list performFiltering produced.
            items = results?.values as List<String>

            notifyDataSetChanged()
        }
    }

    /**
     * Holds a row's binding so getView can rebind a recycled view without inflating it again.
     */
    inner class RowHolder(val binding: AdapterSearchBottomDialogBinding) : RecyclerView.ViewHolder(binding.root)
}
