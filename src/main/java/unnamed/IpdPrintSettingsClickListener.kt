/*
 * Handles clicks on the IPD print settings screen, and mode selects the action. Modes 0–3 each
 * toggle one collapsible section: an index field on the fragment's observer flips between 0 and 8,
 * and the matching data-binding property is notified so bound views re-read it. The section's
 * arrow rotates to 180° when the index becomes 8 and back to 0° otherwise. Modes 4, 5 and every
 * other value act as three exclusive options: each unchecks the other two radios, recolors the
 * three texts and stores "0", "1" or "2" in the fragment's defaultValue.
 */
package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.ui.clinicsettings.print.ipd.IpdPrintSettingsFragment

class IpdPrintSettingsClickListener(val fragment: IpdPrintSettingsFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val observer = fragment.observer
                // The toggle state lives in headerFontSizeIndex itself. A click with the index at
                // 0 sets it to 8, and any non-zero value, not just 8, resets it to 0.
                if (observer.headerFontSizeIndex == 0) {
                    observer.headerFontSizeIndex = 8
                    // Data binding property id of the toggled section
                    observer.notifyPropertyChanged(BR.labelPrintSettingVisibility)
                    fragment.binding.downArrow.rotation = 180.0f
                    return
                }
                // The write comes before notifyPropertyChanged, so bound views read the new index
                // rather than the old one.
                fragment.observer.headerFontSizeIndex = 0
                fragment.observer.notifyPropertyChanged(BR.labelPrintSettingVisibility)
                fragment.binding.downArrow.rotation = 0.0f
                return
            }
            1 -> {
                val observer = fragment.observer
                // Same toggle as mode 0, here for footerFontSizeIndex and the pad-notes section
                // arrow.
                if (observer.footerFontSizeIndex == 0) {
                    observer.footerFontSizeIndex = 8
                    observer.notifyPropertyChanged(BR.labelPadNotesSectionVisibility)
                    fragment.binding.downArrowIpdNotes.rotation = 180.0f
                    return
                }
                fragment.observer.footerFontSizeIndex = 0
                fragment.observer.notifyPropertyChanged(BR.labelPadNotesSectionVisibility)
                fragment.binding.downArrowIpdNotes.rotation = 0.0f
                return
            }
            2 -> {
                val observer = fragment.observer
                // Same pattern, with marginIndex and labelPrintSectionVisibility.
                if (observer.marginIndex == 0) {
                    observer.marginIndex = 8
                    observer.notifyPropertyChanged(BR.labelPrintSectionVisibility)
                    fragment.binding.downArrowIpdNotesFormat.rotation = 180.0f
                    return
                }
                fragment.observer.marginIndex = 0
                fragment.observer.notifyPropertyChanged(BR.labelPrintSectionVisibility)
                fragment.binding.downArrowIpdNotesFormat.rotation = 0.0f
                return
            }
            3 -> {
                val observer = fragment.observer
                // Same pattern, with paddingIndex and labelPadSectionVisibility.
                if (observer.paddingIndex == 0) {
                    observer.paddingIndex = 8
                    observer.notifyPropertyChanged(BR.labelPadSectionVisibility)
                    fragment.binding.downArrowPadSection.rotation = 180.0f
                    return
                }
                fragment.observer.paddingIndex = 0
                fragment.observer.notifyPropertyChanged(BR.labelPadSectionVisibility)
                fragment.binding.downArrowPadSection.rotation = 0.0f
                return
            }
            4 -> {
                // The other two radios are unchecked explicitly here, which keeps the three
                // options exclusive.
                fragment.binding.ratio1Radio.isChecked = false
                fragment.binding.ratio2Radio.isChecked = false
                // The chosen option's text gets color_333333 and the other two get color_AFAFAF.
                // In this mode the normal option is colored through normalRadio, while the other
                // two are colored through their labels.
                fragment.binding.normalRadio.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.color_333333))
                fragment.binding.ratio1Label.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.color_AFAFAF))
                fragment.binding.ratio2Label.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.color_AFAFAF))
                // defaultValue holds the selection as a string: "0" here, "1" for mode 5 and "2"
                // otherwise.
                fragment.defaultValue = "0"
                return
            }
            5 -> {
                fragment.binding.normalRadio.isChecked = false
                fragment.binding.ratio2Radio.isChecked = false
                fragment.binding.normalRadio.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.color_AFAFAF))
                fragment.binding.ratio1Label.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.color_333333))
                fragment.binding.ratio2Label.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.color_AFAFAF))
                fragment.defaultValue = "1"
                return
            }
            else -> {
                // Any mode outside 0–5 reaches this branch and selects the ratio2 option.
                fragment.binding.ratio1Radio.isChecked = false
                fragment.binding.normalRadio.isChecked = false
                fragment.binding.normalRadio.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.color_AFAFAF))
                fragment.binding.ratio1Label.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.color_AFAFAF))
                fragment.binding.ratio2Label.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.color_333333))
                fragment.defaultValue = "2"
                return
            }
        }
    }
}
