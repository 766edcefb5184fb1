/*
 * Handles taps on the two icons of an investigation list row, with the action code fixed by the
 * adapter when it creates the holder. Action 0 inflates a small popup menu under the tapped icon
 * and wires its edit and delete entries to listeners that get the adapter, the row position and
 * the popup itself. Any other action sends the row's typed text and report id to the activity's
 * view model, then records the row on the activity. Both branches read adapter.reports at
 * bindingAdapterPosition - 1 because adapter row 0 is the header.
 */
package com.talrilor.kivihealth.ui.investigationReport

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.talrilor.kividoctors.R
import unnamed.DeleteItemClickListener
import unnamed.InvestigationPopupClickListener

// Action 0 opens the row's edit/delete menu, any other action submits the entered text
class InvestigationClickListener(
    private val adapter: InvestigationRecyclerAdapter,
    private val holder: InvestigationRecyclerAdapter.ItemViewHolder,
    private  val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // The menu opens only for a report with a non-null id. The lookup uses the position - 1,
                // but showPopupMenu receives the position unchanged.
                if (adapter.reports?.get(holder.bindingAdapterPosition - 1) != null) {
                    adapter.reports?.get(holder.bindingAdapterPosition - 1)?.id?.let {
                        showPopupMenu(
                            view, it, holder.bindingAdapterPosition
                        )
                    }
                }
            }
            else -> {
                // Without an activity the tap does nothing; the id passed on is null when reports
                // or the entry's id is null.
                val activity = adapter.activity
                if (activity != null) {
                    (activity.viewModel as InvestigationViewModel).addParameter(
                        holder.binding.editText.text.toString(), adapter.reports?.get(holder.bindingAdapterPosition - 1)?.id, false
                    )
                    // This stores the position with the header offset, not the list index passed to the
                    // lookup above.
                    activity.selectedPosition = holder.bindingAdapterPosition
                }
            }

        }
    }

    private fun showPopupMenu(view: View, id: String, position: Int) {
        val context = view.context
        val popupWindow = PopupWindow(context)
        (context.getSystemService("layout_inflater") as LayoutInflater).inflate(
            R.layout.layout_menu_investigation,
            null
        ).apply menu@{
            popupWindow.apply {
                popupWindow.setBackgroundDrawable(ColorDrawable(0))
                // Being focusable with a background set lets the popup take input and close on an
                // outside tap or Back.
                isFocusable = true
                // -2 is WRAP_CONTENT, so the popup sizes itself to the inflated menu.
                width = -2
                height = -2
                contentView = this@menu
                // findViewById resolves to the inflated menu view, the outer receiver, because
                // PopupWindow has no such method.
                findViewById<TextView>(R.id.textEdit).setOnClickListener(
                   InvestigationPopupClickListener(
                       adapter, position, popupWindow
                   )
                )
                findViewById<TextView>(R.id.textDelete).setOnClickListener(
                    DeleteItemClickListener(adapter, id, position, popupWindow)
                )
                // Places the popup 60 px left and 50 px up from the icon's bottom-left corner.
                showAsDropDown(view, -60, -50)
            }
        }
    }
}
