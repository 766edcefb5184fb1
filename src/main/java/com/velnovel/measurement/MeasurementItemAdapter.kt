/*
 * Turns a list of Velnovel items into RecyclerView rows built from the measurement_item layout.
 * onCreateViewHolder inflates a row, looks up its four TextViews once and stores them in the
 * holder. onBindViewHolder then copies content, name, value and units from the item at that
 * position into those views. The list is kept by reference, so changes to it show only after the
 * usual adapter notify calls.
 */
package com.velnovel.measurement

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velnovel.R

/**
 * @Description: Definer measure items convert to view.
 */

class MeasurementItemAdapter
    (private val params: ArrayList<Velnovel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return params.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because every holder comes from onCreateViewHolder below.
        val vh = holder as viewHolder
        val item = params[position]
        val symbol = item.name
        val value = item.value
        val content = item.content
        val units = item.units
        vh.contentView.text = content
        vh.symbolView.text = symbol
        vh.valueView.text = value
        vh.unitsView.text = units
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false for attachToRoot lets RecyclerView add the row itself.
        val view = inflater.inflate(R.layout.measurement_item, parent, false)
        val holder = viewHolder(view)
        holder.contentView = view.findViewById<View>(R.id.report_item_content) as TextView
        holder.symbolView = view.findViewById<View>(R.id.report_item_symbol) as TextView
        holder.valueView = view.findViewById<View>(R.id.report_item_value) as TextView
        holder.unitsView = view.findViewById<View>(R.id.report_item_units) as TextView
        return holder
    }

    class viewHolder( itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Set in onCreateViewHolder before the holder is returned, so binding never reads them
         * uninitialised.
         */
        lateinit var contentView: TextView
        lateinit var symbolView: TextView
        lateinit var valueView: TextView
        lateinit var unitsView: TextView
    }
}
