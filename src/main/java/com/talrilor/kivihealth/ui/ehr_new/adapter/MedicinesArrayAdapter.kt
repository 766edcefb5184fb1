/*
 * Supplies medicine suggestions to list-style widgets, drawing each row from
 * adapter_medicines_array with the medicine name and an icon picked from its type. getView and
 * getDropDownView reuse a recycled view when one is given and inflate a new one otherwise. Both
 * then pass the view to the shared bindView.
 */
package com.talrilor.kivihealth.ui.ehr_new.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.model.Medicine

/**
 * The same list is passed to ArrayAdapter, but getCount and getItem read it directly.
 */
class MedicinesArrayAdapter(private val values: ArrayList<Medicine>, context: Context) :
    ArrayAdapter<Medicine>(context, R.layout.adapter_medicines_array, values) {


    override fun getCount(): Int {
        return values.size
    }

    override fun getItem(position: Int): Medicine? {
        return values[position]
    }

    /**
     * Every position reports the same id, 0.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * Passing parent with attachToRoot false applies the parent's layout params without adding the
     * row to it, which the adapter's caller does itself.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var layoutRoot = convertView
        if (layoutRoot == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            layoutRoot = inflater.inflate(R.layout.adapter_medicines_array, parent, false)
        }

        bindView(layoutRoot, values[position])
        // layoutRoot is non-null here, because it was either the recycled view or was just
        // inflated.
        return layoutRoot!!
    }


    /**
     * Uses the same layout and binding as getView, so the drop-down rows look like the closed
     * view.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var layoutRoot = convertView
        if (layoutRoot == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            layoutRoot = inflater.inflate(R.layout.adapter_medicines_array, parent, false)
        }

        bindView(layoutRoot, values[position])
        return layoutRoot!!
    }

    companion object {
        /**
         * Each branch sets the icon's visibility explicitly. A recycled view that was hidden for
         * one medicine must be shown again for the next.
         */
        private fun bindView(layoutRootView: View?, item: Medicine) {
            if (layoutRootView != null) {
                val tvTitle = layoutRootView.findViewById<TextView>(R.id.tv_title)
                val ivIcon = layoutRootView.findViewById<ImageView>(R.id.iv_icon)
                tvTitle.text = item.name
                // The match ignores case, so "Tablet" and "TABLET" both get the tablet icon. Any
                // other type, including an empty one, hides the icon with GONE, so it takes no
                // space.
                if (item.type.equals("tablet", ignoreCase = true)) {
                    ivIcon.setImageResource(R.drawable.icon_tablet)
                    ivIcon.visibility = View.VISIBLE
                } else if (item.type.equals("capsule", ignoreCase = true)) {
                    ivIcon.setImageResource(R.drawable.icon_capsule)
                    ivIcon.visibility = View.VISIBLE
                } else {
                    ivIcon.visibility = View.GONE
                }
            }
        }
    }

}
