/*
 * Click listener for the invoice category dialog: mode 0 closes it, and any other mode saves the
 * typed category name.
 */
package unnamed

import android.view.View
import android.widget.Toast
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.ui.clinicsettings.print.invoice.InvoiceCategoryEditDialog
import com.talrilor.kivihealth.utils.SingleEvent

class InvoiceCategoryDialogClickListener(val mode: Int, val owner: InvoiceCategoryEditDialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                owner.dismiss()
            }
            else -> {
                val category = owner.categoryInput?.text.toString()
                // A null input field yields the text "null", which passes this check. Empty input
                // shows a toast and keeps the dialog open.
                if (category.isNotEmpty()) {

                    // The index and name event is posted only when the name changed; either way, a
                    // non-empty name closes the dialog.
                    if (owner.categoryName != category)
                        owner.lazyAction.value.value = SingleEvent(Pair(owner.selectedIndex, category))

                    owner.dismiss()
                    return
                }

                val context = owner.activity
                Toast.makeText(context, context.getString(R.string.enter_category_name), Toast.LENGTH_LONG).show()
            }
        }
    }

}
