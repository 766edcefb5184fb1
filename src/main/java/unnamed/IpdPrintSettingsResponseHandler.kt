/*
 * Applies resources delivered to an IpdPrintSettingsFragment, acting as a function value whose
 * argument is untyped and cast inside invoke. Branch 0 unwraps a one-shot event holding an IPD
 * settings resource and stores its data on the fragment. On success it shows or hides each print
 * control, fills margin texts and spinners, sets a switch and a radio button, and attaches list
 * adapters for the section recyclers. Any other branch treats its input as a plain resource and
 * only drives the fragment's activity flag and title from its status and message. The success path
 * dereferences fragment.binding with !!, so the fragment's binding must be non-null when a
 * settings event arrives.
 */
package unnamed

import android.view.View
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.adapters.SpinnerAdapter
import com.talrilor.kivihealth.model.response.IPDSettingsResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.clinicsettings.print.ipd.IpdPrintSettingsAdapter
import com.talrilor.kivihealth.ui.clinicsettings.print.ipd.IpdPrintSettingsFragment
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.SingleEvent
import androidx.core.content.ContextCompat

/**
 * The branch fixed at construction decides how invoke reads its argument, so one class can serve
 * as two different observers. Branch 0 expects a SingleEvent and every other value expects a
 * Resource.
 */
class IpdPrintSettingsResponseHandler(
    val fragment: IpdPrintSettingsFragment,
    val branch: Int,
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (branch) {
            0 -> {
                // The cast checks only that input is a SingleEvent or null; its type arguments are
                // erased at runtime, so a payload of the wrong type fails later, at a use of its
                // fields, rather than here.
                val event = input as SingleEvent<Resource<IPDSettingsResponse>>?
                fragment.setActivityFlagValue(false)
                // The flag is cleared before this check, so it is reset even when the event is
                // null or getContentIfNotHandled yields null. In that case the handler returns
                // here without touching any other state.
                val result: Resource<IPDSettingsResponse> =
                    event?.getContentIfNotHandled() ?: return
                val response = result.data
                // Stored before the status is examined, so the fragment keeps this resource's data
                // for every status, including null data. The section blocks below read their
                // controls back through fragment.settingsResponse rather than through response.
                fragment.settingsResponse = response
                when (result.status) {
                    Status.SUCCESS -> {
                        if (response != null) {

                            // enabled must be exactly true; null or false takes the else branch,
                            // which only updates the card property and skips every control below,
                            // including the notes format radio buttons.
                            if (response.printSettings.enabled == true) {
                                // The value 0 is written here and 8 in the else branch, then
                                // cardPrintSettingVisibility is notified so any bindings on that
                                // property are re-evaluated.
                                fragment.observer.pageSizeIndex = 0
                                fragment.observer.notifyPropertyChanged(BR.cardPrintSettingVisibility)

                                val printSettings = response.printSettings
                                // binding!! throws a NullPointerException if fragment.binding is
                                // null at this point, before any control has been updated.
                                val binding = fragment.binding!!.printLayout

                                // Each of the four margin blocks follows one pattern: an enabled
                                // flag of exactly true shows both the layout and the label, a
                                // non-null value replaces the edit text and the title becomes the
                                // label text. Any other flag hides both views.
                                if (printSettings.ipdtopmargin?.enabled == true) {
                                    binding.topMarginLayout.visibility = View.VISIBLE
                                    binding.topMarginLabel.visibility = View.VISIBLE

                                    // A null value leaves whatever text the edit field already
                                    // holds, so a response that lacks a margin value does not
                                    // clear an earlier one.
                                    printSettings.ipdtopmargin?.value?.let { value ->
                                        binding.topMarginEdit.setText(value)
                                    }

                                    // TextView treats a null text as empty, so a missing title
                                    // blanks the label instead of keeping its previous text.
                                    binding.topMarginLabel.text = printSettings.ipdtopmargin?.title
                                } else {
                                    binding.topMarginLayout.visibility = View.GONE
                                    binding.topMarginLabel.visibility = View.GONE
                                }

                                if (printSettings.ipdbottommargin?.enabled == true) {
                                    binding.bottomMarginLayout.visibility = View.VISIBLE
                                    binding.bottomMarginLabel.visibility = View.VISIBLE

                                    printSettings.ipdbottommargin?.value?.let { value ->
                                        binding.bottomMarginEdit.setText(value)
                                    }

                                    binding.bottomMarginLabel.text =
                                        printSettings.ipdbottommargin?.title
                                } else {
                                    binding.bottomMarginLayout.visibility = View.GONE
                                    binding.bottomMarginLabel.visibility = View.GONE
                                }

                                if (printSettings.ipdleftmargin?.enabled == true) {
                                    binding.leftMarginLayout.visibility = View.VISIBLE
                                    binding.leftMarginLabel.visibility = View.VISIBLE

                                    printSettings.ipdleftmargin?.value?.let { value ->
                                        binding.leftMarginEdit.setText(value)
                                    }

                                    binding.leftMarginLabel.text = printSettings.ipdleftmargin?.title
                                } else {
                                    binding.leftMarginLayout.visibility = View.GONE
                                    binding.leftMarginLabel.visibility = View.GONE
                                }

                                if (printSettings.ipdrightmargin?.enabled == true) {
                                    binding.rightMarginLayout.visibility = View.VISIBLE
                                    binding.rightMarginLabel.visibility = View.VISIBLE

                                    printSettings.ipdrightmargin?.value?.let { value ->
                                        binding.rightMarginEdit.setText(value)
                                    }

                                    binding.rightMarginLabel.text =
                                        printSettings.ipdrightmargin?.title
                                } else {
                                    binding.rightMarginLayout.visibility = View.GONE
                                    binding.rightMarginLabel.visibility = View.GONE
                                }

                                // pageSizeList is rebuilt from the arr_page_size resource on every
                                // successful response, replacing earlier entries, and the spinner
                                // gets a new adapter each time. requireActivity throws if the
                                // fragment is not attached.
                                if (printSettings.ipdpagesize?.enabled == true) {
                                    binding.pageSizeLabel.visibility = View.VISIBLE
                                    binding.pageSizeFrame.visibility = View.VISIBLE

                                    binding.pageSizeLabel.text = printSettings.ipdpagesize?.title
                                    // Initialize the ArrayList with the array items
                                    fragment.pageSizeList =
                                        ArrayList(fragment.resources.getStringArray(R.array.arr_page_size).toList())

                                    // Pass the ArrayList to the adapter
                                    val adapter = SpinnerAdapter(
                                        R.layout.custom_spinner,
                                        fragment.requireActivity(),
                                        fragment.pageSizeList
                                    )
                                    binding.pageSizeSpinner.adapter = adapter
                                    // The saved value must equal a list entry exactly. With a list
                                    // [x, y, z] and a value equal to y, indexOf returns 1 and the
                                    // spinner selects position 1; a value not in the list gives
                                    // -1, and no selection is made.
                                    printSettings.ipdpagesize?.value?.let { value ->
                                        if (fragment.pageSizeList.indexOf(value) != -1) {
                                            binding.pageSizeSpinner.setSelection(
                                                fragment.pageSizeList.indexOf(
                                                    value
                                                )
                                            )
                                        }
                                    }

                                } else {
                                    binding.pageSizeLabel.visibility = View.GONE
                                    binding.pageSizeFrame.visibility = View.GONE
                                }

                                // Same show and hide logic as the page size, but the list comes
                                // from arr_page_orientation and the adapter uses requireContext.
                                if (printSettings.ipdpageorientation?.enabled == true) {
                                    binding.pageOrientLabel.visibility = View.VISIBLE
                                    binding.orientationFrame.visibility = View.VISIBLE

                                    binding.pageOrientLabel.text =
                                        printSettings.ipdpageorientation?.title

                                    // Initialize the ArrayList with the array items
                                    fragment.pageOrientationList =
                                        ArrayList(fragment.resources.getStringArray(R.array.arr_page_orientation).toList())

                                    // Pass the ArrayList to the adapter
                                    val adapter = SpinnerAdapter(
                                        R.layout.custom_spinner,
                                        fragment.requireContext(),
                                        fragment.pageOrientationList
                                    )
                                    binding.pageOrientSpinner.adapter = adapter

                                    // The value is passed through KiviUtils.capitalizeWords before
                                    // the lookup, so a list entry must equal the transformed
                                    // string, not the raw value. The transform and the lookup are
                                    // both repeated for setSelection.
                                    printSettings.ipdpageorientation?.value?.let { value ->
                                        if (fragment.pageOrientationList.indexOf(
                                                KiviUtils.capitalizeWords(
                                                    value
                                                )
                                            ) != -1
                                        ) {
                                            binding.pageOrientSpinner.setSelection(
                                                fragment.pageOrientationList.indexOf(
                                                    KiviUtils.capitalizeWords(value)
                                                )
                                            )
                                        }
                                    }

                                } else {
                                    binding.pageOrientLabel.visibility = View.GONE
                                    binding.orientationFrame.visibility = View.GONE
                                }

                                // The three font size blocks all read fragment.fontSizeList, which
                                // this handler never fills. Its contents must already be in place
                                // for any saved value to match. Each spinner gets its own
                                // SpinnerAdapter over that same list object.
                                if (printSettings.ipdheadingfontsize?.enabled == true) {
                                    binding.headingFontSizeLabel.visibility = View.VISIBLE
                                    binding.headingFontSizeFrame.visibility = View.VISIBLE

                                    binding.headingFontSizeLabel.text =
                                        printSettings.ipdheadingfontsize?.title
                                    val adapter = SpinnerAdapter(
                                        R.layout.custom_spinner,
                                        fragment.requireContext(),
                                        fragment.fontSizeList
                                    )
                                    binding.headingFontSizeSpinner.adapter = adapter

                                    // Exact string match, as for the page size; an unmatched or
                                    // null value leaves the selection unchanged.
                                    printSettings.ipdheadingfontsize?.value?.let { value ->
                                        if (fragment.fontSizeList.indexOf(value) != -1) {
                                            binding.headingFontSizeSpinner.setSelection(
                                                fragment.fontSizeList.indexOf(
                                                    value
                                                )
                                            )

                                        }
                                    }

                                } else {
                                    binding.headingFontSizeLabel.visibility = View.GONE
                                    binding.headingFontSizeFrame.visibility = View.GONE
                                }

                                // Content font size uses the same list, matching rule and
                                // visibility handling as the heading font size.
                                if (printSettings.ipdcontentfontsize?.enabled == true) {
                                    binding.contentFontSizeLabel.visibility = View.VISIBLE
                                    binding.contentFontSizeFrame.visibility = View.VISIBLE

                                    binding.contentFontSizeLabel.text =
                                        printSettings.ipdcontentfontsize?.title
                                    val adapter = SpinnerAdapter(
                                        R.layout.custom_spinner,
                                        fragment.requireContext(),
                                        fragment.fontSizeList
                                    )
                                    binding.contentFontSizeSpinner.adapter = adapter

                                    printSettings.ipdcontentfontsize?.value?.let { value ->
                                        if (fragment.fontSizeList.indexOf(value) != -1) {
                                            binding.contentFontSizeSpinner.setSelection(
                                                fragment.fontSizeList.indexOf(
                                                    value
                                                )
                                            )

                                        }
                                    }

                                } else {
                                    binding.contentFontSizeLabel.visibility = View.GONE
                                    binding.contentFontSizeFrame.visibility = View.GONE
                                }

                                // Sub-content font size repeats the same pattern again, with its
                                // own label, frame and spinner.
                                if (printSettings.ipdsubcontentfontsize?.enabled == true) {
                                    binding.subContentFontSizeLabel.visibility = View.VISIBLE
                                    binding.subContentFontSizeFrame.visibility = View.VISIBLE

                                    binding.subContentFontSizeLabel.text =
                                        printSettings.ipdsubcontentfontsize?.title
                                    val adapter = SpinnerAdapter(
                                        R.layout.custom_spinner,
                                        fragment.requireContext(),
                                        fragment.fontSizeList
                                    )
                                    binding.subContentFontSizeSpinner.adapter = adapter

                                    printSettings.ipdsubcontentfontsize?.value?.let { value ->
                                        if (fragment.fontSizeList.indexOf(value) != -1) {
                                            binding.subContentFontSizeSpinner.setSelection(
                                                fragment.fontSizeList.indexOf(
                                                    value
                                                )
                                            )

                                        }
                                    }

                                } else {
                                    binding.subContentFontSizeLabel.visibility = View.GONE
                                    binding.subContentFontSizeFrame.visibility = View.GONE
                                }

                                if (printSettings.ipdshowheader?.enabled == true) {
                                    binding.showHeaderSwitch.visibility = View.VISIBLE
                                    binding.showHeaderSwitch.text =
                                        printSettings.ipdshowheader?.title
                                    // The nullable equals returns false when value is null, so
                                    // only the exact string "1" checks the switch. Any other
                                    // value, or a missing one, leaves it unchecked.
                                    binding.showHeaderSwitch.isChecked =
                                        printSettings.ipdshowheader?.value.equals("1")
                                } else {
                                    binding.showHeaderSwitch.visibility = View.GONE
                                }

                                // Not gated by its own enabled flag. "0" checks normalRadio, "1"
                                // checks ratio1Radio, and anything else, including a null value or
                                // a null ipdprintipdnotesformat, checks ratio2Radio. The colour is
                                // set on normalRadio itself but on the label views for the other
                                // two choices.
                                if (printSettings.ipdprintipdnotesformat?.value.equals("0")) {
                                    fragment.binding!!.normalRadio.isChecked = true
                                    fragment.binding!!.normalRadio.setTextColor(
                                        ContextCompat.getColor(fragment.requireContext(), R.color.color_333333)
                                    )
                                } else if (printSettings.ipdprintipdnotesformat?.value.equals("1")) {
                                    fragment.binding!!.ratio1Radio.isChecked = true
                                    fragment.binding!!.ratio1Label.setTextColor(
                                        ContextCompat.getColor(fragment.requireContext(), R.color.color_333333)
                                    )
                                } else {
                                    fragment.binding!!.ratio2Radio.isChecked = true
                                    fragment.binding!!.ratio2Label.setTextColor(
                                        ContextCompat.getColor(fragment.requireContext(), R.color.color_333333)
                                    )
                                }

                            } else {
                                // Reached when printSettings.enabled is not exactly true. Only the
                                // index and its notification change, so the margin, spinner and
                                // switch views keep whatever state they last had.
                                fragment.observer.pageSizeIndex = 8
                                fragment.observer.notifyPropertyChanged(BR.cardPrintSettingVisibility)
                            }

                            // Evaluated whatever printSettings.enabled is, and so is padSections
                            // below. This section pairs pageOrientationIndex with the
                            // cardPrintSectionVisibility notification.
                            if (response.printSections?.enabled == true) {
                                fragment.observer.pageOrientationIndex = 0
                                fragment.observer.notifyPropertyChanged(BR.cardPrintSectionVisibility)

                                // Here fragment.settingsResponse holds this same response, set
                                // above. When controls is null, no adapter is attached and
                                // notesRecycler keeps any adapter it had before.
                                fragment.settingsResponse?.printSections?.controls?.let { controls ->
                                    fragment.settingsAdapter = IpdPrintSettingsAdapter(controls)
                                    fragment.binding!!.notesRecycler.adapter = fragment.settingsAdapter
                                }

                            } else {
                                fragment.observer.pageOrientationIndex = 8
                                fragment.observer.notifyPropertyChanged(BR.cardPrintSectionVisibility)
                            }

                            if (response.padSections?.enabled == true) {

                                // The pad section pairs fontSizeIndex with the
                                // cardPadSectionVisibility notification, using 0 when enabled and
                                // 8 otherwise.
                                fragment.observer.fontSizeIndex = 0
                                fragment.observer.notifyPropertyChanged(BR.cardPadSectionVisibility)

                                // This reassigns fragment.settingsAdapter. When both sections have
                                // controls, the field ends up referring to the pad-section
                                // adapter, while notesRecycler keeps the instance created for
                                // print sections.
                                fragment.settingsResponse?.padSections?.controls?.let { controls ->
                                    fragment.settingsAdapter = IpdPrintSettingsAdapter(controls)
                                    fragment.binding!!.padSectionRecycler.adapter = fragment.settingsAdapter
                                }

                            } else {

                                fragment.observer.fontSizeIndex = 8
                                fragment.observer.notifyPropertyChanged(BR.cardPadSectionVisibility)

                            }
                        }
                    }

                    // Nothing is done on LOADING; the flag was already cleared above and, unlike
                    // the other branch, is not set back to true.
                    Status.LOADING -> {
                    }

                    Status.OFFLINE -> {
                        // A null message leaves the title unchanged here.
                        result.message?.let {
                            fragment.setActivityTitle(it)
                        }
                    }

                    Status.ERROR -> {
                        // Unlike OFFLINE, ERROR passes the message even when it is null.
                        fragment.setActivityTitle(result.message)
                    }
                    else -> {}
                }
            }
            else -> {
                // A null input leaves resource null, so status is null and the final else runs.
                // That branch then does nothing, because the safe call yields a null message.
                val resource = input as Resource<*>?
                fragment.setActivityFlagValue(false)
                // The flag is cleared first and set again only for LOADING, so after each emission
                // it is true exactly when the status is LOADING.
                when (resource?.status) {
                    // SUCCESS, OFFLINE and the final else all act the same way: a non-null message
                    // goes to setActivityTitle and a null message changes nothing.
                    Status.SUCCESS -> {
                        resource?.message?.let {
                            fragment.setActivityTitle(it)
                        }
                    }
                    Status.LOADING -> {
                        fragment.setActivityFlagValue(true)
                    }
                    Status.OFFLINE -> {
                        resource?.message?.let {
                            fragment.setActivityTitle(it)
                        }
                    }
                    else -> {
                        resource?.message?.let {
                            fragment.setActivityTitle(it)
                        }
                    }
                }
            }
        }
    }
}
