package unnamed

import android.view.View
import com.talrilor.kivihealth.databinding.FragmentReceiptSettingsBinding
import com.talrilor.kivihealth.ui.clinicsettings.print.receipt.ReceiptSettingsFragment

/**
 * Toggles a collapsible section of the receipt settings. Each branch flips one observable field,
 * notifies its binding id and rotates the arrow to match.
 */
class ReceiptSectionToggleListener(private val fragment: ReceiptSettingsFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.type) {
            0 -> {
                val headerVisibility: Int = fragment.settingObservable.headerVisibility
                // 0 is View.VISIBLE, so any other value counts as hidden and the click shows the
                // section.
                if (headerVisibility == 0) {
                    fragment.settingObservable.headerVisibility = View.GONE
                    fragment.settingObservable.notifyPropertyChanged(
                        206
                    )
                    (fragment.binding as FragmentReceiptSettingsBinding).automaticIdLayout.arrowImageView.setRotation(
                        0.0f
                    )
                    return
                }
                fragment.settingObservable.headerVisibility =
                    View.VISIBLE
                fragment.settingObservable.notifyPropertyChanged(
                    206
                )
                (fragment.binding as FragmentReceiptSettingsBinding).automaticIdLayout.arrowImageView.setRotation(
                    180.0f
                )
                return
            }
            else -> {
                val copies: Int = fragment.settingObservable.copies
                // copies alternates between 0 and View.GONE, and any other value is reset to 0.
                // The arrow sits at 180 degrees while copies is View.GONE.
                if (copies == 0) {
                    fragment.settingObservable.copies = View.GONE
                    fragment.settingObservable.notifyPropertyChanged(
                        232
                    )
                    (fragment.binding as FragmentReceiptSettingsBinding).logoImageView.setRotation(
                        180.0f
                    )
                    return
                }
                fragment.settingObservable.copies = 0
                fragment.settingObservable.notifyPropertyChanged(
                    232
                )
                (fragment.binding as FragmentReceiptSettingsBinding).logoImageView.setRotation(
                    0.0f
                )
                return
            }
        }
    }
}
