/*
 * Spinner adapter for strings that shows each item with capitalized words. The closed view is
 * single-line with no divider; the dropdown lets rows wrap, colors the row at selectedPosition
 * with the primary color and the rest with the normal text color, and draws a divider under every
 * row except the last. Both views reuse convertView when one is passed in.
 */
package com.talrilor.kivihealth.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.extensions.getColorCompat
import com.talrilor.kivihealth.utils.KiviUtils

class CustomSpinnerAdapter(
    private val context: Context,
    private val items: List<String>?,
    var selectedPosition: Int,
    private val layoutResId: Int = R.layout.adapter_custom_spinner
) : BaseAdapter() {

    private val inflater: LayoutInflater = context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * A null list reports zero rows, so the spinner shows nothing.
     */
    override fun getCount(): Int = items?.size ?: 0

    override fun getItem(position: Int): Any? = items!![position]

    /**
     * Every item reports id 0.
     */
    override fun getItemId(position: Int): Long = 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertViewNew = convertView
        if (convertViewNew == null) {
            convertViewNew = inflater.inflate(layoutResId, parent, false)
        }

        val textView = convertViewNew?.findViewById<TextView>(R.id.tvTitle)
        val viewBottomLine = convertViewNew?.findViewById<View>(R.id.tv_bottom_line)
        // A position past the end shows an empty label instead of throwing.
        if (items!!.size > position) {
            textView?.text = KiviUtils.capitalizeWords(items[position])
        } else {
            textView?.text = ""
        }
        textView?.isSingleLine = true
        // The closed view never shows the divider.
        viewBottomLine?.visibility = View.GONE
        return convertViewNew!!
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertViewNew = convertView
        if (convertViewNew == null) {
            convertViewNew = inflater.inflate(layoutResId, parent, false)
        }

        val textView = convertViewNew?.findViewById<TextView>(R.id.tvTitle)
        val viewBottomLine = convertViewNew?.findViewById<View>(R.id.tv_bottom_line)
        if (items!!.size > position) {
            textView?.text = KiviUtils.capitalizeWords(items[position])
        } else {
            textView?.text = ""
        }
        // Both branches set a color, so a recycled row never keeps the highlight from an earlier
        // position.
        if (selectedPosition == position) {
            textView?.setTextColor(context.getColorCompat(R.color.colorPrimary))
        } else {
            textView?.setTextColor(context.getColorCompat(R.color.textColorNew))
        }
        textView?.isSingleLine = false
        // With three items, positions 0 and 1 show the line and position 2 hides it.
        viewBottomLine?.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
        return convertViewNew!!
    }
}
