package unnamed

import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.Toast
import androidx.core.text.HtmlCompat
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
// The numbers passed to notifyPropertyChanged are data binding property ids.
class PrintSettingsHandler(
    private val fragment: CommonPrintSettingsFragment,
    private val mode: Int
) : Function1<Any?, Unit> {
    /**
     * Print settings, header and footer are applied independently, in that order. A disabled print
     * section does not skip the header or footer.
     */
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 requires a SingleEvent, and any other type throws ClassCastException.
                // When the content was already taken, resource is null and the when falls to else,
                // so only the progress flag is cleared.
                val event = it as SingleEvent<*>
                // The flag is cleared before the status is inspected, so it is off for every
                // outcome. This includes LOADING, which this mode ignores.
                fragment.setActivityFlagValue(false)
                val resource = event.getContentIfNotHandled() as Resource<*>?
                when (resource?.status) {
                    Status.SUCCESS -> {
                        // A null payload returns here after the flag is cleared, and
                        // setClinicSettings is skipped. The header and footer sections keep their
                        // previous state.
                        val response = resource!!.data as CommonClinicSettingResponse? ?: return
                        fragment.setClinicSettings(response)
                        // Each setting below follows one pattern. When enabled, its label and
                        // control are shown and filled. When disabled, both are set GONE and their
                        // contents are left as they were.
                        if (response.printSettings.enabled) {
                            val printSettings = response.printSettings

                            // Every observable field write is paired with notifyPropertyChanged
                            // for that field's id (50 for commonLayoutVisibility, 231 for
                            // commonTitle). Without the call, bound views are not told of the
                            // change.
                            fragment.observable.cardPrintSettingVisibility = View.VISIBLE
                            fragment.observable.notifyPropertyChanged(50)
                            fragment.observable.labelPrintSetting = printSettings.title
                            fragment.observable.notifyPropertyChanged(231)

                            if (printSettings.topMargin.enabled) {
                                fragment.binding!!.commonLayout.topMarginLayout.visibility = View.VISIBLE
                                fragment.binding!!.commonLayout.topMarginLabel.visibility = View.VISIBLE
                                // A null value keeps the text already in the field. The label is
                                // set either way.
                                if (printSettings.topMargin.value != null) {
                                    fragment.binding!!.commonLayout.topMarginEdit.setText(
                                        printSettings.topMargin.value
                                    )
                                }
                                fragment.binding!!.commonLayout.topMarginLabel.setText(
                                    printSettings.topMargin.label
                                )
                            } else {
                                fragment.binding!!.commonLayout.topMarginLayout.visibility = View.GONE
                                fragment.binding!!.commonLayout.topMarginLabel.visibility = View.GONE
                            }

                            if (printSettings.bottomMargin.enabled) {
                                fragment.binding!!.commonLayout.bottomMarginLayout.visibility = View.VISIBLE
                                fragment.binding!!.commonLayout.bottomMarginLabel.visibility = View.VISIBLE
                                if (printSettings.bottomMargin.value != null) {
                                    fragment.binding!!.commonLayout.bottomMarginEdit.setText(
                                        printSettings.bottomMargin.value
                                    )
                                }
                                fragment.binding!!.commonLayout.bottomMarginLabel.setText(
                                    printSettings.bottomMargin.label
                                )
                            } else {
                                fragment.binding!!.commonLayout.bottomMarginLayout.visibility = View.GONE
                                fragment.binding!!.commonLayout.bottomMarginLabel.visibility = View.GONE
                            }

                            if (printSettings.leftMargin.enabled) {
                                fragment.binding!!.commonLayout.leftMarginLayout.visibility = View.VISIBLE
                                fragment.binding!!.commonLayout.leftMarginLabel.visibility = View.VISIBLE
                                if (printSettings.leftMargin.value != null) {
                                    fragment.binding!!.commonLayout.leftMarginEdit.setText(
                                        printSettings.leftMargin.value
                                    )
                                }
                                fragment.binding!!.commonLayout.leftMarginLabel.setText(
                                    printSettings.leftMargin.label
                                )
                            } else {
                                fragment.binding!!.commonLayout.leftMarginLayout.visibility = View.GONE
                                fragment.binding!!.commonLayout.leftMarginLabel.visibility = View.GONE
                            }


                            if (printSettings.rightMargin.enabled) {
                                fragment.binding!!.commonLayout.rightMarginLayout.visibility = View.VISIBLE
                                fragment.binding!!.commonLayout.rightMarginLabel.visibility = View.VISIBLE
                                if (printSettings.rightMargin.value != null) {
                                    fragment.binding!!.commonLayout.rightMarginEdit.setText(
                                        printSettings.rightMargin.value
                                    )
                                }
                                fragment.binding!!.commonLayout.rightMarginLabel.setText(
                                    printSettings.rightMargin.label
                                )
                            } else {
                                fragment.binding!!.commonLayout.rightMarginLayout.visibility = View.GONE
                                fragment.binding!!.commonLayout.rightMarginLabel.visibility = View.GONE
                            }

                            if (printSettings.defaultPageSize.enabled) {
                                fragment.binding!!.commonLayout.pageSizeLabel.visibility = View.VISIBLE
                                fragment.binding!!.commonLayout.pageSizeFrame.visibility = View.VISIBLE
                                fragment.binding!!.commonLayout.pageSizeLabel.setText(
                                    printSettings.defaultPageSize.label
                                )
                                val arr: Array<String> = fragment.getResources()
                                    .getStringArray(R.array.arr_page_size)
                                // The adapter is built from getPageSizes() right after this, so
                                // positions in pageSizeSpinner correspond to the list stored here.
                                fragment.setPageSizes(ArrayList(listOf(*arr)))
                                val adapter = SpinnerAdapter(
                                    R.layout.custom_spinner,
                                    fragment.requireActivity(),
                                    fragment.getPageSizes()
                                )
                                fragment.binding!!.commonLayout.pageSizeSpinner.adapter = adapter
                                // indexOf returns -1 for an unknown or differently cased value.
                                // The guard then leaves the spinner on the first entry of the
                                // freshly set adapter instead of passing -1 to setSelection.
                                if (printSettings.defaultPageSize.value != null && fragment.getPageSizes().indexOf(
                                        printSettings.defaultPageSize.value
                                    ) != -1
                                ) fragment.binding!!.commonLayout.pageSizeSpinner.setSelection(
                                    fragment.getPageSizes().indexOf(
                                        printSettings.defaultPageSize.value
                                    )
                                )
                            } else {
                                fragment.binding!!.commonLayout.pageSizeLabel.visibility = View.GONE
                                fragment.binding!!.commonLayout.pageSizeFrame.visibility = View.GONE
                            }

                            if (printSettings.defaultPageOrientation.enabled) {
                                fragment.binding!!.commonLayout.pageOrientLabel.visibility = View.VISIBLE
                                fragment.binding!!.commonLayout.orientationFrame.visibility = View.VISIBLE
                                fragment.binding!!.commonLayout.pageOrientLabel.setText(
                                    printSettings.defaultPageOrientation.label
                                )

                                var ors: Array<String> = fragment.getResources()
                                    .getStringArray(R.array.arr_page_orientation)
                                fragment.setOrientations(
                                    ArrayList(
                                        listOf<String>(
                                            *ors
                                        )
                                    ))
                                val adapter = SpinnerAdapter(
                                    R.layout.custom_spinner,
                                    fragment.requireContext(), fragment.getOrientations()
                                )
                                fragment.binding!!.commonLayout.pageOrientSpinner.adapter = adapter
                                // indexOf compares exactly and case-sensitively, so the raw value
                                // is passed through capitalizeWords first. A value that still
                                // matches no entry leaves the spinner on the adapter's first item.
                                if (printSettings.defaultPageOrientation.value != null && fragment.getOrientations()
                                        .indexOf(
                                            KiviUtils.capitalizeWords(
                                                printSettings.defaultPageOrientation.value!!
                                            )
                                        ) != -1
                                ) fragment.binding!!.commonLayout.pageOrientSpinner.setSelection(
                                    fragment.getOrientations().indexOf(
                                        KiviUtils.capitalizeWords(printSettings.defaultPageOrientation.value!!)
                                    )
                                )
                            } else {
                                fragment.binding!!.commonLayout.pageOrientLabel.visibility = View.GONE
                                fragment.binding!!.commonLayout.orientationFrame.visibility = View.GONE
                            }

                            if (printSettings.pageHeadingFontSize.enabled) {
                                fragment.binding!!.commonLayout.headingFontSizeLabel.visibility = View.VISIBLE
                                fragment.binding!!.commonLayout.headingFontSizeFrame.visibility = View.VISIBLE
                                fragment.binding!!.commonLayout.headingFontSizeLabel.setText(
                                    printSettings.pageHeadingFontSize.label
                                )
                                val arr: Array<String> =
                                    fragment.getResources().getStringArray(R.array.arr_font_size)
                                // The heading font-size list is kept through setMarginUnits. The
                                // content and small font-size spinners below load the same
                                // arr_font_size array into separate lists (setHeadingStyles,
                                // setAlignments), and each spinner's position maps only into its
                                // own list.
                                fragment.setMarginUnits(
                                    ArrayList(
                                        listOf<String>(
                                            *arr
                                        )
                                    ))
                                val adapter2 = SpinnerAdapter(
                                    R.layout.custom_spinner,
                                    fragment.requireContext(),
                                    fragment.getMarginUnits()
                                )
                                fragment.binding!!.commonLayout.headingFontSizeSpinner.adapter = adapter2
                                if (printSettings.pageHeadingFontSize.value != null && fragment.getMarginUnits()
                                        .indexOf(
                                            printSettings.pageHeadingFontSize.value
                                        ) != -1
                                ) fragment.binding!!.commonLayout.headingFontSizeSpinner.setSelection(
                                    fragment.getMarginUnits().indexOf(
                                        printSettings.pageHeadingFontSize.value
                                    )
                                )
                            } else {
                                fragment.binding!!.commonLayout.headingFontSizeLabel.visibility = View.GONE
                                fragment.binding!!.commonLayout.headingFontSizeFrame.visibility = View.GONE
                            }

                            if (printSettings.pageContentFontSize.enabled) {
                                fragment.binding!!.commonLayout.contentFontSizeLabel.visibility = View.VISIBLE
                                fragment.binding!!.commonLayout.contentFontSizeFrame.visibility = View.VISIBLE
                                fragment.binding!!.commonLayout.contentFontSizeLabel.setText(
                                    printSettings.pageContentFontSize.label
                                )
                                val arr: Array<String> =
                                    fragment.getResources().getStringArray(R.array.arr_font_size)
                                fragment.setHeadingStyles(
                                    ArrayList(
                                        listOf<String>(
                                            *arr
                                        )
                                    ))
                                val adapter3 = SpinnerAdapter(
                                    R.layout.custom_spinner,
                                    fragment.requireContext(),
                                    fragment.getHeadingStyles()
                                )
                                fragment.binding!!.commonLayout.contentFontSizeSpinner.adapter = adapter3
                                if (printSettings.pageContentFontSize.value != null && fragment.getHeadingStyles()
                                        .indexOf(
                                            printSettings.pageContentFontSize.value
                                        ) != -1
                                ) fragment.binding!!.commonLayout.contentFontSizeSpinner.setSelection(
                                    fragment.getHeadingStyles().indexOf(
                                        printSettings.pageContentFontSize.value
                                    )
                                )
                            } else {
                                fragment.binding!!.commonLayout.contentFontSizeLabel.visibility = View.GONE
                                fragment.binding!!.commonLayout.contentFontSizeFrame.visibility = View.GONE
                            }

                            if (printSettings.pageSmallFontSize.enabled) {
                                fragment.binding!!.commonLayout.subContentFontSizeLabel.visibility = View.VISIBLE
                                fragment.binding!!.commonLayout.subContentFontSizeFrame.visibility = View.VISIBLE
                                fragment.binding!!.commonLayout.subContentFontSizeLabel.setText(
                                    printSettings.pageSmallFontSize.label
                                )
                                val arr: Array<String> =
                                    fragment.getResources().getStringArray(R.array.arr_font_size)
                                fragment.setAlignments(
                                    ArrayList(
                                        listOf<String>(
                                            *arr
                                        )
                                    )
                                )
                                val adapter4 = SpinnerAdapter(
                                    R.layout.custom_spinner,
                                    fragment.requireContext(),
                                    fragment.getAlignments()
                                )
                                fragment.binding!!.commonLayout.subContentFontSizeSpinner.adapter = adapter4
                                if (printSettings.pageSmallFontSize.value != null && fragment.getAlignments()
                                        .indexOf(
                                            printSettings.pageSmallFontSize.value
                                        ) != -1
                                ) fragment.binding!!.commonLayout.subContentFontSizeSpinner.setSelection(
                                    fragment.getAlignments().indexOf(
                                        printSettings.pageSmallFontSize.value
                                    )
                                )
                            } else {
                                fragment.binding!!.commonLayout.subContentFontSizeLabel.visibility = View.GONE
                                fragment.binding!!.commonLayout.subContentFontSizeFrame.visibility = View.GONE
                            }

                            if (printSettings.printPoweredByKivihealth.enabled) {
                                fragment.binding!!.commonLayout.showHeaderSwitch.visibility = View.VISIBLE
                                fragment.binding!!.commonLayout.showHeaderSwitch.setText(
                                    printSettings.printPoweredByKivihealth.label
                                )
                                // The String? equals extension treats null as unequal, so only an
                                // exact "1" checks the switch. Null, "true" or " 1" leave it
                                // unchecked.
                                if (printSettings.printPoweredByKivihealth.value.equals(
                                        "1",
                                        ignoreCase = false
                                    )
                                ) fragment.binding!!.commonLayout.showHeaderSwitch.setChecked(
                                    true
                                ) else fragment.binding!!.commonLayout.showHeaderSwitch.setChecked(
                                    false
                                )
                            } else {
                                fragment.binding!!.commonLayout.showHeaderSwitch.visibility = View.GONE
                            }

                            if (printSettings.coloredPrint.enabled) {
                                fragment.binding!!.commonLayout.showFooterSwitch.visibility = View.VISIBLE
                                fragment.binding!!.commonLayout.showFooterSwitch.setText(
                                    printSettings.coloredPrint.label
                                )
                                if (printSettings.coloredPrint.value.equals(
                                        "1",
                                        ignoreCase = false
                                    )
                                ) fragment.binding!!.commonLayout.showFooterSwitch.setChecked(
                                    true
                                ) else fragment.binding!!.commonLayout.showFooterSwitch.setChecked(
                                    false
                                )
                            } else {
                                fragment.binding!!.commonLayout.showFooterSwitch.visibility = View.GONE
                            }

                            if (printSettings.doctorLeftSignature.enabled) {
                                fragment.binding!!.commonLayout.drLeftSignatureLabel.visibility =
                                    View.VISIBLE
                                fragment.binding!!.commonLayout.drLeftSignatureLabel.setText(
                                    printSettings.doctorLeftSignature.label
                                )
                                // There is no null check here. TextView shows null text as empty,
                                // so a missing signature value clears the field.
                                fragment.binding!!.commonLayout.drLeftSignatureText.setText(
                                    printSettings.doctorLeftSignature.value
                                )
                                fragment.binding!!.commonLayout.drLeftSignatureText.visibility =
                                    View.VISIBLE
                            } else {
                                fragment.binding!!.commonLayout.drLeftSignatureLabel.visibility =
                                    View.GONE
                                fragment.binding!!.commonLayout.drLeftSignatureText.visibility =
                                    View.GONE
                            }

                            if (printSettings.doctorShowLeftSignature.enabled) {
                                fragment.binding!!.commonLayout.showLeftSignSwitch.visibility =
                                    View.VISIBLE
                                fragment.binding!!.commonLayout.showLeftSignSwitch.setText(
                                    printSettings.doctorShowLeftSignature.label
                                )
                                // The same exact-"1" rule applies, and a null value leaves the
                                // switch unchecked.
                                fragment.binding!!.commonLayout.showLeftSignSwitch.setChecked(
                                    printSettings.doctorShowLeftSignature.value.equals(
                                        "1",
                                        ignoreCase = false
                                    )
                                )
                            } else {
                                fragment.binding!!.commonLayout.showLeftSignSwitch.visibility =
                                    View.GONE
                            }

                            if (printSettings.doctorRightSignature.enabled) {
                                fragment.binding!!.commonLayout.drRightSignatureLabel.visibility =
                                    View.VISIBLE
                                fragment.binding!!.commonLayout.drRightSignatureLabel.setText(
                                    printSettings.doctorRightSignature.label
                                )
                                fragment.binding!!.commonLayout.drRightSignatureText.setText(
                                    printSettings.doctorRightSignature.value
                                )
                                fragment.binding!!.commonLayout.drRightSignatureText.visibility =
                                    View.VISIBLE
                            } else {
                                fragment.binding!!.commonLayout.drRightSignatureLabel.visibility =
                                    View.GONE
                                fragment.binding!!.commonLayout.drRightSignatureText.visibility =
                                    View.GONE
                            }

                            if (printSettings.doctorShowRightSignature.enabled) {
                                fragment.binding!!.commonLayout.showRightSignSwitch.visibility =
                                    View.VISIBLE
                                fragment.binding!!.commonLayout.showRightSignSwitch.setText(
                                    printSettings.doctorShowRightSignature.label
                                )
                                // The listener is attached before setChecked so that the initial
                                // state reaches it. A CompoundButton only notifies on an actual
                                // change, so the upload controls are also set directly below from
                                // the resulting checked state.
                                fragment.binding!!.commonLayout.showRightSignSwitch.setOnCheckedChangeListener(
                                    ItemCheckListener(1, fragment.binding!!.commonLayout, fragment)
                                )
                                fragment.binding!!.commonLayout.showRightSignSwitch.setChecked(
                                    printSettings.doctorShowRightSignature.value.equals(
                                        "1",
                                        ignoreCase = false
                                    )
                                )
                                // Checked enables the upload row, gives its label the black color
                                // and hides uploadSignatureFrame. Unchecked disables the row,
                                // greys the label with hintColorNew and shows the frame.
                                if (fragment.binding!!.commonLayout.showRightSignSwitch.isChecked()) {
                                    fragment.binding!!.commonLayout.uploadSignatureLabel.setTextColor(
                                        fragment.getFragmentColor(R.color.black)
                                    )
                                    fragment.binding!!.commonLayout.uploadSignatureLayout.setEnabled(true)
                                    fragment.binding!!.commonLayout.uploadSignatureFrame.visibility =
                                        View.GONE
                                } else {
                                    fragment.binding!!.commonLayout.uploadSignatureLabel.setTextColor(
                                        fragment.getFragmentColor(R.color.hintColorNew)
                                    )
                                    fragment.binding!!.commonLayout.uploadSignatureLayout.setEnabled(false)
                                    fragment.binding!!.commonLayout.uploadSignatureFrame.visibility =
                                        View.VISIBLE
                                }
                            } else {
                                fragment.binding!!.commonLayout.showRightSignSwitch.visibility =
                                    View.GONE
                            }

                            // A missing uploaded sign shows an empty file name, which clears any
                            // earlier one.
                            fragment.binding!!.commonLayout.panCardFileNameText.setText(
                                printSettings.commonUploadedSign.uploadedSign?.name ?: ""
                            )
                            fragment.binding!!.commonLayout.uploadSignatureLabel.setText(
                                printSettings.commonUploadedSign.label
                            )
                            fragment.binding!!.commonLayout.uploadSignatureLayout.setOnClickListener(
                                PrintSettingsClickListener(fragment, 1)
                            )
                            // src is only stored when present. Otherwise the fragment keeps its
                            // previous logo source.
                            if (printSettings.commonUploadedSign.uploadedSign != null && printSettings.commonUploadedSign.uploadedSign!!.src != null) {
                                fragment.setLogoSrc(printSettings.commonUploadedSign.uploadedSign!!.src!!)
                            }

                            // defaultSignature must be non-null whenever print settings are
                            // enabled. COMPACT mode separates block elements with single line
                            // breaks.
                            val res = HtmlCompat.fromHtml(
                                printSettings.defaultSignature!!,
                                HtmlCompat.FROM_HTML_MODE_COMPACT
                            )
                            fragment.binding!!.commonLayout.defaultSignatureText.setText(res)

                            // This checkbox is always hidden when print settings are enabled. The
                            // disabled branch does not touch it.
                            fragment.binding!!.commonLayout.showNewPrescriptionCheckBox.visibility =
                                View.GONE
                        } else {
                            fragment.observable.cardPrintSettingVisibility = View.GONE
                            fragment.observable.notifyPropertyChanged(50)
                        }

                        if (response.header.enabled) {
                            val headerSettings = response.header
                            fragment.observable.cardHeaderVisibility = View.VISIBLE
                            fragment.observable.notifyPropertyChanged(41)

                            fragment.observable.labelHeader = headerSettings.title
                            fragment.observable.notifyPropertyChanged(211)

                            fragment.observable.labelHeaderContent = headerSettings.headerContent.label
                            fragment.observable.notifyPropertyChanged(212)
                            // The label goes through the observable, while the HTML value is set
                            // straight on the editor without any notification.
                            fragment.binding!!.secondTextEditor.html = headerSettings.headerContent.value

                            fragment.observable.labelLeftHeaderContent = headerSettings.headerLeft.label
                            fragment.observable.notifyPropertyChanged(218)
                            fragment.binding!!.fourthTextEditor.html = headerSettings.headerLeft.value

                            fragment.observable.labelRightHeaderContent = headerSettings.headerRight.label
                            fragment.observable.notifyPropertyChanged(236)
                            fragment.binding!!.sixthTextEditor.html = headerSettings.headerRight.value

                            if (headerSettings.includeLogo.enabled) {
                                fragment.binding!!.firstSubLabel.visibility = View.VISIBLE
                                fragment.binding!!.firstSubLabel.setText(headerSettings.includeLogo.label)
                                fragment.binding!!.thirdRadioGroup.visibility = View.VISIBLE
                                fragment.binding!!.thirdRadioGroup.setOnCheckedChangeListener(
                                    CommonPrintRadioListener(fragment, 1)
                                )
                                if (headerSettings.includeLogo.value != null) {
                                    // Only the exact string "true" selects sixthRadioButton. Any
                                    // other non-null value selects fifthRadioButton, and null
                                    // leaves the group as it was. The listener set just above sees
                                    // a selection that changes the checked button.
                                    if (headerSettings.includeLogo.value.equals("true")) fragment.binding!!.sixthRadioButton.setChecked(
                                        true
                                    ) else fragment.binding!!.fifthRadioButton.setChecked(true)
                                }

                                if (headerSettings.logo.value != null) {
                                    // The raw value, prefix included, is stored before the
                                    // emptiness check. An empty string is therefore stored too,
                                    // but never decoded.
                                    fragment.setBackgroundSrc(headerSettings.logo.value!!)
                                    if (!TextUtils.isEmpty(headerSettings.logo.value)) {
                                        // Everything up to and including the first comma is
                                        // dropped, so a data URI such as
                                        // "data:image/png;base64,AAAA" leaves "AAAA". With no
                                        // comma, indexOf gives -1, so the whole string is kept.
                                        // Base64.decode throws IllegalArgumentException on
                                        // malformed input.
                                        val encodedImage: String = headerSettings.logo.value!!
                                            .substring(headerSettings.logo.value!!.indexOf(",") + 1)
                                        val imageBytes = Base64.decode(encodedImage, 0)
                                        // decodeByteArray returns null when the bytes are not an
                                        // image. The image view is then left empty while
                                        // logoVisibility is still set to VISIBLE.
                                        val bitmap =
                                            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                                        fragment.binding!!.fifthImageView.setImageBitmap(bitmap)
                                        // Nothing in this method sets logoVisibility back to GONE,
                                        // so an empty logo keeps whatever visibility was set
                                        // earlier.
                                        fragment.observable.includeRemoveLogoVisibility = View.VISIBLE
                                        fragment.observable.notifyPropertyChanged(185)
                                    }
                                }
                            } else {
                                fragment.binding!!.firstSubLabel.visibility = View.GONE
                                fragment.binding!!.thirdRadioGroup.visibility = View.GONE
                                // firstLayout is only ever hidden here. The enabled branch never
                                // makes it visible again.
                                fragment.binding!!.firstLayout.visibility = View.GONE
                            }

                            // The listener is registered before the default is checked below. An
                            // initial selection that changes the checked button is therefore
                            // delivered to CommonPrintRadioListener mode 2 as well.
                            fragment.binding!!.secondRadioGroup.setOnCheckedChangeListener(
                                CommonPrintRadioListener(fragment, 2)
                            )
                            if (headerSettings.showHeaderDefault.value != null) {
                                // "0" selects secondRadioButton and hides the header radio options
                                // (property 162). Any other non-null value selects
                                // fourthRadioButton and shows them. A null value leaves both the
                                // selection and the visibility untouched.
                                if (headerSettings.showHeaderDefault.value!!.equals("0")) {
                                    fragment.binding!!.secondRadioButton.setChecked(true)
                                    fragment.observable.headerDisable =
                                        View.GONE
                                    fragment.observable
                                        .notifyPropertyChanged(162)
                                } else {
                                    fragment.binding!!.fourthRadioButton.setChecked(true)
                                    fragment.observable.headerDisable =
                                        View.VISIBLE
                                    fragment.observable
                                        .notifyPropertyChanged(162)
                                }
                            }
                        } else {
                            fragment.observable.cardHeaderVisibility = View.GONE
                            fragment.observable.notifyPropertyChanged(41)
                        }

                        if (response.footer.enabled) {
                            val footerSettings = response.footer
                            fragment.observable.cardFooterVisibility = View.VISIBLE
                            fragment.observable.notifyPropertyChanged(40)

                            fragment.observable.labelFooter = footerSettings.title
                            fragment.observable.notifyPropertyChanged(209)

                            fragment.observable.labelFooterContent = footerSettings.footerContent.label
                            fragment.observable.notifyPropertyChanged(210)
                            fragment.binding!!.firstTextEditor.html = footerSettings.footerContent.value

                            fragment.observable.labelLeftFooterContent = footerSettings.footerLeft.label
                            fragment.observable.notifyPropertyChanged(217)
                            fragment.binding!!.thirdTextEditor.html = footerSettings.footerLeft.value

                            fragment.observable.labelRightFooterContent = footerSettings.footerRight.label
                            fragment.observable.notifyPropertyChanged(235)
                            fragment.binding!!.fifthTextEditor.html = footerSettings.footerRight.value

                            // As with the header, the listener is in place before the default
                            // selection below is applied.
                            fragment.binding!!.firstRadioGroup.setOnCheckedChangeListener(
                                CommonPrintRadioListener(fragment, 0)
                            )
                            if (footerSettings.showFooterDefault.value != null) {
                                // The rule is the same as for the header. "0" picks
                                // firstRadioButton and hides the footer radio options (property
                                // 148), other non-null values pick thirdRadioButton and show them,
                                // and null changes nothing.
                                if (footerSettings.showFooterDefault.value!!.equals("0")) {
                                    fragment.binding!!.firstRadioButton.setChecked(true)
                                    fragment.observable.footerDisable =
                                        View.GONE
                                    fragment.observable
                                        .notifyPropertyChanged(148)
                                } else {
                                    fragment.binding!!.thirdRadioButton.setChecked(true)
                                    fragment.observable.footerDisable =
                                        View.VISIBLE
                                    fragment.observable
                                        .notifyPropertyChanged(148)
                                }
                            }
                        } else {
                            fragment.observable.cardFooterVisibility = View.GONE
                            fragment.observable.notifyPropertyChanged(40)
                        }
                    }

                    // resource!! cannot fail here, because a non-null status means resource was
                    // non-null. The message is passed on even when it is null.
                    Status.ERROR, Status.EXCEPTION -> fragment.setActivityTitle(resource!!.message)

                    else -> {}
                }
            }

            else -> {
                // A null resource is accepted and reaches the final else, which does nothing for
                // null. Any value that is not a Resource throws ClassCastException.
                val resource = it as Resource<*>?
                fragment.setActivityFlagValue(false)
                when (resource?.status) {
                    Status.SUCCESS -> {
                        // A success without a message shows nothing.
                        if (resource!!.message != null) Toast.makeText(
                            fragment.requireActivity(),
                            resource.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // An error without a message leaves the title unchanged.
                    Status.ERROR, Status.EXCEPTION -> if (resource!!.message != null) fragment.setActivityTitle(
                        resource.message
                    )

                    // The flag cleared just above is raised again, so it reflects only the most
                    // recent resource.
                    Status.LOADING -> fragment.setActivityFlagValue(true)

                    else -> if (resource != null && resource.message != null) fragment.setActivityTitle(
                        resource.message
                    )
                }
            }
        }
    }
}
