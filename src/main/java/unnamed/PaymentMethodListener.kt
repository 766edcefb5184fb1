/*
 * Keeps activity.selectedMethods in step with one checkbox. Mode 0 toggles the view model's
 * upiMethod, and every other mode toggles its customMethod.
 */
package unnamed

import android.widget.CompoundButton
import com.talrilor.kivihealth.ui.payment.online.OnlinePaymentActivity

class PaymentMethodListener(val activity: OnlinePaymentActivity, val mode: Int): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when(mode) {
            0 -> {
                if (isChecked) {
                    // += builds a new array with the method at the end, so each check without an
                    // uncheck in between appends one more copy.
                    activity.selectedMethods += activity.viewModel.upiMethod
                } else {
                    // Unchecking rebuilds the array without any entry equal to the method, and
                    // makes no copy when the method is absent.
                    if (activity.viewModel.upiMethod in activity.selectedMethods) {
                        activity.selectedMethods =
                            activity.selectedMethods.filter { it != activity.viewModel.upiMethod }
                                .toTypedArray()
                    }
                }
            }
            else -> {
                if (isChecked) {
                    activity.selectedMethods += activity.viewModel.customMethod
                } else {
                    if (activity.viewModel.customMethod in activity.selectedMethods) {
                        activity.selectedMethods =
                            activity.selectedMethods.filter { it != activity.viewModel.customMethod }
                                .toTypedArray()
                    }
                }
            }
        }
    }
}
