/*
 * Handles two clicks in PatientGroupBottomDialog. caseIndex 0 stretches the window to fill the
 * screen, paints the root white and opens the search view. Any other value hands the adapter's
 * selected items to the listener, stores them as the dialog's selectedItems and dismisses the
 * dialog.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.extensions.getColorCompat
import com.talrilor.kivihealth.ui.patients.PatientGroupBottomDialog

class PatientGroupDialogClickListener(
    private val dialog: PatientGroupBottomDialog,
    private val caseIndex: Int,
) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (caseIndex) {
      0 -> {
        dialog.run {
          window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT)
          llRoot?.setBackgroundColor(
              dialog.context.getColorCompat(R.color.white))
          searchView.isIconified = false
        }
      }
      else -> {
        run {
          dialog.run {
            // If the adapter or its selection is null, the listener is not called and
            // selectedItems keeps its old value, but the dialog still closes.
            adapter?.selectedItems?.let {
              listener?.onItemSelect(it)
              selectedItems = it
            }
          }
          dialog.dismiss()
        }
      }
    }
  }
}
