/*
 * Fills the EHR print settings screen from observed results, with callbackIndex choosing which of
 * two payload shapes the single Function1 handles. Index 0 takes a plain Resource: it only toggles
 * the fragment's activity flag and passes on the message. Any other index takes a
 * SingleEvent-wrapped Resource<EHRPrintResponse> and builds the whole form from it. On success the
 * response is stored on the fragment. Each setting's enabled flag then shows its views or sets
 * them to GONE, its title fills the label, and its value preselects the edit text, spinner, switch
 * or radio list. State is shared through the fragment's observable (card labels and visibilities,
 * each followed by notifyPropertyChanged), its binding, and the lists mPageSizeList,
 * mPageOrientationList, mFontSizeList and mFontStyleList that the spinners draw from.
 */
package unnamed

import android.view.View
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.adapters.SpinnerAdapter
import com.talrilor.kivihealth.model.response.EHRPrintResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.clinicsettings.print.PrintInnerOptionsAdapter
import com.talrilor.kivihealth.ui.clinicsettings.print.PrintInnerOptionsRadioAdapter
import com.talrilor.kivihealth.ui.clinicsettings.print.ehr.EhrPrintSettingsFragment
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.SingleEvent

/**
 * Holds the fragment it writes into and the index that fixes how invoke casts its argument, so the
 * same class can be created twice with different indexes to observe two differently shaped
 * streams.
 */
class EhrPrintSettingsCallback(val fragment: EhrPrintSettingsFragment, val callbackIndex: Int) :
    Function1<Any?, Unit> {
    /**
     * Casts its argument by callbackIndex with an unchecked as, so a payload of the other shape
     * throws ClassCastException. Every index other than 0 takes the second path.
     */
    override fun invoke(it: Any?) {
        when (this.callbackIndex) {
            0 -> {
                // The nullable cast lets a null argument through. It ends in the else branch,
                // where the safe call does nothing.
                val res: Resource<*>? = it as Resource<*>?
                fragment.setActivityFlagValue(false)
                when (if (res != null) res.status else null) {
                    Status.LOADING -> {
                        fragment.setActivityFlagValue(true)
                    }

                    else -> {
                        // Reached for every status but LOADING, SUCCESS included, and for a null
                        // resource. The message is passed on only when both the resource and its
                        // message are non-null.
                        res?.message?.let { it -> fragment.setActivityTitle(it) }
                    }
                }
            }

            else -> {
                // getContentIfNotHandled can return null. Then res?.status is null and the when
                // falls into the empty else, so only the flag reset below takes effect.
                val res: Resource<EHRPrintResponse>? =
                    (it as SingleEvent<Resource<EHRPrintResponse>>).getContentIfNotHandled()
                // Cleared for every result this path receives, including null content. This path
                // never sets the flag to true, so it shows no loading state.
                fragment.setActivityFlagValue(false)
                // ERROR and FAILURE share one branch. LOADING and any other status fall into the
                // empty else and change nothing beyond the flag.
                when (res?.status) {
                    Status.ERROR, Status.FAILURE -> {
                        // res is smart-cast to non-null here, because a null res would make
                        // res?.status null and it would not match ERROR or FAILURE.
                        fragment.setActivityTitle(res.message)
                    }

                    Status.SUCCESS -> {
                        // A SUCCESS with null data changes nothing beyond the flag: no view is
                        // updated and no response is stored.
                        val receivedData: EHRPrintResponse? = res.data
                        if (receivedData != null) {
                            // Stored before any view work, so the fragment holds the latest
                            // response even if a later step in this branch throws.
                            fragment.mEhrPrintResponse = receivedData
                            // This gate covers every view down to the new prescription checkbox.
                            // When it is false, only the settings card is hidden and those inner
                            // views keep whatever state they had. The four section cards further
                            // down are still handled either way.
                            if (receivedData.printSettings.enabled) {
                                fragment.observable.cardPrintSettingVisibility = View.VISIBLE
                                // Assigning the observable field alone does not refresh bound
                                // views. Each assignment here is paired with notifyPropertyChanged
                                // for its BR id so data binding re-reads the value.
                                fragment.observable.notifyPropertyChanged(BR.cardPrintSettingVisibility)
                                val receivedPrintSettings = receivedData.printSettings
                                fragment.observable.labelPrintSetting = receivedPrintSettings.title
                                fragment.observable.notifyPropertyChanged(BR.labelPrintSetting)
                                val printSettingsBinding =
                                    fragment.binding!!.printSettingsBinding
                                val margin = receivedPrintSettings.topMarginEhr.enabled
                                val topMarginLayout = printSettingsBinding.topMarginLayout
                                val topMarginLabel = printSettingsBinding.topMarginLabel
                                // Each margin follows the same rule. Enabled shows the layout and
                                // label and fills them; disabled sets both to GONE so they take no
                                // space in the form.
                                if (margin) {
                                    topMarginLayout.setVisibility(View.VISIBLE)
                                    topMarginLabel.setVisibility(View.VISIBLE)
                                    // The edit text is set only for a non-null value. A null value
                                    // leaves whatever text the field already had, for example from
                                    // an earlier response.
                                    receivedPrintSettings.topMarginEhr.value?.let { printSettingsBinding.topMarginEdit.setText(it) }
                                    topMarginLabel.setText(receivedPrintSettings.topMarginEhr.title)
                                } else {
                                    topMarginLayout.setVisibility(View.GONE)
                                    topMarginLabel.setVisibility(View.GONE)
                                }
                                val bottomMarginLayout = printSettingsBinding.bottomMarginLayout
                                val bottomMarginLabel = printSettingsBinding.bottomMarginLabel
                                // Bottom, left and right margins repeat the top margin rule, each
                                // reading its own entry of the response.
                                if (receivedPrintSettings.bottomMarginEhr.enabled) {
                                    bottomMarginLayout.setVisibility(View.VISIBLE)
                                    bottomMarginLabel.setVisibility(View.VISIBLE)
                                    receivedPrintSettings.bottomMarginEhr.value?.let { printSettingsBinding.bottomMarginEdit.setText(it) }
                                    bottomMarginLabel.setText(receivedPrintSettings.bottomMarginEhr.title)
                                } else {
                                    bottomMarginLayout.setVisibility(View.GONE)
                                    bottomMarginLabel.setVisibility(View.GONE)
                                }
                                val leftMarginLayout = printSettingsBinding.leftMarginLayout
                                val leftMarginLabel = printSettingsBinding.leftMarginLabel
                                if (receivedPrintSettings.leftMarginEhr.enabled) {
                                    leftMarginLayout.setVisibility(View.VISIBLE)
                                    leftMarginLabel.setVisibility(View.VISIBLE)
                                    receivedPrintSettings.leftMarginEhr.value?.let { printSettingsBinding.leftMarginEdit.setText(it) }
                                    leftMarginLabel.setText(receivedPrintSettings.leftMarginEhr.title)
                                } else {
                                    leftMarginLayout.setVisibility(View.GONE)
                                    leftMarginLabel.setVisibility(View.GONE)
                                }
                                val rightMarginLayout = printSettingsBinding.rightMarginLayout
                                val rightMarginLabel = printSettingsBinding.rightMarginLabel
                                if (receivedPrintSettings.rightMarginEhr.enabled) {
                                    rightMarginLayout.setVisibility(View.VISIBLE)
                                    rightMarginLabel.setVisibility(View.VISIBLE)
                                    receivedPrintSettings.rightMarginEhr.value?.let {
                                        printSettingsBinding.rightMarginEdit.setText(
                                            it
                                        )
                                    }
                                    rightMarginLabel.setText(receivedPrintSettings.rightMarginEhr.title)
                                } else {
                                    rightMarginLayout.setVisibility(View.GONE)
                                    rightMarginLabel.setVisibility(View.GONE)
                                }
                                val pageSizeFrame = printSettingsBinding.pageSizeFrame
                                val pageSizeLabel = printSettingsBinding.pageSizeLabel
                                // Page size matches the saved value against mPageSizeList exactly.
                                // For the list [A4, Letter] and value Letter, indexOf gives 1 and
                                // the spinner selects position 1.
                                if (receivedPrintSettings.ehrPageSize.enabled) {
                                    pageSizeLabel.setVisibility(View.VISIBLE)
                                    pageSizeFrame.setVisibility(View.VISIBLE)
                                    pageSizeLabel.setText(receivedPrintSettings.ehrPageSize.title)
                                    // A new adapter is built on every success, replacing any
                                    // earlier adapter and the selection that went with it.
                                    val dataAdapter =
                                        SpinnerAdapter(R.layout.custom_spinner, fragment.requireActivity(), fragment.mPageSizeList)
                                    val spinner = printSettingsBinding.pageSizeSpinner
                                    spinner.setAdapter(dataAdapter)
                                    // A value missing from the list gives indexOf -1, so
                                    // setSelection is skipped and the spinner keeps the new
                                    // adapter's default selection. A null value skips the lookup
                                    // altogether.
                                    receivedPrintSettings.ehrPageSize.value?.let { pageSize ->
                                        if (fragment.mPageSizeList.indexOf(pageSize) != -1) {
                                            spinner.setSelection(fragment.mPageSizeList.indexOf(pageSize))
                                        }
                                    }
                                } else {
                                    pageSizeLabel.setVisibility(View.GONE)
                                    pageSizeFrame.setVisibility(View.GONE)
                                }
                                val orientationFrame = printSettingsBinding.orientationFrame
                                val orientationLabel = printSettingsBinding.pageOrientLabel
                                if (receivedPrintSettings.ehrPageOrientation.enabled) {
                                    orientationLabel.setVisibility(View.VISIBLE)
                                    orientationFrame.setVisibility(View.VISIBLE)
                                    orientationLabel.setText(receivedPrintSettings.ehrPageOrientation.title)
                                    val dataAdapter =
                                        SpinnerAdapter(R.layout.custom_spinner, fragment.requireContext(), fragment.mPageOrientationList)
                                    val spinner = printSettingsBinding.pageOrientSpinner
                                    spinner.setAdapter(dataAdapter)
                                    // The saved orientation goes through KiviUtils.capitalizeWords
                                    // before both lookups, so it matches only if
                                    // mPageOrientationList holds the value in that same form.
                                    receivedPrintSettings.ehrPageOrientation.value?.let {
                                        if (fragment.mPageOrientationList.indexOf(
                                                KiviUtils.capitalizeWords(it)
                                            ) != -1
                                        ) {
                                            spinner.setSelection(
                                                fragment.mPageOrientationList.indexOf(
                                                    KiviUtils.capitalizeWords(it)
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    orientationLabel.setVisibility(View.GONE)
                                    orientationFrame.setVisibility(View.GONE)
                                }
                                val headingFontSizeFrame = printSettingsBinding.headingFontSizeFrame
                                val headingFontSizeLabel = printSettingsBinding.headingFontSizeLabel
                                // The heading, content and small font size spinners all draw from
                                // the one mFontSizeList. Each gets its own SpinnerAdapter, so
                                // their selections are independent.
                                if (receivedPrintSettings.ehrPageHeadingFontSize.enabled) {
                                    headingFontSizeLabel.setVisibility(View.VISIBLE)
                                    headingFontSizeFrame.setVisibility(View.VISIBLE)
                                    headingFontSizeLabel.setText(receivedPrintSettings.ehrPageHeadingFontSize.title)
                                    val dataAdapter =
                                        SpinnerAdapter(R.layout.custom_spinner, fragment.requireContext(), fragment.mFontSizeList)
                                    val spinner = printSettingsBinding.headingFontSizeSpinner
                                    spinner.setAdapter(dataAdapter)
                                    // Works like the page size lookup: an exact match in
                                    // mFontSizeList selects that index, and an absent value leaves
                                    // the default selection.
                                    receivedPrintSettings.ehrPageHeadingFontSize.value?.let { pageSize ->
                                        if (fragment.mFontSizeList.indexOf(pageSize) != -1) {
                                            spinner.setSelection(fragment.mFontSizeList.indexOf(pageSize))
                                        }
                                    }
                                } else {
                                    headingFontSizeLabel.setVisibility(View.GONE)
                                    headingFontSizeFrame.setVisibility(View.GONE)
                                }
                                val contentFontSizeFrame = printSettingsBinding.contentFontSizeFrame
                                val contentFontSizeLabel = printSettingsBinding.contentFontSizeLabel
                                if (receivedPrintSettings.ehrPageContentFontSize.enabled) {
                                    contentFontSizeLabel.setVisibility(View.VISIBLE)
                                    contentFontSizeFrame.setVisibility(View.VISIBLE)
                                    contentFontSizeLabel.setText(receivedPrintSettings.ehrPageContentFontSize.title)
                                    val dataAdapter =
                                        SpinnerAdapter(R.layout.custom_spinner, fragment.requireContext(), fragment.mFontSizeList)
                                    val spinner = printSettingsBinding.contentFontSizeSpinner
                                    spinner.setAdapter(dataAdapter)
                                    receivedPrintSettings.ehrPageContentFontSize.value?.let { pageSize ->
                                        if (fragment.mFontSizeList.indexOf(pageSize) != -1) {
                                            spinner.setSelection(fragment.mFontSizeList.indexOf(pageSize))
                                        }
                                    }
                                } else {
                                    contentFontSizeLabel.setVisibility(View.GONE)
                                    contentFontSizeFrame.setVisibility(View.GONE)
                                }
                                val subContentFontSizeFrame = printSettingsBinding.subContentFontSizeFrame
                                val subContentFontSizeLabel = printSettingsBinding.subContentFontSizeLabel
                                // ehrPageSmallFontSize drives the subContent views, with the same
                                // show, fill and preselect rule as the other font sizes.
                                if (receivedPrintSettings.ehrPageSmallFontSize.enabled) {
                                    subContentFontSizeLabel.setVisibility(View.VISIBLE)
                                    subContentFontSizeFrame.setVisibility(View.VISIBLE)
                                    subContentFontSizeLabel.setText(receivedPrintSettings.ehrPageSmallFontSize.title)
                                    val dataAdapter =
                                        SpinnerAdapter(R.layout.custom_spinner, fragment.requireContext(), fragment.mFontSizeList)
                                    val spinner = printSettingsBinding.subContentFontSizeSpinner
                                    spinner.setAdapter(dataAdapter)
                                    receivedPrintSettings.ehrPageSmallFontSize.value?.let { pageSize ->
                                        if (fragment.mFontSizeList.indexOf(pageSize) != -1) {
                                            spinner.setSelection(fragment.mFontSizeList.indexOf(pageSize))
                                        }
                                    }
                                } else {
                                    subContentFontSizeLabel.setVisibility(View.GONE)
                                    subContentFontSizeFrame.setVisibility(View.GONE)
                                }
                                val fontStyleFrame = printSettingsBinding.contentFontStyleFrame
                                val fontStyleLabel = printSettingsBinding.contentFontStyleLabel
                                if (receivedPrintSettings.editorFontStyle.enabled) {
                                    fontStyleLabel.setVisibility(View.VISIBLE)
                                    fontStyleFrame.setVisibility(View.VISIBLE)
                                    fontStyleLabel.setText(receivedPrintSettings.editorFontStyle.title)
                                    // mFontStyleList holds pairs. The spinner shows each pair's
                                    // second as its text, while first is the id compared with the
                                    // saved value below.
                                    val fontStyleTitleList = ArrayList<String>()
                                    // Titles are copied in list order, so spinner position i is
                                    // index i in mFontStyleList. That lets the id loop below use
                                    // its index directly as the selection.
                                    for (element in fragment.mFontStyleList.indices) {
                                        fontStyleTitleList.add(fragment.mFontStyleList[element].second)
                                    }
                                    val dataAdapter =
                                        SpinnerAdapter(R.layout.custom_spinner, fragment.requireContext(), fontStyleTitleList)
                                    val spinner = printSettingsBinding.contentFontStyleSpinner
                                    spinner.setAdapter(dataAdapter)
                                    // A null value skips selection entirely and leaves the
                                    // adapter's default, unlike an unmatched value, which selects
                                    // position 0 explicitly.
                                    receivedPrintSettings.editorFontStyle.value?.let { pageSize ->
                                        // First style whose id matches the saved value, otherwise the first entry
                                        var position = 0
                                        for (element in fragment.mFontStyleList.indices) {
                                            // first is compared through toString. For pairs (3,
                                            // A), (5, B), a saved value of "5" gives position 1,
                                            // while "05" or " 5" match nothing and give 0.
                                            if (fragment.mFontStyleList[element].first.toString() == pageSize) {
                                                position = element
                                                break
                                            }
                                        }
                                        spinner.setSelection(position)
                                    }
                                } else {
                                    fontStyleLabel.setVisibility(View.GONE)
                                    fontStyleFrame.setVisibility(View.GONE)
                                }
                                // A switch is checked only when the value is exactly "1". Values
                                // such as "0", "true" or "01" leave it unchecked.
                                if (receivedPrintSettings.showHeaderEhr.enabled) {
                                    printSettingsBinding.showHeaderSwitch.setVisibility(View.VISIBLE)
                                    printSettingsBinding.showHeaderSwitch.setText(receivedPrintSettings.showHeaderEhr.title)
                                    printSettingsBinding.showHeaderSwitch.setChecked(
                                        receivedPrintSettings.showHeaderEhr.value.equals(
                                            "1",
                                            ignoreCase = false
                                        )
                                    )
                                } else {
                                    printSettingsBinding.showHeaderSwitch.setVisibility(View.GONE)
                                }
                                // The showFooterSwitch view is driven by the sendEmailEhr setting,
                                // with the same exact "1" rule for its checked state.
                                if (receivedPrintSettings.sendEmailEhr.enabled) {
                                    printSettingsBinding.showFooterSwitch.setVisibility(View.VISIBLE)
                                    printSettingsBinding.showFooterSwitch.setText(receivedPrintSettings.sendEmailEhr.title)
                                    printSettingsBinding.showFooterSwitch.setChecked(
                                        receivedPrintSettings.sendEmailEhr.value.equals(
                                            "1",
                                            ignoreCase = false
                                        )
                                    )
                                } else {
                                    printSettingsBinding.showFooterSwitch.setVisibility(View.GONE)
                                }
                                // Set to GONE on every success that reaches this branch, whatever
                                // the response contains.
                                printSettingsBinding.commonLayoutDesignLayout.setVisibility(View.GONE)
                                // This card sits inside the printSettings gate. When printSettings
                                // is disabled, its visibility is left as it was.
                                if (receivedPrintSettings.printPrescriptionFormat.enabled) {
                                    fragment.observable.cardPrintFormatVisibility = View.VISIBLE
                                    fragment.observable.notifyPropertyChanged(BR.cardPrintFormatVisibility)
                                    fragment.observable.labelPrescriptionPrintFormat = receivedPrintSettings.printPrescriptionFormat.title
                                    fragment.observable.notifyPropertyChanged(BR.labelPrescriptionPrintFormat)
                                    // The radio options come from the prescription_print_format
                                    // string array resource, not from the response. The response
                                    // only picks which option is selected.
                                    val stringArray =
                                        fragment.resources.getStringArray(R.array.prescription_print_format)
                                    val printPrescriptionFormatList = ArrayList(stringArray.toList())
                                    var selectedPosition = 0
                                    // The value is read as a position into that array: "2" selects
                                    // the third option, and no value keeps position 0. A
                                    // non-numeric value makes toInt throw NumberFormatException.
                                    receivedPrintSettings.printPrescriptionFormat.value?.let {
                                        selectedPosition = it.toInt()
                                    }
                                    val sizeAdapter =
                                        PrintInnerOptionsRadioAdapter(printPrescriptionFormatList, selectedPosition)
                                    fragment.binding!!.sizeList.setAdapter(sizeAdapter)
                                } else {
                                    fragment.observable.cardPrintFormatVisibility = View.GONE
                                    fragment.observable.notifyPropertyChanged(BR.cardPrintFormatVisibility)
                                }
                                val newPrescription = receivedPrintSettings.useNewPrescriptionFormat
                                // Only this setting is null-checked, so the response may omit it.
                                // A missing or disabled entry hides the checkbox.
                                if (newPrescription != null && newPrescription.enabled) {
                                    printSettingsBinding.showNewPrescriptionCheckBox.setVisibility(View.VISIBLE)
                                    // The title comes from the response, and the checked state
                                    // uses the same exact "1" rule as the switches above.
                                    printSettingsBinding.showNewPrescriptionCheckBox.setText(newPrescription.title)
                                    printSettingsBinding.showNewPrescriptionCheckBox.setChecked(
                                        newPrescription.value.equals(
                                            "1",
                                            ignoreCase = false
                                        )
                                    )
                                } else {
                                    printSettingsBinding.showNewPrescriptionCheckBox.setVisibility(View.GONE)
                                }
                            } else {
                                // When printSettings is disabled, only this card's visibility
                                // changes. The margin, spinner, switch and prescription views are
                                // not touched.
                                fragment.observable.cardPrintSettingVisibility = View.GONE
                                fragment.observable.notifyPropertyChanged(BR.cardPrintSettingVisibility)
                            }
                            // The four section cards below are handled whether or not
                            // printSettings is enabled. Each sets its title and visibility and
                            // hands its controls to a fresh PrintInnerOptionsAdapter.
                            if (receivedData.printSections.enabled) {
                                fragment.observable.labelPrintSection = receivedData.printSections.title
                                fragment.observable.notifyPropertyChanged(BR.labelPrintSection)
                                fragment.observable.cardPrintSectionsVisibility = View.VISIBLE
                                fragment.observable.notifyPropertyChanged(BR.cardPrintSectionsVisibility)
                                val receivedSectionList = receivedData.printSections.controls
                                val marginAdapter = PrintInnerOptionsAdapter(receivedSectionList)
                                // Print sections fill binding.marginList. Pad sections, netmeds
                                // orders and progress notes go to footerList, headerList and
                                // layoutList.
                                fragment.binding!!.marginList.setAdapter(marginAdapter)
                            } else {
                                // A disabled section only hides its card. The list keeps any
                                // adapter set by an earlier response.
                                fragment.observable.cardPrintSectionsVisibility = View.GONE
                                fragment.observable.notifyPropertyChanged(BR.cardPrintSectionsVisibility)
                            }
                            if (receivedData.padSections.enabled) {
                                fragment.observable.labelPadSection = receivedData.padSections.title
                                fragment.observable.notifyPropertyChanged(BR.labelPadSection)
                                fragment.observable.cardPadSectionsVisibility = View.VISIBLE
                                fragment.observable.notifyPropertyChanged(BR.cardPadSectionsVisibility)
                                val receivedSectionList = receivedData.padSections.controls
                                val marginAdapter = PrintInnerOptionsAdapter(receivedSectionList)
                                fragment.binding!!.footerList.setAdapter(marginAdapter)
                            } else {
                                fragment.observable.cardPadSectionsVisibility = View.GONE
                                fragment.observable.notifyPropertyChanged(BR.cardPadSectionsVisibility)
                            }
                            if (receivedData.netmedsOrders.enabled) {
                                fragment.observable.labelNetmedsOrder = receivedData.netmedsOrders.title
                                fragment.observable.notifyPropertyChanged(BR.labelNetmedsOrder)
                                fragment.observable.cardNetmedsOrderVisibility = View.VISIBLE
                                fragment.observable.notifyPropertyChanged(BR.cardNetmedsOrderVisibility)
                                val receivedSectionList = receivedData.netmedsOrders.controls
                                val marginAdapter = PrintInnerOptionsAdapter(receivedSectionList)
                                fragment.binding!!.headerList.setAdapter(marginAdapter)
                            } else {
                                fragment.observable.cardNetmedsOrderVisibility = View.GONE
                                fragment.observable.notifyPropertyChanged(BR.cardNetmedsOrderVisibility)
                            }
                            if (receivedData.progressNotes.enabled) {
                                fragment.observable.labelProgressNote = receivedData.progressNotes.title
                                fragment.observable.notifyPropertyChanged(BR.labelProgressNote)
                                fragment.observable.cardProgressNoteVisibility = View.VISIBLE
                                fragment.observable.notifyPropertyChanged(BR.cardProgressNoteVisibility)
                                val receivedSectionList = receivedData.progressNotes.controls
                                val marginAdapter = PrintInnerOptionsAdapter(receivedSectionList)
                                fragment.binding!!.layoutList.setAdapter(marginAdapter)
                            } else {
                                fragment.observable.cardProgressNoteVisibility = View.GONE
                                fragment.observable.notifyPropertyChanged(BR.cardProgressNoteVisibility)
                            }
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }
}
