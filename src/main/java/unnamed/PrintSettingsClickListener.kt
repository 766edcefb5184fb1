/*
 * Handles clicks in the common print settings fragment. Mode 0 removes the chosen logo, and any
 * other mode opens a file picker wired back to the fragment.
 */
package unnamed

import android.view.View
import com.talrilor.kivihealth.dialog.FileSelectionDialog
import com.talrilor.kivihealth.ui.clinicsettings.print.common.CommonPrintSettingsFragment
import com.talrilor.kivihealth.ui.clinicsettings.print.common.FileSelectionListener

class PrintSettingsClickListener(private val fragment: CommonPrintSettingsFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // The verify icon, logoSrc and the file name text are cleared together so they
                // don't disagree.
                fragment.binding.printSettingBinding.logoVerifyImage.visibility = View.GONE
                fragment.logoSrc = ""
                fragment.binding.printSettingBinding.panCardFileNameText.setText("")
            }
            else -> {
                // imageTarget is set before the dialog opens, so FileSelectionListener sees it
                // when a file comes back.
                fragment.imageTarget = 0
                val dialog = FileSelectionDialog(
                    fragment.requireActivity(),
                    false,
                    FileSelectionListener(fragment)
                )
                dialog.show()
            }
        }
    }
}
