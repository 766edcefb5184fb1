/*
 * Spinner adapter for pincode areas that builds a fresh row for both the closed view and the
 * dropdown and shows each area's name in the spinnerName text view.
 */
package com.talrilor.kivihealth.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.model.response.PincodeArea
import dagger.hilt.android.internal.managers.ViewComponentManager

/**
 * Needs a Hilt fragment context wrapper, so it is built from a Hilt fragment's context; the
 * superclass gets a copy of values, while rows read values itself.
 */
class AreaSpinnerAdapter(context: ViewComponentManager.FragmentContextWrapper, val values: ArrayList<PincodeArea>) : ArrayAdapter<PincodeArea>(context, R.layout.custom_signup_spinner, values.toList()) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return inflateItemView(position, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return inflateItemView(position, parent)
    }

    /**
     * convertView is ignored, so every call inflates a new row.
     */
    private fun inflateItemView(position: Int, parent: ViewGroup): View {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rowView = inflater.inflate(R.layout.custom_signup_spinner, parent, false)
        // An out-of-range position or a missing text view is caught and printed, and the row is
        // returned with no name set.
        try {
            rowView.findViewById<TextView>(R.id.spinnerName).text = values[position].name
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return rowView
    }
}
