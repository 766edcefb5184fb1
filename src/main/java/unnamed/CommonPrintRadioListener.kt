package unnamed

import android.view.View
import android.widget.RadioGroup
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.ui.clinicsettings.print.common.CommonPrintSettingsFragment

/**
 * data chooses the section: 0 footer, 1 include-logo choice, anything else header.
 */
class CommonPrintRadioListener(
    @JvmField
    val fragment: CommonPrintSettingsFragment,
    @JvmField
    val data: Int
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (data) {
            0 -> fragment.observable.apply {
                // Any other id, including -1 when the group is cleared, hides the footer.
                if (checkedId == R.id.radioButtonIncludeFooter) {
                    footerVisibility = View.VISIBLE
                } else {
                    footerVisibility = View.GONE
                }
                return
            }

            1 -> fragment.observable.apply {
                // Only the Yes and No ids change whether the logo is included. Any other id leaves it as
                // it was.
                if (checkedId == R.id.radioButtonYes) {
                    logoSelection = View.VISIBLE
                } else if (checkedId == R.id.radioButtonNo) {
                    logoSelection = View.GONE
                }
                return
            }

            else -> fragment.observable.apply {
                if (checkedId == R.id.radioButtonIncludeHeader) {
                    headerVisibility = View.VISIBLE
                } else {
                    headerVisibility = View.GONE
                }
                return
            }
        }
    }
}
