/*
 * Routes each value the invoice print settings screen observes to one of eight branches, picked by
 * the integer given at construction, and casts the untyped value to the shape that branch expects.
 * Branch 1 stores the loaded settings response on the fragment and uses it to fill the print form,
 * the receipt preview observable and the category list. The other category branches keep the
 * stored response's invoiceCategories and categoryAdapter.items in step by position, so they only
 * act once branch 1 has stored a response. Most branches clear the fragment's activity flag on
 * arrival and set it again only for a LOADING status.
 */
package unnamed

import android.view.View
import androidx.core.text.HtmlCompat
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.adapters.SpinnerAdapter
import com.talrilor.kivihealth.model.response.InvoiceCategories
import com.talrilor.kivihealth.model.response.InvoiceCategorySettingsResponse
import com.talrilor.kivihealth.model.response.InvoiceSettingsResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.clinicsettings.print.invoice.InvoicePrintSettingsFragment
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.SingleEvent

/**
 * Observer callbacks of [InvoicePrintSettingsFragment]; [type] selects which one this instance handles.
 */
class InvoicePrintSettingsHandler(
    val fragment: InvoicePrintSettingsFragment,
    val type: Int
) : (Any?) -> Unit {

    /**
     * The cast at the top of each branch fixes the outer type only, and later lines in that branch
     * rely on it through smart casting. A value of another class throws ClassCastException.
     * Generic arguments are not checked, so a wrong payload only fails where its fields are read.
     */
    override fun invoke(value: Any?) {
        // Types 0 to 6 have their own branches. Any other number, including negatives, goes to the
        // final else branch, which handles deletion results.
        when (type) {
            // category renamed: (position, new name)
            0 -> {
                // The cast is to a non-null type, so a null value fails here instead of being
                // skipped as in the nullable branches below.
                value as SingleEvent<Pair<Int, String>>
                value.getContentIfNotHandled()?.let {
                    // A position of -1 is ignored, so neither list is touched for it.
                    if (it.first != -1) {
                        // Each list is indexed by the same position. An index outside
                        // invoiceCategories throws rather than returning null, because the ?. only
                        // guards a null response or a null list.
                        fragment.invoiceSettingsResponse?.invoiceCategories?.get(it.first)?.let { category ->
                            category.name = it.second
                        }
                        // Unlike the stored list, the adapter is used without a null guard. Its
                        // items must therefore hold the position as well, or get throws.
                        fragment.categoryAdapter.run {
                            items.get(it.first).name = it.second
                            notifyItemChanged(it.first)
                        }
                    }
                }
            }
            // invoice settings loaded
            1 -> {
                // This cast is nullable, so a null value only clears the flag on the next line and
                // changes nothing else.
                value as SingleEvent<Resource<InvoiceSettingsResponse?>?>?
                fragment.setActivityFlagValue(false)
                value?.getContentIfNotHandled()?.let {
                    // The payload is stored whatever the status is. An ERROR or INTERNET resource
                    // with null data therefore replaces a response loaded earlier with null.
                    fragment.invoiceSettingsResponse = it.data
                    when (it.status) {
                        Status.SUCCESS -> {
                            // When printSettings is missing, the whole form block is skipped. The
                            // views keep whatever state they had before.
                            fragment.invoiceSettingsResponse?.printSettings?.let {
                                val printSettings = it
                                // Only when print settings are enabled are the form fields below
                                // filled. When disabled, only the clinic name in the preview is
                                // hidden and the form views are left as they were.
                                if (printSettings.enabled) {
                                    with(fragment.receiptSettingObservable) {
                                        clinicNameVisibility = View.VISIBLE
                                        clinicName = printSettings.title
                                    }
                                    fragment.binding.printSettingLayout.run {
                                        // Each of the four margins follows the same rule. When the
                                        // setting is enabled, its layout and label are shown and
                                        // the label takes the title. When disabled, both are GONE.
                                        if (printSettings.topmargininvoice.enabled) {
                                            topMarginLayout.visibility = View.VISIBLE
                                            topMarginLabel.visibility = View.VISIBLE
                                            // A null margin value makes no setText call, so the
                                            // field keeps any text it already holds.
                                            printSettings.topmargininvoice.value?.let {
                                                topMarginEdit.setText(it)
                                            }
                                            topMarginLabel.text = printSettings.topmargininvoice.title
                                        } else {
                                            topMarginLayout.visibility = View.GONE
                                            topMarginLabel.visibility = View.GONE
                                        }
                                        if (printSettings.bottommargininvoice.enabled) {
                                            bottomMarginLayout.visibility = View.VISIBLE
                                            bottomMarginLabel.visibility = View.VISIBLE
                                            printSettings.bottommargininvoice.value?.let {
                                                bottomMarginEdit.setText(it)
                                            }
                                            bottomMarginLabel.text =
                                                printSettings.bottommargininvoice.title
                                        } else {
                                            bottomMarginLayout.visibility = View.GONE
                                            bottomMarginLabel.visibility = View.GONE
                                        }
                                        if (printSettings.leftmargininvoice.enabled) {
                                            leftMarginLayout.visibility = View.VISIBLE
                                            leftMarginLabel.visibility = View.VISIBLE
                                            printSettings.leftmargininvoice.value?.let {
                                                leftMarginEdit.setText(it)
                                            }
                                            leftMarginLabel.text = printSettings.leftmargininvoice.title
                                        } else {
                                            leftMarginLayout.visibility = View.GONE
                                            leftMarginLabel.visibility = View.GONE
                                        }
                                        if (printSettings.rightmargininvoice.enabled) {
                                            rightMarginLayout.visibility = View.VISIBLE
                                            rightMarginLabel.visibility = View.VISIBLE
                                            printSettings.rightmargininvoice.value?.let {
                                                rightMarginEdit.setText(it)
                                            }
                                            rightMarginLabel.text = printSettings.rightmargininvoice.title
                                        } else {
                                            rightMarginLayout.visibility = View.GONE
                                            rightMarginLabel.visibility = View.GONE
                                        }
                                        // The page size choices come from the string array
                                        // resource, not from the server. The server value only
                                        // selects one of them.
                                        if (printSettings.invoicepagesize.enabled) {
                                            pageSizeLabel.visibility = View.VISIBLE
                                            pageSizeFrame.visibility = View.VISIBLE
                                            pageSizeLabel.text = printSettings.invoicepagesize.title
                                            // fragment.pageSizeList is replaced with a fresh list
                                            // on each successful load, and the adapter below is
                                            // built over that new list.
                                            fragment.pageSizeList = ArrayList(
                                                fragment.resources.getStringArray(R.array.arr_page_size)
                                                    .toList()
                                            )
                                            // This adapter uses requireActivity(), while the
                                            // others use requireContext(). Both throw
                                            // IllegalStateException if the fragment is not
                                            // attached when the result arrives.
                                            val adapter = SpinnerAdapter(
                                                R.layout.custom_spinner,
                                                fragment.requireActivity(),
                                                fragment.pageSizeList
                                            )
                                            pageSizeSpinner.adapter = adapter
                                            // The value is matched exactly against the list. For
                                            // example, "A4" at index 1 calls setSelection(1). A
                                            // value not in the list, or null, makes no
                                            // setSelection call.
                                            printSettings.invoicepagesize.value?.let {
                                                if (fragment.pageSizeList.indexOf(it) != -1) pageSizeSpinner.setSelection(
                                                    fragment.pageSizeList.indexOf(it)
                                                )
                                            }
                                        } else {
                                            pageSizeLabel.visibility = View.GONE
                                            pageSizeFrame.visibility = View.GONE
                                        }
                                        if (printSettings.invoicepageorientation.enabled) {
                                            pageOrientLabel.visibility = View.VISIBLE
                                            orientationFrame.visibility = View.VISIBLE
                                            pageOrientLabel.text =
                                                printSettings.invoicepageorientation.title
                                            // The orientation choices are rebuilt from their own
                                            // string array resource, in the same way as the page
                                            // sizes above.
                                            fragment.pageOrientationList = ArrayList(
                                                fragment.resources.getStringArray(R.array.arr_page_orientation)
                                                    .toList()
                                            )
                                            val adapter = SpinnerAdapter(
                                                R.layout.custom_spinner,
                                                fragment.requireContext(),
                                                fragment.pageOrientationList
                                            )
                                            pageOrientSpinner.adapter = adapter
                                            printSettings.invoicepageorientation.value?.let {
                                                // Orientation is the only spinner whose server value
                                                // goes through KiviUtils.capitalizeWords before the
                                                // lookup. Page size and font sizes are compared as
                                                // received.
                                                if (fragment.pageOrientationList.indexOf(KiviUtils.capitalizeWords(it)) != -1) pageOrientSpinner.setSelection(
                                                    fragment.pageOrientationList.indexOf(KiviUtils.capitalizeWords(it))
                                                )
                                            }
                                        } else {
                                            pageOrientLabel.visibility = View.GONE
                                            orientationFrame.visibility = View.GONE
                                        }
                                        // The three font size spinners share
                                        // fragment.fontSizeList, which this branch reads but never
                                        // fills. Each spinner gets its own adapter over that same
                                        // list.
                                        if (printSettings.invoicepageheadingfontsize.enabled) {
                                            headingFontSizeLabel.visibility = View.VISIBLE
                                            headingFontSizeFrame.visibility = View.VISIBLE
                                            headingFontSizeLabel.text =
                                                printSettings.invoicepageheadingfontsize.title
                                            // The adapter is built over the list that fontSizeList
                                            // holds at this moment.
                                            val adapter = SpinnerAdapter(
                                                R.layout.custom_spinner,
                                                fragment.requireContext(),
                                                fragment.fontSizeList
                                            )
                                            headingFontSizeSpinner.adapter = adapter
                                            // If the list is empty or lacks the value, indexOf
                                            // gives -1 and no selection is made.
                                            printSettings.invoicepageheadingfontsize.value?.let {
                                                if (fragment.fontSizeList.indexOf(it) != -1) headingFontSizeSpinner.setSelection(
                                                    fragment.fontSizeList.indexOf(it)
                                                )
                                            }
                                        } else {
                                            headingFontSizeLabel.visibility = View.GONE
                                            headingFontSizeFrame.visibility = View.GONE
                                        }
                                        if (printSettings.invoicepagecontentfontsize.enabled) {
                                            contentFontSizeLabel.visibility = View.VISIBLE
                                            contentFontSizeFrame.visibility = View.VISIBLE
                                            contentFontSizeLabel.text =
                                                printSettings.invoicepagecontentfontsize.title
                                            val adapter = SpinnerAdapter(
                                                R.layout.custom_spinner,
                                                fragment.requireContext(),
                                                fragment.fontSizeList
                                            )
                                            contentFontSizeSpinner.adapter = adapter
                                            printSettings.invoicepagecontentfontsize.value?.let {
                                                if (fragment.fontSizeList.indexOf(it) != -1) contentFontSizeSpinner.setSelection(
                                                    fragment.fontSizeList.indexOf(it)
                                                )
                                            }
                                        } else {
                                            contentFontSizeLabel.visibility = View.GONE
                                            contentFontSizeFrame.visibility = View.GONE
                                        }
                                        if (printSettings.invoicepagesmallfontsize.enabled) {
                                            subContentFontSizeLabel.visibility = View.VISIBLE
                                            subContentFontSizeFrame.visibility = View.VISIBLE
                                            subContentFontSizeLabel.text =
                                                printSettings.invoicepagesmallfontsize.title
                                            val adapter = SpinnerAdapter(
                                                R.layout.custom_spinner,
                                                fragment.requireContext(),
                                                fragment.fontSizeList
                                            )
                                            subContentFontSizeSpinner.adapter = adapter
                                            printSettings.invoicepagesmallfontsize.value?.let {
                                                if (fragment.fontSizeList.indexOf(it) != -1) subContentFontSizeSpinner.setSelection(
                                                    fragment.fontSizeList.indexOf(it)
                                                )
                                            }
                                        } else {
                                            subContentFontSizeLabel.visibility = View.GONE
                                            subContentFontSizeFrame.visibility = View.GONE
                                        }
                                        // The header, footer and both show-signature switches are
                                        // checked only when the value is exactly "1". Any other
                                        // string, including null, leaves them unchecked.
                                        if (printSettings.showheaderinvoice.enabled) {
                                            showHeaderSwitch.visibility = View.VISIBLE
                                            showHeaderSwitch.text = printSettings.showheaderinvoice.title
                                            showHeaderSwitch.isChecked =
                                                printSettings.showheaderinvoice.value == "1"
                                        } else {
                                            showHeaderSwitch.visibility = View.GONE
                                        }
                                        if (printSettings.showfooterinvoice.enabled) {
                                            showFooterSwitch.visibility = View.VISIBLE
                                            showFooterSwitch.text = printSettings.showfooterinvoice.title
                                            showFooterSwitch.isChecked =
                                                printSettings.showfooterinvoice.value == "1"
                                        } else {
                                            showFooterSwitch.visibility = View.GONE
                                        }
                                        // The left and right signature fields show the raw value
                                        // and title when enabled, and hide both the label and the
                                        // text when disabled.
                                        if (printSettings.doctorleftsignatureinvoice.enabled) {
                                            drLeftSignatureLabel.visibility = View.VISIBLE
                                            drLeftSignatureLabel.text =
                                                printSettings.doctorleftsignatureinvoice.title
                                            drLeftSignatureText.setText(printSettings.doctorleftsignatureinvoice.value)
                                            drLeftSignatureText.visibility = View.VISIBLE
                                        } else {
                                            drLeftSignatureLabel.visibility = View.GONE
                                            drLeftSignatureText.visibility = View.GONE
                                        }
                                        if (printSettings.doctorshowleftsignatureinvoice.enabled) {
                                            showLeftSignSwitch.visibility = View.VISIBLE
                                            showLeftSignSwitch.text =
                                                printSettings.doctorshowleftsignatureinvoice.title
                                            showLeftSignSwitch.isChecked =
                                                printSettings.doctorshowleftsignatureinvoice.value == "1"
                                        } else {
                                            showLeftSignSwitch.visibility = View.GONE
                                        }
                                        if (printSettings.doctorrightsignatureinvoice.enabled) {
                                            drRightSignatureLabel.visibility = View.VISIBLE
                                            drRightSignatureLabel.text =
                                                printSettings.doctorrightsignatureinvoice.title
                                            drRightSignatureText.setText(printSettings.doctorrightsignatureinvoice.value)
                                            drRightSignatureText.visibility = View.VISIBLE
                                        } else {
                                            drRightSignatureLabel.visibility = View.GONE
                                            drRightSignatureText.visibility = View.GONE
                                        }
                                        if (printSettings.doctorshowrightsignatureinvoice.enabled) {
                                            showRightSignSwitch.visibility = View.VISIBLE
                                            showRightSignSwitch.text =
                                                printSettings.doctorshowrightsignatureinvoice.title
                                            showRightSignSwitch.isChecked =
                                                printSettings.doctorshowrightsignatureinvoice.value == "1"
                                        } else {
                                            showRightSignSwitch.visibility = View.GONE
                                        }
                                        // The upload signature views, the logo check image and,
                                        // further down, the new prescription checkbox are hidden
                                        // whenever print settings are enabled. None of them
                                        // depends on a server flag.
                                        uploadSignatureLabel.visibility = View.GONE
                                        logoVerifyImage.visibility = View.GONE
                                        uploadSignatureLayout.visibility = View.GONE
                                        // defaultSignature is parsed as HTML in compact mode, so
                                        // the field shows styled text rather than markup.
                                        defaultSignatureText.setText(
                                            HtmlCompat.fromHtml(
                                                printSettings.defaultSignature,
                                                HtmlCompat.FROM_HTML_MODE_COMPACT
                                            )
                                        )
                                        // The logo click listener is attached only on this enabled
                                        // path. With print settings disabled, logoImageView gets
                                        // no listener from this branch.
                                        fragment.binding.run {
                                            logoImageView.setOnClickListener(
                                                InvoiceSettingsClickListener(
                                                    fragment,
                                                    2
                                                )
                                            )
                                        }
                                        showNewPrescriptionCheckBox.visibility = View.GONE
                                    }
                                } else {
                                    // No form field is reset on this path. Only the preview's
                                    // clinic name is hidden.
                                    with(fragment.receiptSettingObservable) {
                                        clinicNameVisibility = View.GONE
                                    }
                                }
                            }
                            // The autoIdGenerate title goes to the preview observable's address.
                            // The invoicePrefix and invoiceNumber parts go to the fields named
                            // below, exactly as the code assigns them.
                            fragment.invoiceSettingsResponse?.autoIdGenerate?.let {
                                if (it.enabled) {
                                    with(fragment.receiptSettingObservable) {
                                        addressVisibility = View.VISIBLE
                                        address = it.title
                                    }
                                    // When invoicePrefix is disabled, phone, email and
                                    // logoVisibility are not assigned, so they keep earlier
                                    // values.
                                    if (it.invoicePrefix.enabled) {
                                        with(fragment.receiptSettingObservable) {
                                            logoVisibility = View.VISIBLE
                                            phone = it.invoicePrefix.title
                                            email = it.invoicePrefix.value
                                        }
                                    }
                                    // The same holds for invoiceNumber: when it is disabled,
                                    // footerNote and logoUrl keep what they had.
                                    if (it.invoiceNumber.enabled) {
                                        with(fragment.receiptSettingObservable) {
                                            footerVisibility = View.VISIBLE
                                            logoUrl = it.invoiceNumber.title
                                            footerNote = it.invoiceNumber.value
                                        }
                                    }
                                    // footerText is rebuilt even when invoiceNumber is disabled,
                                    // so it formats whatever footerNote already holds. It uses
                                    // textReceiptNotes here, while branch 2 uses textInvoiceNotes
                                    // after a save.
                                    fragment.receiptSettingObservable.footerText =
                                        fragment.resources.getString(
                                            R.string.textReceiptNotes,
                                            fragment.receiptSettingObservable.footerNote
                                        )
                                    // The auto-ID switch gets its listener only when
                                    // autoIdGenerate is enabled.
                                    fragment.binding.run {
                                        automaticIdLayout.switchButton.setOnClickListener(
                                            InvoiceSettingsClickListener(
                                                fragment, 3
                                            )
                                        )
                                    }
                                } else {
                                    with(fragment.receiptSettingObservable) {
                                        addressVisibility = View.GONE
                                    }
                                }
                            }
                            // An empty category list still counts as present here.
                            // signatureVisibility becomes VISIBLE and both listeners are attached,
                            // and only the RecyclerView is hidden.
                            fragment.invoiceSettingsResponse?.invoiceCategories?.let {
                                val categoryList = it
                                with(fragment.receiptSettingObservable) {
                                    signatureVisibility = View.VISIBLE
                                }
                                // The add button and the image view get click listeners of types 0
                                // and 1. They are attached only when the response carries a
                                // category list.
                                fragment.binding.addInvoiceLayout.addButton.setOnClickListener(
                                    InvoiceSettingsClickListener(
                                        fragment, 0
                                    )
                                )
                                // For example, three categories make the list visible, append all
                                // three to the adapter and notify a range starting at 0 with a
                                // count of 3.
                                if (categoryList.size > 0) {
                                    fragment.binding.addInvoiceLayout.itemList.visibility =
                                        View.VISIBLE
                                    // addAll appends to any items already in the adapter. The
                                    // range notification starts at 0 whatever the adapter held
                                    // before.
                                    fragment.categoryAdapter.let {
                                        it.items.addAll(categoryList)
                                        it.notifyItemRangeInserted(0, categoryList.size)
                                    }
                                } else fragment.binding.addInvoiceLayout.itemList.visibility =
                                    View.GONE
                                fragment.binding.addInvoiceLayout.imageView.setOnClickListener(
                                    InvoiceSettingsClickListener(
                                        fragment,
                                        1
                                    )
                                )
                            } ?: run {
                                // This fallback runs only when invoiceCategories is null. The let
                                // block above ends with a Unit-returning call, so it never yields
                                // null itself.
                                with(fragment.receiptSettingObservable) {
                                    signatureVisibility = View.GONE
                                }
                            }
                        }
                        // An ERROR with a null message shows nothing.
                        Status.ERROR -> {
                            it.message?.let { msg -> fragment.setActivityTitle(msg) }
                        }
                        // LOADING does nothing here because the flag was already cleared above.
                        Status.LOADING -> {
                        }
                        // INTERNET passes the message on even when it is null, unlike ERROR.
                        Status.INTERNET -> {
                            fragment.setActivityTitle(it.message)
                        }
                        else -> {}
                    }
                }
            }
            // invoice notes saved
            2 -> {
                // This branch takes a plain Resource, not a SingleEvent, so the same resource
                // delivered again is handled again.
                value as Resource<*>?
                fragment.setActivityFlagValue(false)
                // A null value gives a null status and falls into else, where the null message
                // shows nothing.
                when (value?.status) {
                    Status.LOADING -> {
                        fragment.setActivityFlagValue(true)
                    }
                    Status.SUCCESS -> {
                        // The footer text is reformatted with the invoice notes string from the
                        // observable's current footerNote. The note itself is not read from the
                        // response.
                        value?.message?.let { msg -> fragment.setActivityTitle(msg) }
                        // This replaces the receipt-notes wording set in branch 1 with the
                        // invoice-notes wording.
                        fragment.receiptSettingObservable.footerText = fragment.resources.getString(
                            R.string.textInvoiceNotes,
                            fragment.receiptSettingObservable.footerNote
                        )
                    }
                    else -> {
                        value?.message?.let { msg -> fragment.setActivityTitle(msg) }
                    }
                }
            }
            // category saved, clear the input
            3 -> {
                // This branch mirrors branch 2, with a plain Resource, the flag cleared and then
                // set again only for LOADING.
                value as Resource<*>?
                fragment.setActivityFlagValue(false)
                when (value?.status) {
                    Status.LOADING -> {
                        fragment.setActivityFlagValue(true)
                    }
                    Status.SUCCESS -> {
                        value?.message?.let { msg -> fragment.setActivityTitle(msg) }
                        // The input is cleared only on SUCCESS. On ERROR or other statuses the
                        // typed text stays, so the user can retry.
                        fragment.binding.addInvoiceLayout.inputText.setText(
                            ""
                        )
                    }
                    else -> {
                        value?.message?.let { msg -> fragment.setActivityTitle(msg) }
                    }
                }
            }
            // category added: (name, response)
            4 -> {
                // The pair carries the requested category name first and the server response
                // second.
                value as SingleEvent<Pair<String?, Resource<InvoiceCategorySettingsResponse?>>?>?
                fragment.setActivityFlagValue(false)
                // The response in the pair is non-null by type, so its status is read without a
                // null guard.
                value?.getContentIfNotHandled()?.let {
                    val addCategoryResponse = it.second
                    // Statuses not listed here, such as none, fall into the empty else branch.
                    when (addCategoryResponse.status) {
                        Status.ERROR -> {
                            addCategoryResponse.message?.let { msg ->
                                fragment.setActivityTitle(
                                    msg
                                )
                            }
                        }
                        Status.INTERNET -> {
                            fragment.setActivityTitle(addCategoryResponse.message)
                        }
                        // The flag is cleared above and set again here, so it stays on only while
                        // the add is loading.
                        Status.LOADING -> {
                            fragment.setActivityFlagValue(true)
                        }
                        Status.SUCCESS -> {
                            // The response returns a category list. The new entry is found by name
                            // because the position or id is not sent back in this pair.
                            val addCategoryList = addCategoryResponse.data?.invoiceCategories
                            if (!addCategoryList.isNullOrEmpty()) {
                                val list = ArrayList<InvoiceCategories>()
                                // For example, a request for "Lab" with the response [Consult,
                                // Lab] collects [Lab]. If no name matches, nothing is added to
                                // either list.
                                addCategoryList.forEach { category ->
                                    if (category?.name == it.first) {
                                        list.add(category!!)
                                    }
                                }
                                // Only the first match is used, so duplicate names in the response
                                // add a single entry.
                                if (list.isNotEmpty()) {
                                    fragment.categoryAdapter.run {
                                        items.add(list.first())
                                        notifyItemInserted(items.size)
                                    }
                                    // The stored response gets the same object appended, which
                                    // keeps the positions used by the branches for rename, edit
                                    // and delete aligned with the adapter.
                                    fragment.invoiceSettingsResponse?.invoiceCategories?.add(
                                        list.first()
                                    )
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
            // category menu item chosen: (1 delete / 2 edit, position)
            5 -> {
                // The pair holds a menu action and a position. Actions other than 1 and 2,
                // including null, do nothing.
                value as SingleEvent<Pair<Int?, Int>>
                value.getContentIfNotHandled()?.let { selectedItem ->
                    when (selectedItem.first) {
                        // The delete dialog only receives the position here. The removal itself
                        // happens in the final else branch once a delete result arrives.
                        1 -> {
                            fragment.deleteDialog?.run {
                                position = selectedItem.second
                                show()
                            }
                        }
                        // The edit dialog is opened only when the stored category at the position
                        // exists and has a non-null name.
                        2 -> {
                            // get is called on the list directly, so a position outside the stored
                            // categories throws instead of skipping.
                            fragment.invoiceSettingsResponse?.invoiceCategories?.get(selectedItem.second)
                                ?.let {
                                    it.name?.let { categoryName ->
                                        fragment.editDialog?.run {
                                            this.categoryName = categoryName
                                            selectedIndex = selectedItem.second
                                            show()
                                            // The input is filled after show(). categoryInput is
                                            // nullable, and the ?. skips it while it is still
                                            // null.
                                            categoryInput?.setText(this.categoryName)
                                        }
                                    }
                                }
                        }
                    }
                }
            }
            // category edited: (position, new name)
            6 -> {
                // This branch only starts a save. Neither list is changed here; branch 0 applies a
                // (position, name) rename to both lists.
                value as SingleEvent<Pair<Int, String>?>?
                value?.getContentIfNotHandled()?.run {
                    // The category id is read from the stored response at the position, so the
                    // position must index that list.
                    fragment.invoiceSettingsResponse?.invoiceCategories?.get(first)?.let {
                        // The arguments are passed as the id, the position and the new name, in
                        // that order.
                        fragment.viewModel.saveInvoiceCategoryData(
                            it.id, first, second
                        )
                    }
                }
            }
            // category deleted: (position, response)
            else -> {
                // The pair holds a position and the delete result.
                value as SingleEvent<Pair<Int, Resource<*>?>?>?
                fragment.setActivityFlagValue(false)
                value?.getContentIfNotHandled()?.let {
                    // A null result gives a null status and falls into else, where nothing is
                    // shown.
                    when (it.second?.status) {
                        Status.LOADING -> {
                            fragment.setActivityFlagValue(true)
                        }
                        Status.SUCCESS -> {
                            // The stored list is changed only when present. The adapter removal
                            // below has no guard, and an out-of-range position throws.
                            fragment.invoiceSettingsResponse?.invoiceCategories?.removeAt(
                                it.first
                            )
                            // The position is removed from both lists, which keeps later positions
                            // in the two lists matching each other.
                            fragment.categoryAdapter.run {
                                items.removeAt(it.first)
                                notifyItemRemoved(it.first)
                            }
                        }
                        else -> {
                            // For ERROR, INTERNET and any other status, only a non-null message is
                            // shown.
                            it.second?.message?.let { msg -> fragment.setActivityTitle(msg) }
                        }
                    }
                }
            }
        }
    }
}
