/*
 * Spinner adapter over a list of any objects that inflates a new row for both the closed view and
 * the dropdown. Languages entries show their languageName, and any other item shows its toString.
 */
package com.talrilor.kivihealth.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.model.response.Languages

class GenericSpinnerAdapter(val items:List<Any>, val context: Context):BaseAdapter() {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return inflateItemView(position, parent)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    /**
     * Ids are just the positions, so they change if the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return inflateItemView(position, parent)
    }

    /**
     * convertView is ignored, so every call inflates a new row.
     */
    private fun inflateItemView(position: Int, parent: ViewGroup):View{
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rowView = inflater.inflate(R.layout.custom_spinner, parent, false)
        // A Languages item shows its languageName, while an Int 5 shows "5".
        rowView.findViewById<TextView>(R.id.spinnerName).text = if(items[position] is Languages)(items[position] as Languages).languageName else items[position].toString()
        return rowView
    }
}
