/*
 * Applies observed results to the receipt print-settings screen, choosing its role by data. With 0
 * it reads a one-shot event holding the loaded settings and stores the response on the fragment.
 * On success it shows or hides, labels and preselects each print control, and fills the fragment's
 * observable with the automatic-id section. Any other data handles the result of an update,
 * setting the activity title and recomputing the receipt-notes footer text. Both paths clear the
 * activity flag first, and the success path also attaches the click listeners for the logo and the
 * auto-id switch.
 */
package unnamed

import android.view.View
import androidx.core.text.HtmlCompat
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.adapters.SpinnerAdapter
import com.talrilor.kivihealth.model.response.ReceiptSettingResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.clinicsettings.print.receipt.ReceiptSettingsFragment
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.SingleEvent

/**
 * Observer callbacks of [ReceiptSettingsFragment]: [data] 0 handles the loaded receipt
 * settings, any other value handles the result of an update.
 */
class ReceiptSettingsCallback(
    @JvmField
    val fragment: ReceiptSettingsFragment,
    @JvmField
    val data: Int
) : (Any?) -> Any? {
    /**
     * The type of p0 depends on data: a SingleEvent for 0 and a nullable Resource otherwise. A
     * mismatched type throws ClassCastException on the cast, and both branches return Unit.
     */
    override fun invoke(p0: Any?): Any? {
        when (data) {
            0 -> {
                // The generic cast is unchecked, so only the outer SingleEvent type is verified
                // here, and the resource's data is cast later.
                val event = p0 as SingleEvent<Resource<Any>>
                // The flag is cleared before the event is read, so it is cleared even when
                // getContentIfNotHandled returns null and nothing else runs.
                fragment.setActivityFlagValue(false)
                // The response is stored before the status is checked, so an error or loading
                // resource with null data sets receiptSettingResponse to null.
                event.getContentIfNotHandled()?.let { resource ->
                    fragment.receiptSettingResponse = resource.data as ReceiptSettingResponse?
                    when (resource.status) {
                        // Only on success is the screen built from printSettings and
                        // autoIdGenerate, and a null value for either skips its block entirely.
                        Status.SUCCESS -> {
                            val observable = fragment.receiptSettingObservable
                            fragment.receiptSettingResponse?.printSettings?.let { settings ->
                                if (settings.enabled) {
                                    observable.clinicNameVisibility = View.VISIBLE
                                    observable.clinicName = settings.title
                                    // binding is force-unwrapped, so this callback must run while
                                    // the view binding exists, and a null binding throws
                                    // NullPointerException.
                                    with(fragment.binding!!.printSettingLayout) {
                                        // Each margin follows one pattern. Enabled shows its
                                        // layout and label, sets the label from the title and
                                        // writes the value into the edit text only when it is
                                        // non-null, so a null value leaves the previous text in
                                        // place. Disabled hides both views.
                                        if (settings.topMarginReceipt.enabled) {
                                            topMarginLayout.visibility = View.VISIBLE
                                            topMarginLabel.visibility = View.VISIBLE
                                            settings.topMarginReceipt.value?.let {
                                                topMarginEdit.setText(it)
                                            }
                                            topMarginLabel.text = settings.topMarginReceipt.title
                                        } else {
                                            topMarginLayout.visibility = View.GONE
                                            topMarginLabel.visibility = View.GONE
                                        }
                                        if (settings.bottomMarginReceipt.enabled) {
                                            bottomMarginLayout.visibility = View.VISIBLE
                                            bottomMarginLabel.visibility = View.VISIBLE
                                            settings.bottomMarginReceipt.value?.let {
                                                bottomMarginEdit.setText(it)
                                            }
                                            bottomMarginLabel.text = settings.bottomMarginReceipt.title
                                        } else {
                                            bottomMarginLayout.visibility = View.GONE
                                            bottomMarginLabel.visibility = View.GONE
                                        }
                                        if (settings.leftMarginReceipt.enabled) {
                                            leftMarginLayout.visibility = View.VISIBLE
                                            leftMarginLabel.visibility = View.VISIBLE
                                            settings.leftMarginReceipt.value?.let {
                                                leftMarginEdit.setText(it)
                                            }
                                            leftMarginLabel.text = settings.leftMarginReceipt.title
                                        } else {
                                            leftMarginLayout.visibility = View.GONE
                                            leftMarginLabel.visibility = View.GONE
                                        }
                                        if (settings.rightMarginReceipt.enabled) {
                                            rightMarginLayout.visibility = View.VISIBLE
                                            rightMarginLabel.visibility = View.VISIBLE
                                            settings.rightMarginReceipt.value?.let {
                                                rightMarginEdit.setText(it)
                                            }
                                            rightMarginLabel.text = settings.rightMarginReceipt.title
                                        } else {
                                            rightMarginLayout.visibility = View.GONE
                                            rightMarginLabel.visibility = View.GONE
                                        }
                                        if (settings.receiptPageSize.enabled) {
                                            pageSizeLabel.visibility = View.VISIBLE
                                            pageSizeFrame.visibility = View.VISIBLE
                                            pageSizeLabel.text = settings.receiptPageSize.title
                                            // The page-size list is rebuilt from the string array
                                            // on every successful load, replacing the fragment's
                                            // list, and the new adapter is given that same list.
                                            fragment.paperSizeItems =
                                                fragment.resources.getStringArray(R.array.arr_page_size)
                                                    .toCollection(ArrayList())
                                            val adapter = SpinnerAdapter(
                                                R.layout.custom_spinner,
                                                fragment.requireActivity(),
                                                fragment.paperSizeItems
                                            )
                                            pageSizeSpinner.adapter = adapter
                                            // The saved value must match an array entry exactly.
                                            // For example, a value missing from the array gives
                                            // indexOf -1, so setSelection is skipped and the
                                            // spinner keeps its current position.
                                            settings.receiptPageSize.value?.let {
                                                if (fragment.paperSizeItems.indexOf(it) != -1) {
                                                    pageSizeSpinner.setSelection(
                                                        fragment.paperSizeItems.indexOf(
                                                            it
                                                        )
                                                    )
                                                }
                                            }
                                        } else {
                                            pageSizeLabel.visibility = View.GONE
                                            pageSizeFrame.visibility = View.GONE
                                        }
                                        if (settings.receiptPageOrientation.enabled) {
                                            pageOrientLabel.visibility = View.VISIBLE
                                            orientationFrame.visibility = View.VISIBLE
                                            pageOrientLabel.text = settings.receiptPageOrientation.title
                                            // Orientation items are rebuilt the same way. Both
                                            // requireActivity above and requireContext here throw
                                            // IllegalStateException if the fragment is not
                                            // attached.
                                            fragment.alignmentItems =
                                                fragment.resources.getStringArray(R.array.arr_page_orientation)
                                                    .toCollection(ArrayList())
                                            val adapter = SpinnerAdapter(
                                                R.layout.custom_spinner,
                                                fragment.requireContext(),
                                                fragment.alignmentItems
                                            )
                                            pageOrientSpinner.adapter = adapter
                                            // The stored orientation is passed through
                                            // KiviUtils.capitalizeWords before the lookup, so only
                                            // the converted form has to equal an entry of the
                                            // orientation array.
                                            settings.receiptPageOrientation.value?.let { it1 ->
                                                if (fragment.alignmentItems.indexOf(
                                                        KiviUtils.capitalizeWords(it1)
                                                    ) != -1
                                                ) {
                                                    pageOrientSpinner.setSelection(
                                                        fragment.alignmentItems.indexOf(
                                                            KiviUtils.capitalizeWords(it1)
                                                        )
                                                    )
                                                }
                                            }
                                        } else {
                                            pageOrientLabel.visibility = View.GONE
                                            orientationFrame.visibility = View.GONE
                                        }
                                        if (settings.receiptPageHeadingFontSize.enabled) {
                                            headingFontSizeLabel.visibility = View.VISIBLE
                                            headingFontSizeFrame.visibility = View.VISIBLE
                                            headingFontSizeLabel.text =
                                                settings.receiptPageHeadingFontSize.title
                                            // All three font-size spinners share
                                            // fragment.fontSizeItems, which this callback never
                                            // fills. If that list is empty, the spinner shows no
                                            // entries and no value is selected.
                                            val adapter = SpinnerAdapter(
                                                R.layout.custom_spinner,
                                                fragment.requireContext(),
                                                fragment.fontSizeItems
                                            )
                                            headingFontSizeSpinner.adapter = adapter
                                            // As with page size, a font-size value is selected
                                            // only when it equals an entry of fontSizeItems
                                            // exactly.
                                            settings.receiptPageHeadingFontSize.value?.let {
                                                if (fragment.fontSizeItems.indexOf(it) != -1) {
                                                    headingFontSizeSpinner.setSelection(
                                                        fragment.fontSizeItems.indexOf(
                                                            it
                                                        )
                                                    )
                                                }
                                            }
                                        } else {
                                            headingFontSizeLabel.visibility = View.GONE
                                            headingFontSizeFrame.visibility = View.GONE
                                        }
                                        // Content font size repeats the heading pattern with its
                                        // own label, frame and spinner.
                                        if (settings.receiptPageContentFontSize.enabled) {
                                            contentFontSizeLabel.visibility = View.VISIBLE
                                            contentFontSizeFrame.visibility = View.VISIBLE
                                            contentFontSizeLabel.text =
                                                settings.receiptPageContentFontSize.title
                                            val adapter = SpinnerAdapter(
                                                R.layout.custom_spinner,
                                                fragment.requireContext(),
                                                fragment.fontSizeItems
                                            )
                                            contentFontSizeSpinner.adapter = adapter
                                            settings.receiptPageContentFontSize.value?.let {
                                                if (fragment.fontSizeItems.indexOf(it) != -1) {
                                                    contentFontSizeSpinner.setSelection(
                                                        fragment.fontSizeItems.indexOf(
                                                            it
                                                        )
                                                    )
                                                }
                                            }
                                        } else {
                                            contentFontSizeLabel.visibility = View.GONE
                                            contentFontSizeFrame.visibility = View.GONE
                                        }
                                        // Small font size drives the sub-content controls, using
                                        // the same fontSizeItems list.
                                        if (settings.receiptPageSmallFontSize.enabled) {
                                            subContentFontSizeLabel.visibility = View.VISIBLE
                                            subContentFontSizeFrame.visibility = View.VISIBLE
                                            subContentFontSizeLabel.text =
                                                settings.receiptPageSmallFontSize.title
                                            val adapter = SpinnerAdapter(
                                                R.layout.custom_spinner,
                                                fragment.requireContext(),
                                                fragment.fontSizeItems
                                            )
                                            subContentFontSizeSpinner.adapter = adapter
                                            settings.receiptPageSmallFontSize.value?.let {
                                                if (fragment.fontSizeItems.indexOf(it) != -1) {
                                                    subContentFontSizeSpinner.setSelection(
                                                        fragment.fontSizeItems.indexOf(
                                                            it
                                                        )
                                                    )
                                                }
                                            }
                                        } else {
                                            subContentFontSizeLabel.visibility = View.GONE
                                            subContentFontSizeFrame.visibility = View.GONE
                                        }
                                        // A switch is checked only when its value is exactly "1".
                                        // Any other string, such as "0" or "true", or a null value
                                        // leaves it unchecked.
                                        showHeaderSwitch.apply {
                                            if (settings.showHeaderReceipt.enabled) {
                                                visibility = View.VISIBLE
                                                text = settings.showHeaderReceipt.title
                                                isChecked =
                                                    settings.showHeaderReceipt.value == "1"
                                            } else {
                                                visibility = View.GONE
                                            }
                                        }
                                        showFooterSwitch.apply {
                                            if (settings.showFooterReceipt.enabled) {
                                                visibility = View.VISIBLE
                                                text = settings.showFooterReceipt.title
                                                isChecked =
                                                    settings.showFooterReceipt.value == "1"
                                            } else {
                                                visibility = View.GONE
                                            }
                                        }
                                        // Unlike the margin fields, the signature value is passed
                                        // to setText without a null check.
                                        if (settings.doctorLeftSignatureReceipt.enabled) {
                                            drLeftSignatureLabel.visibility = View.VISIBLE
                                            drLeftSignatureLabel.text =
                                                settings.doctorLeftSignatureReceipt.title
                                            drLeftSignatureText.setText(settings.doctorLeftSignatureReceipt.value)
                                            drLeftSignatureText.visibility = View.VISIBLE
                                        } else {
                                            drLeftSignatureLabel.visibility = View.GONE
                                            drLeftSignatureText.visibility = View.GONE
                                        }
                                        // The left-signature switch follows the same "1" rule as
                                        // the header and footer switches.
                                        showLeftSignSwitch.apply {
                                            if (settings.doctorShowLeftSignatureReceipt.enabled) {
                                                visibility = View.VISIBLE
                                                text =
                                                    settings.doctorShowLeftSignatureReceipt.title
                                                isChecked =
                                                    settings.doctorShowLeftSignatureReceipt.value == "1"
                                            } else {
                                                visibility = View.GONE
                                            }
                                        }
                                        if (settings.doctorRightSignatureReceipt.enabled) {
                                            drRightSignatureLabel.visibility = View.VISIBLE
                                            drRightSignatureLabel.text =
                                                settings.doctorRightSignatureReceipt.title
                                            drRightSignatureText.setText(settings.doctorRightSignatureReceipt.value)
                                            drRightSignatureText.visibility = View.VISIBLE
                                        } else {
                                            drRightSignatureLabel.visibility = View.GONE
                                            drRightSignatureText.visibility = View.GONE
                                        }
                                        showRightSignSwitch.apply {
                                            if (settings.doctorShowRightSignatureReceipt.enabled) {
                                                visibility = View.VISIBLE
                                                text =
                                                    settings.doctorShowRightSignatureReceipt.title
                                                isChecked =
                                                    settings.doctorShowRightSignatureReceipt.value == "1"
                                            } else {
                                                visibility = View.GONE
                                            }
                                        }
                                        // These three views are hidden on every successful load
                                        // with printing enabled, whatever the settings say, and
                                        // the new-prescription checkbox below is hidden the same
                                        // way.
                                        uploadSignatureLabel.visibility = View.GONE
                                        logoVerifyImage.visibility = View.GONE
                                        uploadSignatureLayout.visibility = View.GONE
                                        // defaultSignature is parsed as HTML in compact mode, so
                                        // markup in it is rendered as styled text rather than
                                        // shown literally.
                                        defaultSignatureText.text =
                                            HtmlCompat.fromHtml(
                                                settings.defaultSignature,
                                                HtmlCompat.FROM_HTML_MODE_COMPACT
                                            )

                                        // The logo click uses ReceiptSectionToggleListener with 1,
                                        // and the auto-id switch below uses 0. Each successful
                                        // load sets a new listener, replacing the earlier one.
                                        fragment.binding!!.logoImageView.setOnClickListener(
                                            ReceiptSectionToggleListener(fragment, 1)
                                        )
                                        showNewPrescriptionCheckBox.visibility = View.GONE
                                    }
                                } else {
                                    observable.clinicNameVisibility = View.GONE
                                }
                            }
                            // The auto-id section reuses observable fields under other names.
                            // address holds the section title, phone and email hold the prefix
                            // title and value, and logoUrl and footerNote hold the receipt-number
                            // title and value.
                            fragment.receiptSettingResponse?.autoIdGenerate?.let { generate ->
                                if (generate.enabled) {
                                    observable.apply {
                                        this.addressVisibility = View.VISIBLE
                                        this.address = generate.title
                                        // A disabled prefix or number leaves its visibility and
                                        // fields as they were before; they are not reset to GONE
                                        // here.
                                        if (generate.receiptPrefix.enabled) {
                                            this.logoVisibility = View.VISIBLE
                                            this.phone = generate.receiptPrefix.title
                                            this.email = generate.receiptPrefix.value
                                        }
                                        if (generate.receiptNumber.enabled) {
                                            this.footerVisibility = View.VISIBLE
                                            this.logoUrl = generate.receiptNumber.title
                                            this.footerNote = generate.receiptNumber.value
                                        }
                                        // footerText is formatted from footerNote. If the
                                        // receipt-number part is disabled, the footerNote already
                                        // held by the observable is used instead.
                                        this.footerText = fragment.resources.getString(
                                            R.string.textReceiptNotes,
                                            this.footerNote
                                        )

                                        fragment.binding!!.automaticIdLayout.switchButton.setOnClickListener(
                                            ReceiptSectionToggleListener(fragment, 0)
                                        )
                                    }
                                } else {
                                    // A disabled auto-id section hides only the address part, and
                                    // the logo and footer values set by an earlier load stay as
                                    // they are.
                                    observable.addressVisibility = View.GONE
                                }
                            }
                        }

                        // An error changes the title only when a message is present, so a null
                        // message leaves the current title unchanged.
                        Status.ERROR -> {
                            resource.message?.let {
                                fragment.setActivityTitle(it)
                            }
                        }

                        Status.LOADING -> {}
                        // A warning passes its message without a null check, unlike the error
                        // branch.
                        Status.WARNING -> {
                            fragment.setActivityTitle(resource.message)
                        }
                        else -> {}
                    }
                }
                return Unit
            }

            else -> {
                // A null resource has a null status, so it falls to the else branch, where the
                // null message skips the title and only the cleared flag remains.
                val resource = p0 as Resource<ReceiptSettingResponse>?
                fragment.setActivityFlagValue(false)
                when (resource?.status) {
                    Status.LOADING -> {
                        // The flag is cleared above and set again here, so after this callback it
                        // is true only while the update is loading.
                        fragment.setActivityFlagValue(true)
                    }

                    Status.SUCCESS -> {
                        resource?.message?.let {
                            fragment.setActivityTitle(it)
                        }
                        // After a successful update, the notes text is recomputed from the
                        // observable's current footerNote rather than from the response data.
                        fragment.receiptSettingObservable.apply {
                            this.footerText = fragment.resources.getString(
                                R.string.textReceiptNotes,
                                this.footerNote
                            )
                        }
                    }

                    else -> {
                        // Errors, warnings and any other status set the title only when a message
                        // is present.
                        resource?.message?.let {
                            fragment.setActivityTitle(it)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
