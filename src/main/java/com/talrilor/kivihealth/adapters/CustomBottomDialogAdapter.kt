/*
 * List adapter for a bottom dialog that shows strings and puts a check icon on the right of the
 * item equal to selectedText, reusing recycled rows where it can.
 */
package com.talrilor.kivihealth.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.talrilor.kividoctors.R

class CustomBottomDialogAdapter(context: FragmentActivity, list: ArrayList<String>?, private val selectedText: String) :
    ArrayAdapter<String>(context, 0, list!!) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item: String? = getItem(position)
        var view: View? = convertView
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_custom_bottom_dialog, parent, false)
        }
        val tvItem: TextView? = view?.findViewById(R.id.tvItem)
        // An empty selectedText never marks a row, even an empty item; the else branch clears the
        // icon because a recycled row may still carry it.
        if (selectedText.isNotEmpty() && (selectedText == item)) {
            tvItem?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0)
        } else {
            tvItem?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        tvItem?.text = item
        return view!!
    }
}
