/*
 * Applies a loaded clinic-settings response, or the result of a plain resource request, to a
 * CommonPrintSettingsFragment. The mode given at construction picks the path on each invoke. Mode
 * 0 unwraps a SingleEvent into a Resource and, on success, fills the print-setting card, then the
 * header card, then the footer card. Any other mode treats the argument as a Resource and only
 * toggles the fragment's activity flag, shows a toast or sets the title. All state lives on the
 * fragment: its binding, its observable, the spinner lists and the logo and background source
 * strings. The binding must be non-null while a success is applied, because every view is reached
 * through binding!!.
 */
package unnamed

import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.Toast
import androidx.core.text.HtmlCompat
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.adapters.SpinnerAdapter
import com.talrilor.kivihealth.extensions.getFragmentColor
import com.talrilor.kivihealth.model.response.CommonClinicSettingResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.clinicsettings.print.common.CommonPrintSettingsFragment
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.SingleEvent

// Mode 0 handles the loaded settings event, any other mode a plain resource result.
class PrintSettingsHandler(
    private val fragment: CommonPrintSettingsFragment,
    private val mode: Int
) : Function1<Any?, Unit> {
    /**
     * Called once per emission. The runtime type of the argument must match the mode: a
     * SingleEvent for mode 0, and a Resource or null for any other mode. A mismatch makes the cast
     * throw ClassCastException. Nothing is returned; every result is a side effect on the
     * fragment.
     */
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                // Non-null cast, so a null argument in mode 0 throws instead of being ignored.
                val event = it as SingleEvent<*>
                // The flag is cleared before the status is read, and mode 0 has no branch that
                // sets it again. It therefore ends false for every event, including one whose
                // content was already handled.
                fragment.setActivityFlagValue(false)
                // If getContentIfNotHandled gives back null, the status is null and the when falls
                // to its empty else, so nothing else changes.
                val resource = event.getContentIfNotHandled() as Resource<*>?
                when (resource?.status) {
                    Status.SUCCESS -> {
                        // A success without data returns from invoke at once. The print, header
                        // and footer cards are then left untouched, and clinicSettings keeps its
                        // earlier value.
                        val response = resource!!.data as CommonClinicSettingResponse? ?: return
                        // Stored before any view work, so the fragment holds the new response even
                        // if a later step throws.
                        fragment.clinicSettings = response
                        if (response.printSettings.enabled) {
                            // The inner print-setting controls are filled only inside this branch.
                            // When print settings are disabled, only the card's visibility changes
                            // and the inner views keep their earlier state.
                            val printSettings = response.printSettings

                            // Every observable field write is paired with notifyPropertyChanged
                            // for that field's BR id. Without the call, bound views are not told
                            // of the change.
                            fragment.observable.cardPrintSettingVisibility = View.VISIBLE
                            fragment.observable.notifyPropertyChanged(BR.cardPrintSettingVisibility)
                            fragment.observable.labelPrintSetting = printSettings.title
                            fragment.observable.notifyPropertyChanged(BR.labelPrintSetting)

                            // Each margin block shows or hides its layout and label as a pair.
                            // When enabled, the edit text is filled only for a non-null value, so
                            // a null value leaves any earlier text in place. When disabled, both
                            // views go GONE but the edit text is not cleared.
                            if (printSettings.topmargin.enabled) {
                                fragment.binding!!.printSettingBinding.topMarginLayout.visibility = View.VISIBLE
                                fragment.binding!!.printSettingBinding.topMarginLabel.visibility = View.VISIBLE
                                if (printSettings.topmargin.value != null) {
                                    fragment.binding!!.printSettingBinding.topMarginEdit.setText(
                                        printSettings.topmargin.value
                                    )
                                }
                                fragment.binding!!.printSettingBinding.topMarginLabel.setText(
                                    printSettings.topmargin.title
                                )
                            } else {
                                fragment.binding!!.printSettingBinding.topMarginLayout.visibility = View.GONE
                                fragment.binding!!.printSettingBinding.topMarginLabel.visibility = View.GONE
                            }

                            // Each margin is decided on its own enabled flag. For example, top
                            // disabled and bottom enabled hides only the top pair and shows the
                            // bottom pair.
                            if (printSettings.bottommargin.enabled) {
                                fragment.binding!!.printSettingBinding.bottomMarginLayout.visibility = View.VISIBLE
                                fragment.binding!!.printSettingBinding.bottomMarginLabel.visibility = View.VISIBLE
                                if (printSettings.bottommargin.value != null) {
                                    fragment.binding!!.printSettingBinding.bottomMarginEdit.setText(
                                        printSettings.bottommargin.value
                                    )
                                }
                                fragment.binding!!.printSettingBinding.bottomMarginLabel.setText(
                                    printSettings.bottommargin.title
                                )
                            } else {
                                fragment.binding!!.printSettingBinding.bottomMarginLayout.visibility = View.GONE
                                fragment.binding!!.printSettingBinding.bottomMarginLabel.visibility = View.GONE
                            }

                            if (printSettings.leftmargin.enabled) {
                                fragment.binding!!.printSettingBinding.leftMarginLayout.visibility = View.VISIBLE
                                fragment.binding!!.printSettingBinding.leftMarginLabel.visibility = View.VISIBLE
                                if (printSettings.leftmargin.value != null) {
                                    fragment.binding!!.printSettingBinding.leftMarginEdit.setText(
                                        printSettings.leftmargin.value
                                    )
                                }
                                fragment.binding!!.printSettingBinding.leftMarginLabel.setText(
                                    printSettings.leftmargin.title
                                )
                            } else {
                                fragment.binding!!.printSettingBinding.leftMarginLayout.visibility = View.GONE
                                fragment.binding!!.printSettingBinding.leftMarginLabel.visibility = View.GONE
                            }


                            if (printSettings.rightmargin.enabled) {
                                fragment.binding!!.printSettingBinding.rightMarginLayout.visibility = View.VISIBLE
                                fragment.binding!!.printSettingBinding.rightMarginLabel.visibility = View.VISIBLE
                                if (printSettings.rightmargin.value != null) {
                                    fragment.binding!!.printSettingBinding.rightMarginEdit.setText(
                                        printSettings.rightmargin.value
                                    )
                                }
                                fragment.binding!!.printSettingBinding.rightMarginLabel.setText(
                                    printSettings.rightmargin.title
                                )
                            } else {
                                fragment.binding!!.printSettingBinding.rightMarginLayout.visibility = View.GONE
                                fragment.binding!!.printSettingBinding.rightMarginLabel.visibility = View.GONE
                            }

                            // On each load with page size enabled, fragment.pageSizes is rebuilt
                            // from the arr_page_size resource. The spinner also gets a fresh
                            // SpinnerAdapter, so any earlier selection is gone before the saved
                            // value is applied.
                            if (printSettings.defaultpagesize.enabled) {
                                fragment.binding!!.printSettingBinding.pageSizeLabel.visibility = View.VISIBLE
                                fragment.binding!!.printSettingBinding.pageSizeFrame.visibility = View.VISIBLE
                                fragment.binding!!.printSettingBinding.pageSizeLabel.setText(
                                    printSettings.defaultpagesize.title
                                )
                                // Fragment.getResources and requireActivity both throw
                                // IllegalStateException when the fragment is not attached, so a
                                // success applied after detach fails at this point.
                                val arr: Array<String> = fragment.getResources()
                                    .getStringArray(R.array.arr_page_size)
                                // ArrayList(listOf(*arr)) builds a new mutable list from the
                                // array. The fragment field and the adapter below are given that
                                // same list object.
                                fragment.pageSizes = ArrayList(listOf(*arr))
                                val adapter = SpinnerAdapter(
                                    R.layout.custom_spinner,
                                    fragment.requireActivity(),
                                    fragment.pageSizes
                                )
                                fragment.binding!!.printSettingBinding.pageSizeSpinner.adapter = adapter
                                // The selection is set only when the saved value is non-null and
                                // found in the list. Example: a value equal to the third entry
                                // gives indexOf 2, so position 2 is selected. A value not in the
                                // list gives -1, and setSelection is not called.
                                if (printSettings.defaultpagesize.value != null && fragment.pageSizes.indexOf(
                                        printSettings.defaultpagesize.value
                                    ) != -1
                                ) fragment.binding!!.printSettingBinding.pageSizeSpinner.setSelection(
                                    fragment.pageSizes.indexOf(
                                        printSettings.defaultpagesize.value
                                    )
                                )
                            } else {
                                fragment.binding!!.printSettingBinding.pageSizeLabel.visibility = View.GONE
                                fragment.binding!!.printSettingBinding.pageSizeFrame.visibility = View.GONE
                            }

                            // Orientation follows the page-size pattern, with one difference: the
                            // saved value goes through KiviUtils.capitalizeWords before the
                            // lookup. The match is therefore against the transformed string, not
                            // the raw value.
                            if (printSettings.defaultpageorientation.enabled) {
                                fragment.binding!!.printSettingBinding.pageOrientLabel.visibility = View.VISIBLE
                                fragment.binding!!.printSettingBinding.orientationFrame.visibility = View.VISIBLE
                                fragment.binding!!.printSettingBinding.pageOrientLabel.setText(
                                    printSettings.defaultpageorientation.title
                                )

                                var ors: Array<String> = fragment.getResources()
                                    .getStringArray(R.array.arr_page_orientation)
                                fragment.orientations = ArrayList(
                                        listOf<String>(
                                            *ors
                                        )
                                    )
                                val adapter = SpinnerAdapter(
                                    R.layout.custom_spinner,
                                    fragment.requireContext(), fragment.orientations
                                )
                                fragment.binding!!.printSettingBinding.pageOrientSpinner.adapter = adapter
                                // The value is read through !! and transformed twice: once to test
                                // the index against -1, and once to pick the position.
                                if (printSettings.defaultpageorientation.value != null && fragment.orientations
                                        .indexOf(
                                            KiviUtils.capitalizeWords(
                                                printSettings.defaultpageorientation.value!!
                                            )
                                        ) != -1
                                ) fragment.binding!!.printSettingBinding.pageOrientSpinner.setSelection(
                                    fragment.orientations.indexOf(
                                        KiviUtils.capitalizeWords(printSettings.defaultpageorientation.value!!)
                                    )
                                )
                            } else {
                                fragment.binding!!.printSettingBinding.pageOrientLabel.visibility = View.GONE
                                fragment.binding!!.printSettingBinding.orientationFrame.visibility = View.GONE
                            }

                            // Each of the three font-size blocks reads arr_font_size but stores it
                            // in its own field: marginUnits here, then headingStyles, then
                            // alignments. Each spinner's adapter therefore gets its own list
                            // object.
                            if (printSettings.pageheadingfontsize.enabled) {
                                fragment.binding!!.printSettingBinding.headingFontSizeLabel.visibility = View.VISIBLE
                                fragment.binding!!.printSettingBinding.headingFontSizeFrame.visibility = View.VISIBLE
                                fragment.binding!!.printSettingBinding.headingFontSizeLabel.setText(
                                    printSettings.pageheadingfontsize.title
                                )
                                val arr: Array<String> =
                                    fragment.getResources().getStringArray(R.array.arr_font_size)
                                fragment.marginUnits = ArrayList(
                                        listOf<String>(
                                            *arr
                                        )
                                    )
                                val headingFontSizeAdapter = SpinnerAdapter(
                                    R.layout.custom_spinner,
                                    fragment.requireContext(),
                                    fragment.marginUnits
                                )
                                fragment.binding!!.printSettingBinding.headingFontSizeSpinner.adapter = headingFontSizeAdapter
                                // List.indexOf compares with equals, so the saved value must match
                                // an entry exactly, case included.
                                if (printSettings.pageheadingfontsize.value != null && fragment.marginUnits
                                        .indexOf(
                                            printSettings.pageheadingfontsize.value
                                        ) != -1
                                ) fragment.binding!!.printSettingBinding.headingFontSizeSpinner.setSelection(
                                    fragment.marginUnits.indexOf(
                                        printSettings.pageheadingfontsize.value
                                    )
                                )
                            } else {
                                fragment.binding!!.printSettingBinding.headingFontSizeLabel.visibility = View.GONE
                                fragment.binding!!.printSettingBinding.headingFontSizeFrame.visibility = View.GONE
                            }

                            // This block uses headingStyles. Replacing that field here does not
                            // touch the heading spinner, whose adapter holds the marginUnits list.
                            if (printSettings.pagecontentfontsize.enabled) {
                                fragment.binding!!.printSettingBinding.contentFontSizeLabel.visibility = View.VISIBLE
                                fragment.binding!!.printSettingBinding.contentFontSizeFrame.visibility = View.VISIBLE
                                fragment.binding!!.printSettingBinding.contentFontSizeLabel.setText(
                                    printSettings.pagecontentfontsize.title
                                )
                                val arr: Array<String> =
                                    fragment.getResources().getStringArray(R.array.arr_font_size)
                                fragment.headingStyles = ArrayList(
                                        listOf<String>(
                                            *arr
                                        )
                                    )
                                val contentFontSizeAdapter = SpinnerAdapter(
                                    R.layout.custom_spinner,
                                    fragment.requireContext(),
                                    fragment.headingStyles
                                )
                                fragment.binding!!.printSettingBinding.contentFontSizeSpinner.adapter = contentFontSizeAdapter
                                if (printSettings.pagecontentfontsize.value != null && fragment.headingStyles
                                        .indexOf(
                                            printSettings.pagecontentfontsize.value
                                        ) != -1
                                ) fragment.binding!!.printSettingBinding.contentFontSizeSpinner.setSelection(
                                    fragment.headingStyles.indexOf(
                                        printSettings.pagecontentfontsize.value
                                    )
                                )
                            } else {
                                fragment.binding!!.printSettingBinding.contentFontSizeLabel.visibility = View.GONE
                                fragment.binding!!.printSettingBinding.contentFontSizeFrame.visibility = View.GONE
                            }

                            // Backed by fragment.alignments. As with the other spinner blocks,
                            // disabling it only hides the label and frame and leaves any earlier
                            // adapter on the spinner.
                            if (printSettings.pagesmallfontsize.enabled) {
                                fragment.binding!!.printSettingBinding.subContentFontSizeLabel.visibility = View.VISIBLE
                                fragment.binding!!.printSettingBinding.subContentFontSizeFrame.visibility = View.VISIBLE
                                fragment.binding!!.printSettingBinding.subContentFontSizeLabel.setText(
                                    printSettings.pagesmallfontsize.title
                                )
                                val arr: Array<String> =
                                    fragment.getResources().getStringArray(R.array.arr_font_size)
                                fragment.alignments = ArrayList(
                                        listOf<String>(
                                            *arr
                                        )
                                    )
                                val subContentFontSizeAdapter = SpinnerAdapter(
                                    R.layout.custom_spinner,
                                    fragment.requireContext(),
                                    fragment.alignments
                                )
                                fragment.binding!!.printSettingBinding.subContentFontSizeSpinner.adapter = subContentFontSizeAdapter
                                if (printSettings.pagesmallfontsize.value != null && fragment.alignments
                                        .indexOf(
                                            printSettings.pagesmallfontsize.value
                                        ) != -1
                                ) fragment.binding!!.printSettingBinding.subContentFontSizeSpinner.setSelection(
                                    fragment.alignments.indexOf(
                                        printSettings.pagesmallfontsize.value
                                    )
                                )
                            } else {
                                fragment.binding!!.printSettingBinding.subContentFontSizeLabel.visibility = View.GONE
                                fragment.binding!!.printSettingBinding.subContentFontSizeFrame.visibility = View.GONE
                            }

                            // showHeaderSwitch carries the printpoweredbykivihealth setting. It is
                            // checked only when the value is exactly "1". Kotlin's equals on a
                            // nullable String gives false for null, so null, "0" or "true" all
                            // leave the switch unchecked.
                            if (printSettings.printpoweredbykivihealth.enabled) {
                                fragment.binding!!.printSettingBinding.showHeaderSwitch.visibility = View.VISIBLE
                                fragment.binding!!.printSettingBinding.showHeaderSwitch.setText(
                                    printSettings.printpoweredbykivihealth.title
                                )
                                // Both outcomes call setChecked, so a state left over from an
                                // earlier load is always overwritten.
                                if (printSettings.printpoweredbykivihealth.value.equals(
                                        "1",
                                        ignoreCase = false
                                    )
                                ) fragment.binding!!.printSettingBinding.showHeaderSwitch.setChecked(
                                    true
                                ) else fragment.binding!!.printSettingBinding.showHeaderSwitch.setChecked(
                                    false
                                )
                            } else {
                                fragment.binding!!.printSettingBinding.showHeaderSwitch.visibility = View.GONE
                            }

                            // showFooterSwitch carries the coloredprint setting, using the same
                            // exact-"1" rule and overwriting the previous state either way.
                            if (printSettings.coloredprint.enabled) {
                                fragment.binding!!.printSettingBinding.showFooterSwitch.visibility = View.VISIBLE
                                fragment.binding!!.printSettingBinding.showFooterSwitch.setText(
                                    printSettings.coloredprint.title
                                )
                                if (printSettings.coloredprint.value.equals(
                                        "1",
                                        ignoreCase = false
                                    )
                                ) fragment.binding!!.printSettingBinding.showFooterSwitch.setChecked(
                                    true
                                ) else fragment.binding!!.printSettingBinding.showFooterSwitch.setChecked(
                                    false
                                )
                            } else {
                                fragment.binding!!.printSettingBinding.showFooterSwitch.visibility = View.GONE
                            }

                            // The left signature text is set straight from value with no null
                            // check; a TextView shows a null text as empty.
                            if (printSettings.doctorleftsignature.enabled) {
                                fragment.binding!!.printSettingBinding.drLeftSignatureLabel.visibility =
                                    View.VISIBLE
                                fragment.binding!!.printSettingBinding.drLeftSignatureLabel.setText(
                                    printSettings.doctorleftsignature.title
                                )
                                fragment.binding!!.printSettingBinding.drLeftSignatureText.setText(
                                    printSettings.doctorleftsignature.value
                                )
                                fragment.binding!!.printSettingBinding.drLeftSignatureText.visibility =
                                    View.VISIBLE
                            } else {
                                fragment.binding!!.printSettingBinding.drLeftSignatureLabel.visibility =
                                    View.GONE
                                fragment.binding!!.printSettingBinding.drLeftSignatureText.visibility =
                                    View.GONE
                            }

                            // Here the boolean from equals goes straight into setChecked, which
                            // has the same effect as the if/else form used for the earlier
                            // switches. This handler attaches no change listener to this switch.
                            if (printSettings.doctorshowleftsignature.enabled) {
                                fragment.binding!!.printSettingBinding.showLeftSignSwitch.visibility =
                                    View.VISIBLE
                                fragment.binding!!.printSettingBinding.showLeftSignSwitch.setText(
                                    printSettings.doctorshowleftsignature.title
                                )
                                fragment.binding!!.printSettingBinding.showLeftSignSwitch.setChecked(
                                    printSettings.doctorshowleftsignature.value.equals(
                                        "1",
                                        ignoreCase = false
                                    )
                                )
                            } else {
                                fragment.binding!!.printSettingBinding.showLeftSignSwitch.visibility =
                                    View.GONE
                            }

                            if (printSettings.doctorrightsignature.enabled) {
                                fragment.binding!!.printSettingBinding.drRightSignatureLabel.visibility =
                                    View.VISIBLE
                                fragment.binding!!.printSettingBinding.drRightSignatureLabel.setText(
                                    printSettings.doctorrightsignature.title
                                )
                                fragment.binding!!.printSettingBinding.drRightSignatureText.setText(
                                    printSettings.doctorrightsignature.value
                                )
                                fragment.binding!!.printSettingBinding.drRightSignatureText.visibility =
                                    View.VISIBLE
                            } else {
                                fragment.binding!!.printSettingBinding.drRightSignatureLabel.visibility =
                                    View.GONE
                                fragment.binding!!.printSettingBinding.drRightSignatureText.visibility =
                                    View.GONE
                            }

                            if (printSettings.doctorshowrightsignature.enabled) {
                                fragment.binding!!.printSettingBinding.showRightSignSwitch.visibility =
                                    View.VISIBLE
                                fragment.binding!!.printSettingBinding.showRightSignSwitch.setText(
                                    printSettings.doctorshowrightsignature.title
                                )
                                // The listener is attached before setChecked. If setChecked
                                // changes the switch's state, ItemCheckListener with code 1 runs
                                // during this load; attaching it afterwards would skip that call.
                                fragment.binding!!.printSettingBinding.showRightSignSwitch.setOnCheckedChangeListener(
                                    ItemCheckListener(1, fragment.binding!!.printSettingBinding, fragment)
                                )
                                fragment.binding!!.printSettingBinding.showRightSignSwitch.setChecked(
                                    printSettings.doctorshowrightsignature.value.equals(
                                        "1",
                                        ignoreCase = false
                                    )
                                )
                                // The upload controls are also set here from isChecked, because
                                // setChecked notifies the listener only when the state actually
                                // changes. Checked gives a black label, an enabled upload layout
                                // and a GONE uploadSignatureFrame. Unchecked gives a hintColorNew
                                // label, a disabled layout and a VISIBLE frame.
                                if (fragment.binding!!.printSettingBinding.showRightSignSwitch.isChecked()) {
                                    fragment.binding!!.printSettingBinding.uploadSignatureLabel.setTextColor(
                                        fragment.getFragmentColor(R.color.black)
                                    )
                                    fragment.binding!!.printSettingBinding.uploadSignatureLayout.setEnabled(true)
                                    fragment.binding!!.printSettingBinding.uploadSignatureFrame.visibility =
                                        View.GONE
                                } else {
                                    fragment.binding!!.printSettingBinding.uploadSignatureLabel.setTextColor(
                                        fragment.getFragmentColor(R.color.hintColorNew)
                                    )
                                    fragment.binding!!.printSettingBinding.uploadSignatureLayout.setEnabled(false)
                                    fragment.binding!!.printSettingBinding.uploadSignatureFrame.visibility =
                                        View.VISIBLE
                                }
                            } else {
                                // With the switch hidden, the upload label colour, the layout's
                                // enabled state and the frame's visibility are left as they were.
                                fragment.binding!!.printSettingBinding.showRightSignSwitch.visibility =
                                    View.GONE
                            }

                            // commonuploadedsign is applied whenever print settings are enabled
                            // and is not gated by an enabled flag of its own. A missing value
                            // shows an empty file name.
                            fragment.binding!!.printSettingBinding.panCardFileNameText.setText(
                                printSettings.commonuploadedsign.value?.name ?: ""
                            )
                            fragment.binding!!.printSettingBinding.uploadSignatureLabel.setText(
                                printSettings.commonuploadedsign.title
                            )
                            // A PrintSettingsClickListener with code 1 is attached on every
                            // successful load, replacing any earlier click listener on the layout.
                            fragment.binding!!.printSettingBinding.uploadSignatureLayout.setOnClickListener(
                                PrintSettingsClickListener(fragment, 1)
                            )
                            // logoSrc changes only when both the value and its src are non-null;
                            // otherwise it keeps its earlier content.
                            if (printSettings.commonuploadedsign.value != null && printSettings.commonuploadedsign.value!!.src != null) {
                                fragment.logoSrc = printSettings.commonuploadedsign.value!!.src!!
                            }

                            // defaultSignature must be non-null here, or the !! throws and the
                            // rest of the print, header and footer work is skipped.
                            // FROM_HTML_MODE_COMPACT separates block-level elements with a single
                            // line break.
                            val res = HtmlCompat.fromHtml(
                                printSettings.defaultSignature!!,
                                HtmlCompat.FROM_HTML_MODE_COMPACT
                            )
                            fragment.binding!!.printSettingBinding.defaultSignatureText.setText(res)

                            // The new-prescription checkbox is hidden on every load that has print
                            // settings enabled; nothing in this handler shows it.
                            fragment.binding!!.printSettingBinding.showNewPrescriptionCheckBox.visibility =
                                View.GONE
                        } else {
                            // Disabled print settings hide the whole card through the observable.
                            // The header and footer steps below still run.
                            fragment.observable.cardPrintSettingVisibility = View.GONE
                            fragment.observable.notifyPropertyChanged(BR.cardPrintSettingVisibility)
                        }

                        // Header handling runs after the print block whichever branch that took,
                        // and depends only on response.header.enabled.
                        if (response.header.enabled) {
                            val headerSettings = response.header
                            fragment.observable.cardHeaderVisibility = View.VISIBLE
                            fragment.observable.notifyPropertyChanged(BR.cardHeaderVisibility)

                            fragment.observable.labelHeader = headerSettings.title
                            fragment.observable.notifyPropertyChanged(BR.labelHeader)

                            fragment.observable.labelHeaderContent = headerSettings.headerContent.title
                            fragment.observable.notifyPropertyChanged(BR.labelHeaderContent)
                            // Section titles go through the observable, while editor contents are
                            // written straight to the bound editors from the raw value.
                            fragment.binding!!.secondTextEditor.html = headerSettings.headerContent.value

                            fragment.observable.labelLeftHeaderContent = headerSettings.headerLeft.title
                            fragment.observable.notifyPropertyChanged(BR.labelLeftHeaderContent)
                            fragment.binding!!.fourthTextEditor.html = headerSettings.headerLeft.value

                            fragment.observable.labelRightHeaderContent = headerSettings.headerRight.title
                            fragment.observable.notifyPropertyChanged(BR.labelRightHeaderContent)
                            fragment.binding!!.sixthTextEditor.html = headerSettings.headerRight.value

                            // When includeLogo is enabled, the label and radio group are shown.
                            // The group's listener is attached before any button is checked, so a
                            // programmatic check that changes the selection reaches
                            // CommonPrintRadioListener with code 1.
                            if (headerSettings.includeLogo.enabled) {
                                fragment.binding!!.firstSubLabel.visibility = View.VISIBLE
                                fragment.binding!!.firstSubLabel.setText(headerSettings.includeLogo.title)
                                fragment.binding!!.thirdRadioGroup.visibility = View.VISIBLE
                                fragment.binding!!.thirdRadioGroup.setOnCheckedChangeListener(
                                    CommonPrintRadioListener(fragment, 1)
                                )
                                if (headerSettings.includeLogo.value != null) {
                                    // A value of exactly "true" checks sixthRadioButton, and any
                                    // other non-null value checks fifthRadioButton. A null value
                                    // checks neither and leaves the group as it was.
                                    if (headerSettings.includeLogo.value.equals("true")) fragment.binding!!.sixthRadioButton.setChecked(
                                        true
                                    ) else fragment.binding!!.fifthRadioButton.setChecked(true)
                                }

                                if (headerSettings.logo.value != null) {
                                    // backgroundSrc keeps the whole stored string, prefix
                                    // included, and is set whenever the value is non-null, even if
                                    // the decode below is skipped.
                                    fragment.backgroundSrc = headerSettings.logo.value!!
                                    if (!TextUtils.isEmpty(headerSettings.logo.value)) {
                                        // Only the part after the first comma is decoded. Example:
                                        // "prefix,payload" has its comma at index 6, so the
                                        // substring starts at 7 and only "payload" is decoded. A
                                        // string with no comma gives indexOf -1, the substring
                                        // starts at 0, and the whole string is decoded.
                                        val encodedImage: String = headerSettings.logo.value!!
                                            .substring(headerSettings.logo.value!!.indexOf(",") + 1)
                                        // Flag 0 is Base64.DEFAULT. Input that is not valid Base64
                                        // makes decode throw IllegalArgumentException, which ends
                                        // invoke before the footer is processed.
                                        val imageBytes = Base64.decode(encodedImage, 0)
                                        // decodeByteArray returns null for bytes that are not a
                                        // readable image. setImageBitmap(null) then clears the
                                        // view, and the remove-logo control is still made visible.
                                        val bitmap =
                                            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                                        fragment.binding!!.fifthImageView.setImageBitmap(bitmap)
                                        fragment.observable.includeRemoveLogoVisibility = View.VISIBLE
                                        fragment.observable.notifyPropertyChanged(BR.includeRemoveLogoVisibility)
                                    }
                                }
                            } else {
                                // Disabling includeLogo hides the label, the radio group and
                                // firstLayout. This handler never sets firstLayout back to VISIBLE
                                // in the enabled branch.
                                fragment.binding!!.firstSubLabel.visibility = View.GONE
                                fragment.binding!!.thirdRadioGroup.visibility = View.GONE
                                fragment.binding!!.firstLayout.visibility = View.GONE
                            }

                            // The show-header listener, code 2, is attached whether or not
                            // includeLogo is enabled, and before the default button is checked
                            // below.
                            fragment.binding!!.secondRadioGroup.setOnCheckedChangeListener(
                                CommonPrintRadioListener(fragment, 2)
                            )
                            // A default of exactly "0" checks secondRadioButton and sets
                            // headerDisable to GONE. Any other non-null value checks
                            // fourthRadioButton and sets it to VISIBLE. A null default changes
                            // neither the buttons nor headerDisable.
                            if (headerSettings.showHeaderDefault.value != null) {
                                if (headerSettings.showHeaderDefault.value!!.equals("0")) {
                                    fragment.binding!!.secondRadioButton.setChecked(true)
                                    fragment.observable.headerDisable =
                                        View.GONE
                                    fragment.observable
                                        .notifyPropertyChanged(BR.headerDisable)
                                } else {
                                    fragment.binding!!.fourthRadioButton.setChecked(true)
                                    fragment.observable.headerDisable =
                                        View.VISIBLE
                                    fragment.observable
                                        .notifyPropertyChanged(BR.headerDisable)
                                }
                            }
                        } else {
                            // A disabled header only hides its card; the editors and radio groups
                            // keep whatever they held.
                            fragment.observable.cardHeaderVisibility = View.GONE
                            fragment.observable.notifyPropertyChanged(BR.cardHeaderVisibility)
                        }

                        // Footer handling mirrors the header without the logo step and depends
                        // only on response.footer.enabled.
                        if (response.footer.enabled) {
                            val footerSettings = response.footer
                            fragment.observable.cardFooterVisibility = View.VISIBLE
                            fragment.observable.notifyPropertyChanged(BR.cardFooterVisibility)

                            fragment.observable.labelFooter = footerSettings.title
                            fragment.observable.notifyPropertyChanged(BR.labelFooter)

                            fragment.observable.labelFooterContent = footerSettings.footerContent.title
                            fragment.observable.notifyPropertyChanged(BR.labelFooterContent)
                            fragment.binding!!.firstTextEditor.html = footerSettings.footerContent.value

                            fragment.observable.labelLeftFooterContent = footerSettings.footerLeft.title
                            fragment.observable.notifyPropertyChanged(BR.labelLeftFooterContent)
                            fragment.binding!!.thirdTextEditor.html = footerSettings.footerLeft.value

                            fragment.observable.labelRightFooterContent = footerSettings.footerRight.title
                            fragment.observable.notifyPropertyChanged(BR.labelRightFooterContent)
                            fragment.binding!!.fifthTextEditor.html = footerSettings.footerRight.value

                            // The footer radio listener uses code 0. It is attached before the
                            // default is applied, so the check below reaches it whenever that
                            // check changes the selection.
                            fragment.binding!!.firstRadioGroup.setOnCheckedChangeListener(
                                CommonPrintRadioListener(fragment, 0)
                            )
                            // Exactly "0" checks firstRadioButton and sets footerDisable to GONE.
                            // Any other non-null value checks thirdRadioButton and sets it to
                            // VISIBLE. A null value leaves both alone.
                            if (footerSettings.showFooterDefault.value != null) {
                                if (footerSettings.showFooterDefault.value!!.equals("0")) {
                                    fragment.binding!!.firstRadioButton.setChecked(true)
                                    fragment.observable.footerDisable =
                                        View.GONE
                                    fragment.observable
                                        .notifyPropertyChanged(BR.footerDisable)
                                } else {
                                    fragment.binding!!.thirdRadioButton.setChecked(true)
                                    fragment.observable.footerDisable =
                                        View.VISIBLE
                                    fragment.observable
                                        .notifyPropertyChanged(BR.footerDisable)
                                }
                            }
                        } else {
                            fragment.observable.cardFooterVisibility = View.GONE
                            fragment.observable.notifyPropertyChanged(BR.cardFooterVisibility)
                        }
                    }

                    // In this mode the failure message is passed to setActivityTitle without first
                    // checking it for null, unlike the other mode.
                    Status.ERROR, Status.EXCEPTION -> fragment.setActivityTitle(resource!!.message)

                    else -> {}
                }
            }

            else -> {
                // Nullable cast: a null argument gives a null status and falls to the else branch,
                // whose own null check then does nothing.
                val resource = it as Resource<*>?
                fragment.setActivityFlagValue(false)
                when (resource?.status) {
                    Status.SUCCESS -> {
                        // A success with a null message shows no toast, so clearing the flag is
                        // its only effect.
                        if (resource!!.message != null) Toast.makeText(
                            fragment.requireActivity(),
                            resource.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // An error or exception with a null message changes nothing except the flag.
                    Status.ERROR, Status.EXCEPTION -> if (resource!!.message != null) fragment.setActivityTitle(
                        resource.message
                    )

                    // Only this mode reacts to LOADING; mode 0 lets a loading event fall to its
                    // empty else.
                    Status.LOADING -> fragment.setActivityFlagValue(true)

                    else -> if (resource != null && resource.message != null) fragment.setActivityTitle(
                        resource.message
                    )
                }
            }
        }
    }
}
