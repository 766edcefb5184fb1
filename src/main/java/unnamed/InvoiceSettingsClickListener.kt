/*
 * Handles clicks on an invoice print settings screen, choosing the action by switchingField. Three
 * of the cases toggle a value on the fragment's receiptSettingObservable, call
 * notifyPropertyChanged so data-bound views re-read that property, and rotate an image to match
 * the new state. Case 1 instead saves a new invoice category named by the text input, or prompts
 * when it is empty. Each toggle sets its value and its rotation together in the same branch.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.ui.clinicsettings.print.invoice.InvoicePrintSettingsFragment

class InvoiceSettingsClickListener(
    @JvmField val fragment: InvoicePrintSettingsFragment,
    @JvmField val switchingField: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (switchingField) {
            0 -> {
                // A hidden section gets its arrow at 0°, a shown one at 180°.
                if (fragment.receiptSettingObservable.doctorNameVisibility == View.VISIBLE) {
                    val observable = fragment.receiptSettingObservable
                    observable.doctorNameVisibility = View.GONE
                    observable.notifyPropertyChanged(BR.labelInvoiceCategoryVisibility)
                    fragment.binding.addInvoiceLayout.imageView.setRotation(0.0f)
                } else {
                    val observable = fragment.receiptSettingObservable
                    observable.doctorNameVisibility = View.VISIBLE
                    observable.notifyPropertyChanged(BR.labelInvoiceCategoryVisibility)
                    fragment.binding.addInvoiceLayout.imageView.setRotation(180.0f)
                }
                return
            }
            1 -> {
                // The category name is read from the input when the button is clicked.
                val categoryName = fragment.binding.addInvoiceLayout.inputText.text.toString()
                // TextUtils.isEmpty is true only for a zero-length string, so a name of only
                // spaces is still saved.
                if (TextUtils.isEmpty(categoryName)) {
                    // An empty name shows a prompt in the activity title and saves nothing.
                    fragment.setActivityTitle("Enter Category Name")
                } else {
                    // The fixed 0 and -1 are passed unchanged along with the name.
                    fragment.viewModel.saveInvoiceCategoryData(0, -1, categoryName)
                }
                return
            }
            2 -> {
                // copies serves as the toggle here: 0 counts as collapsed, and any nonzero value,
                // not only 8, is reset to 0.
                if (fragment.receiptSettingObservable.copies == 0) {
                    val observable = fragment.receiptSettingObservable
                    // Expanding stores 8 copies and turns the image to 180°.
                    observable.copies = 8
                    observable.notifyPropertyChanged(BR.labelPrintSettingVisibility)
                    fragment.binding.logoImageView.setRotation(180.0f)
                } else {
                    val observable = fragment.receiptSettingObservable
                    observable.copies = 0
                    observable.notifyPropertyChanged(BR.labelPrintSettingVisibility)
                    fragment.binding.logoImageView.setRotation(0.0f)
                }
                return
            }
            else -> {
                // Same toggle on headerVisibility: VISIBLE goes to GONE with the image at 0°, and
                // anything else goes to VISIBLE at 180°.
                if (fragment.receiptSettingObservable.headerVisibility == View.VISIBLE) {
                    val observable = fragment.receiptSettingObservable
                    observable.headerVisibility = View.GONE
                    observable.notifyPropertyChanged(BR.labelAutoGenerateVisibility)
                    fragment.binding.automaticIdLayout.switchButton.setRotation(0.0f)
                } else {
                    val observable = fragment.receiptSettingObservable
                    observable.headerVisibility = View.VISIBLE
                    observable.notifyPropertyChanged(BR.labelAutoGenerateVisibility)
                    fragment.binding.automaticIdLayout.switchButton.setRotation(180.0f)
                }
                return
            }
        }
    }
}
