/*
 * Click listener that dismisses the given CaseCompleteReasonsDialog; both type branches make the
 * same dismiss call.
 */
package unnamed

import android.view.View

import com.talrilor.kivihealth.ui.home.calendar.dialog.CaseCompleteReasonsDialog

class CaseCompleteClickListener(
    val dialog: CaseCompleteReasonsDialog,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
