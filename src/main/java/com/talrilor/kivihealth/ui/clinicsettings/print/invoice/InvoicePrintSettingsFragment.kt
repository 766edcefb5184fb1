/*
 * Shows the clinic's invoice print settings in the receipt settings layout and saves the user's
 * edits. onViewCreated fills the font size list, asks the view model for the settings and attaches
 * an observer to each view model, adapter and dialog stream. saveInvoiceSettings reads the widgets
 * back into one JSON object keyed by field names taken from the loaded response. It needs
 * invoiceSettingsResponse and the lateinit spinner lists to be set before it runs.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print.invoice

import com.talrilor.kivihealth.base.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentReceiptSettingsBinding
import com.talrilor.kivihealth.model.response.InvoiceSettingsResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.ui.clinicsettings.print.WrapContentLinearLayoutManager
import com.talrilor.kivihealth.ui.clinicsettings.print.receipt.ReceiptSettingObservable
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import unnamed.CommonUtils
import unnamed.InvoicePrintSettingsHandler
import com.talrilor.kivihealth.ui.clinicsettings.print.invoice.InvoiceCategoryDeleteHandler

@AndroidEntryPoint(BaseFragment::class)
class InvoicePrintSettingsFragment : Hilt_InvoicePrintSettingsFragment<FragmentReceiptSettingsBinding, InvoicePrintSettingsViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_receipt_settings
    override fun getViewModelClass(): Class<InvoicePrintSettingsViewModel> = InvoicePrintSettingsViewModel::class.java

    /**
     * Lateinit, so saveInvoiceSettings throws UninitializedPropertyAccessException if this list or
     * pageOrientationList is read before being assigned.
     */
    lateinit var pageSizeList: ArrayList<String>
    lateinit var pageOrientationList: ArrayList<String>
    lateinit var fontSizeList: ArrayList<String>
    /**
     * Stays null until settings arrive, and saveInvoiceSettings does nothing while it is null.
     */
    var invoiceSettingsResponse: InvoiceSettingsResponse? = null

    val receiptSettingObservable by lazy { ReceiptSettingObservable() }
    val categoryAdapter by lazy { InvoiceCategoryAdapter() }
    var deleteDialog: InvoiceCategoryDeleteDialog? = null
    var editDialog: InvoiceCategoryEditDialog? = null

    // Collects the edited values under the keys delivered with the loaded settings and saves them.
    fun saveInvoiceSettings() {
        // Without the response there are no field keys, so no request is sent.
        if (invoiceSettingsResponse == null) return
        val jsonObject = JsonObject()
        // If printSettings is null the block is skipped and an empty JSON object still goes to
        // saveInvoiceData.
        invoiceSettingsResponse?.printSettings?.let { data ->
            val layout = binding.printSettingLayout
            // A blank margin is set to "0" before it is read, so the saved value and the visible
            // field stay the same.
            if (CommonUtils.isTextEmpty(layout.topMarginEdit)) {
                layout.topMarginEdit.setText("0")
            }
            jsonObject.addProperty(data.topmargininvoice.field, layout.topMarginEdit.text.toString())
            if (CommonUtils.isTextEmpty(layout.bottomMarginEdit)) {
                layout.bottomMarginEdit.setText("0")
            }
            jsonObject.addProperty(data.bottommargininvoice.field, layout.bottomMarginEdit.text.toString())
            if (CommonUtils.isTextEmpty(layout.leftMarginEdit)) {
                layout.leftMarginEdit.setText("0")
            }
            jsonObject.addProperty(data.leftmargininvoice.field, layout.leftMarginEdit.text.toString())
            if (CommonUtils.isTextEmpty(layout.rightMarginEdit)) {
                layout.rightMarginEdit.setText("0")
            }
            jsonObject.addProperty(data.rightmargininvoice.field, layout.rightMarginEdit.text.toString())
            // The spinner position indexes the list directly, so the list order must match the
            // spinner's entries, and a position of -1 (nothing selected) would throw.
            jsonObject.addProperty(data.invoicepagesize.field, pageSizeList[layout.pageSizeSpinner.selectedItemPosition])
            jsonObject.addProperty(
                data.invoicepageorientation.field,
                pageOrientationList[layout.pageOrientSpinner.selectedItemPosition].lowercase(Locale.ROOT)
            )
            // All three font size spinners index the one list built from arr_font_size.
            jsonObject.addProperty(data.invoicepageheadingfontsize.field, fontSizeList[layout.headingFontSizeSpinner.selectedItemPosition])
            jsonObject.addProperty(data.invoicepagecontentfontsize.field, fontSizeList[layout.contentFontSizeSpinner.selectedItemPosition])
            jsonObject.addProperty(data.invoicepagesmallfontsize.field, fontSizeList[layout.subContentFontSizeSpinner.selectedItemPosition])
            // The switch states are added as JSON booleans, not strings.
            jsonObject.addProperty(data.showheaderinvoice.field, layout.showHeaderSwitch.isChecked)
            jsonObject.addProperty(data.showfooterinvoice.field, layout.showFooterSwitch.isChecked)
            jsonObject.addProperty(data.doctorleftsignatureinvoice.field, layout.drLeftSignatureText.text.toString())
            jsonObject.addProperty(data.doctorrightsignatureinvoice.field, layout.drRightSignatureText.text.toString())
            jsonObject.addProperty(data.doctorshowleftsignatureinvoice.field, layout.showLeftSignSwitch.isChecked)
            jsonObject.addProperty(data.doctorshowrightsignatureinvoice.field, layout.showRightSignSwitch.isChecked)
            // The prefix and start number keys come from autoIdGenerate, not from printSettings.
            invoiceSettingsResponse?.autoIdGenerate?.let { autoId ->
                CommonUtils.putText(binding.automaticIdLayout.endRangeEt, jsonObject, autoId.invoicePrefix.field)
                CommonUtils.putText(binding.automaticIdLayout.startFromEt, jsonObject, autoId.invoiceNumber.field)
            }
        }
        // Runs after a successful load whether or not printSettings was present.
        viewModel.saveInvoiceData(jsonObject)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observable is bound before any data arrives, so the layout's bindings exist when the
        // settings are applied.
        binding.settingObservable = receiptSettingObservable

        val stringSizeList = resources.getStringArray(R.array.arr_font_size)
        // Filled before the settings request, so this list is ready when the results are handled.
        fontSizeList = ArrayList(stringSizeList.asList())
        // The request starts before the observers below are attached, so a result is only seen if
        // the stream keeps its latest value for later observers.
        viewModel.getInvoiceData()
        // New dialogs are built on every view creation, replacing any earlier ones.
        deleteDialog = InvoiceCategoryDeleteDialog(requireActivity())
        editDialog = InvoiceCategoryEditDialog(requireActivity())

        binding.addInvoiceLayout.itemList.layoutManager =
            WrapContentLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL)
        binding.addInvoiceLayout.itemList.adapter = categoryAdapter

        // Each observer uses viewLifecycleOwner, so it is removed when the view is destroyed. Each
        // handler receives this fragment and a distinct integer.
        viewModel.invoiceSettings.observe(viewLifecycleOwner, InvoicePrintSettingsHandler(this, 1))
        viewModel.invoiceSaveResult.observe(viewLifecycleOwner, InvoicePrintSettingsHandler(this, 2))
        viewModel.categorySaveResult.observe(viewLifecycleOwner, InvoicePrintSettingsHandler(this, 3))
        viewModel.categoryListData.observe(viewLifecycleOwner, InvoicePrintSettingsHandler(this, 4))
        categoryAdapter.lazyInit.value.observe(viewLifecycleOwner, InvoicePrintSettingsHandler(this, 5))
        // Reading lazyAction.value creates the stream, and the safe calls skip the observer when a
        // dialog or its stream is null.
        deleteDialog?.lazyAction?.value?.observe(viewLifecycleOwner, InvoiceCategoryDeleteHandler(this))
        editDialog?.lazyAction?.value?.observe(viewLifecycleOwner, InvoicePrintSettingsHandler(this, 6))
        viewModel.categoryDeleteEvent.observe(viewLifecycleOwner, InvoicePrintSettingsHandler(this, 7))
        // The category save event gets selector 0, which is not used by the other handlers.
        viewModel.categorySaveEvent.observe(viewLifecycleOwner, InvoicePrintSettingsHandler(this, 0))
    }

}
