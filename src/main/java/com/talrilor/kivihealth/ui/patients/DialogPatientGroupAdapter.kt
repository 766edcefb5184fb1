/*
 * Backs a list of patient group names with rows that show a check drawable when the name is in the
 * selection list given to the constructor. That list is kept by reference, so selection changes
 * made elsewhere appear on the next getView. Each row's clicks go to a ViewClickListener built
 * from this adapter, the item and the row's TextView.
 */
package com.talrilor.kivihealth.ui.patients

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.talrilor.kividoctors.R
import unnamed.CommonUtils
import unnamed.ViewClickListener

/**
 * Both activity and list must be non-null, or the !! in the super call throws a
 * NullPointerException. getView inflates its own row layout, so the resource id of 0 passed to
 * ArrayAdapter is not used for those rows.
 */
class DialogPatientGroupAdapter(
    activity: FragmentActivity?,
    list: ArrayList<String>?,
    selectedList: ArrayList<String>
) : ArrayAdapter<String>(activity!!, defaultValue, list!!) {
    val selectedItems: ArrayList<String> = selectedList

    companion object {
        /**
         * Zero is used both as that resource id and as "no drawable" for
         * setCompoundDrawablesWithIntrinsicBounds.
         */
        const val defaultValue = 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        // A recycled row is reused when the ListView offers one. Otherwise a new row is inflated
        // without attaching it, because the ListView attaches it itself.
        val view: View = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.adapter_pateint_group_dialog, parent, false)
        val textView = view.findViewById<TextView>(R.id.tvItem)
        val concattedItem = CommonUtils.concat(" ", item ?: "")
        // A row is checked if selectedItems holds either the raw item or its
        // CommonUtils.concatPair(" ", item) form.
        if (selectedItems.contains(concattedItem) || selectedItems.contains(item)) {
            // The check mark goes in the end (right) slot. The else branch clears all four slots
            // so that a recycled row does not keep an earlier row's check.
            textView.setCompoundDrawablesWithIntrinsicBounds(
                defaultValue,
                defaultValue,
                R.drawable.ic_check,
                defaultValue
            )
        } else
            textView.setCompoundDrawablesWithIntrinsicBounds(
                defaultValue,
                defaultValue,
                defaultValue,
                defaultValue
            )
        // The listener is set on every bind, so a reused row points to its current item.
        textView.setOnClickListener(ViewClickListener(this, item, textView, 7))
        textView.text = item
        return view
    }
}
