/*
 * Toggles two sections of the receipt settings screen. Type 0 flips header visibility and any
 * other type flips copies. Each notifies the observable so bound views refresh, then rotates a
 * view to 0 or 180 degrees to show the new state.
 */
package unnamed

import android.view.View
import com.talrilor.kivihealth.ui.clinicsettings.print.receipt.ReceiptSettingsFragment

class ReceiptSectionToggleListener(private val fragment: ReceiptSettingsFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.type) {
            0 -> {
                val headerVisibility: Int = fragment.receiptSettingObservable.headerVisibility
                // View.VISIBLE is 0, so a visible header becomes GONE with rotation 0. Any other
                // value, including INVISIBLE, becomes VISIBLE with rotation 180.
                if (headerVisibility == 0) {
                    fragment.receiptSettingObservable.headerVisibility = View.GONE
                    fragment.receiptSettingObservable.notifyPropertyChanged(
                        206
                    )
                    fragment.binding.automaticIdLayout.switchButton.setRotation(
                        0.0f
                    )
                    return
                }
                fragment.receiptSettingObservable.headerVisibility =
                    View.VISIBLE
                fragment.receiptSettingObservable.notifyPropertyChanged(
                    206
                )
                fragment.binding.automaticIdLayout.switchButton.setRotation(
                    180.0f
                )
                return
            }
            else -> {
                val copies: Int = fragment.receiptSettingObservable.copies
                // copies works as a two-state flag here: 0 becomes non-zero with logoImageView at
                // 180 degrees, and any non-zero value returns to 0 at 0 degrees.
                if (copies == 0) {
                    fragment.receiptSettingObservable.copies = View.GONE
                    fragment.receiptSettingObservable.notifyPropertyChanged(
                        232
                    )
                    fragment.binding.logoImageView.setRotation(
                        180.0f
                    )
                    return
                }
                fragment.receiptSettingObservable.copies = 0
                fragment.receiptSettingObservable.notifyPropertyChanged(
                    232
                )
                fragment.binding.logoImageView.setRotation(
                    0.0f
                )
                return
            }
        }
    }
}
