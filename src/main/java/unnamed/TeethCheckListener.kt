/*
 * Applies a checkbox change in the teeth dialog by id. id 0 passes the checked state to
 * updateSelection for the upper teeth views, id 1 does the same for the lower teeth views, and any
 * other id only stores it in selectAll. The !! throws if the chosen view list is still null when
 * the box is toggled.
 */
package unnamed

import android.widget.CompoundButton

import com.talrilor.kivihealth.dialog.ShowTeethFragmentDialog

class TeethCheckListener(@JvmField val dialog: ShowTeethFragmentDialog, @JvmField val id: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val showTeethFragmentDialog = this.dialog
        when (id) {
            0 -> {
                val list = showTeethFragmentDialog.upperTeethViews
                showTeethFragmentDialog.updateSelection(list!!, isChecked)
            }
            1 -> {
                val list = showTeethFragmentDialog.lowerTeethViews
                showTeethFragmentDialog.updateSelection(list!!, isChecked)
            }
            else -> {
                showTeethFragmentDialog.selectAll = isChecked
            }
        }
    }
}
