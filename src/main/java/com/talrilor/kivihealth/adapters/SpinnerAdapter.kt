/*
 * ArrayAdapter for strings that uses a layout chosen by the caller for both closed and dropdown
 * rows; that layout must contain a spinnerName text view.
 */
package com.talrilor.kivihealth.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.talrilor.kividoctors.R

/**
 * The superclass keeps its own copy of values for the count, while rows read values directly.
 */
class SpinnerAdapter(val layoutResId: Int, context: Context, val values: ArrayList<String>) : ArrayAdapter<String>(context, layoutResId, values.toList()) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, parent)
    }

    private fun createItemView(position: Int, parent: ViewGroup): View {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rowView = inflater.inflate(layoutResId, parent, false)
        // If the text view or the position is missing, the exception is dropped silently and the
        // row is returned without text.
        try {
            rowView.findViewById<TextView>(R.id.spinnerName).text = values[position]
        } catch (ex: Exception) {
        }
        return rowView
    }
}
