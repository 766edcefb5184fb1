package com.talrilor.kivihealth.ui.clinicsettings.print.invoice

import com.talrilor.kivihealth.base.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentReceiptSettingsBinding
import com.talrilor.kivihealth.model.response.CommonResponse
import com.talrilor.kivihealth.model.response.InvoiceSettingsResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.ui.clinicsettings.print.WrapContentLinearLayoutManager
import com.talrilor.kivihealth.ui.clinicsettings.print.receipt.ReceiptSettingObservable
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import unnamed.EditTextUtils

@AndroidEntryPoint(BaseFragment::class)
class InvoicePrintSettingsFragment : Hilt_InvoicePrintSettingsFragment<FragmentReceiptSettingsBinding, InvoicePrintSettingsViewModel>() {

    override fun getLayoutId(): Int get() = R.layout.fragment_receipt_settings
    override fun getViewModelClass(): Class<InvoicePrintSettingsViewModel> = InvoicePrintSettingsViewModel::class.java

    private lateinit var pageSizeList: ArrayList<String>
    private lateinit var pageOrientationList: ArrayList<String>
    private lateinit var fontSizeList: ArrayList<String>
    private var invoiceSettingsResponse: InvoiceSettingsResponse? = null

    private val receiptSettingObservable by lazy { ReceiptSettingObservable() }
    private val categoryAdapter by lazy { InvoiceCategoryAdapter() }
    private var deleteDialog: InvoiceCategoryDeleteDialog? = null
    private var editDialog: InvoiceCategoryEditDialog? = null

    // Collects the edited values under the keys delivered with the loaded settings and saves them.
    fun saveInvoiceSettings() {
        // Field keys come only from the loaded settings, so nothing is saved until that response
        // has arrived.
        if (invoiceSettingsResponse == null) return
        val jsonObject = JsonObject()
        // Empty margin fields are set to "0" first, so the saved value is "0" rather than blank
        // and the screen shows what was saved.
        invoiceSettingsResponse?.data?.let { data ->
            if (EditTextUtils.isEmpty(binding.pageSettingsLayout.etMarginTop)) {
                binding.pageSettingsLayout.etMarginTop.setText("0")
            }
            EditTextUtils.addTextProperty(binding.pageSettingsLayout.etMarginTop, jsonObject, data.marginTop.key)
            if (EditTextUtils.isEmpty(binding.pageSettingsLayout.etMarginBottom)) {
                binding.pageSettingsLayout.etMarginBottom.setText("0")
            }
            EditTextUtils.addTextProperty(binding.pageSettingsLayout.etMarginBottom, jsonObject, data.marginBottom.key)
            if (EditTextUtils.isEmpty(binding.pageSettingsLayout.etMarginLeft)) {
                binding.pageSettingsLayout.etMarginLeft.setText("0")
            }
            EditTextUtils.addTextProperty(binding.pageSettingsLayout.etMarginLeft, jsonObject, data.marginLeft.key)
            if (EditTextUtils.isEmpty(binding.pageSettingsLayout.etMarginRight)) {
                binding.pageSettingsLayout.etMarginRight.setText("0")
            }
            jsonObject.addProperty(data.marginRight.key, binding.pageSettingsLayout.etMarginRight.text.toString())
            // Spinner positions index these lists, so each list must be in the same order as its
            // spinner's entries. A position of -1 (nothing selected) would throw. pageSizeList and
            // pageOrientationList are lateinit and throw if read before they are assigned.
            jsonObject.addProperty(data.pageSize.key, pageSizeList[binding.pageSettingsLayout.spinnerPageSize.selectedItemPosition])
            jsonObject.addProperty(
                data.pageOrientation.key,
                pageOrientationList[binding.pageSettingsLayout.spinnerPageOrientation.selectedItemPosition].lowercase(Locale.ROOT)
            )
            jsonObject.addProperty(data.headingFontSize.key, fontSizeList[binding.pageSettingsLayout.spinnerHeadingFontSize.selectedItemPosition])
            jsonObject.addProperty(data.contentFontSize.key, fontSizeList[binding.pageSettingsLayout.spinnerContentFontSize.selectedItemPosition])
            jsonObject.addProperty(data.footerFontSize.key, fontSizeList[binding.pageSettingsLayout.spinnerFooterFontSize.selectedItemPosition])
            // Switch states go out as JSON booleans, not strings.
            jsonObject.addProperty(data.showHeader.key, binding.pageSettingsLayout.switchShowHeader.isChecked)
            jsonObject.addProperty(data.showFooter.key, binding.pageSettingsLayout.switchShowFooter.isChecked)
            EditTextUtils.addTextProperty(
                binding.pageSettingsLayout.etHeaderHeight,
                jsonObject,
                invoiceSettingsResponse?.data?.headerHeight?.key
            )
            EditTextUtils.addTextProperty(
                binding.pageSettingsLayout.etFooterHeight,
                jsonObject,
                invoiceSettingsResponse?.data?.footerHeight?.key
            )
            jsonObject.addProperty(invoiceSettingsResponse?.data?.showLogo?.key, binding.pageSettingsLayout.switchShowLogo.isChecked)
            jsonObject.addProperty(invoiceSettingsResponse?.data?.showSignature?.key, binding.pageSettingsLayout.switchShowSignature.isChecked)
            // The prefix and start number keys come from autoIdGenerate, not from data.
            EditTextUtils.addTextProperty(
                binding.autoIdLayout.etPrefix,
                jsonObject,
                invoiceSettingsResponse?.autoIdGenerate?.prefix?.key
            )
            EditTextUtils.addTextProperty(
                binding.autoIdLayout.etStartNumber,
                jsonObject,
                invoiceSettingsResponse?.autoIdGenerate?.startNumber?.key
            )
        }
        // If the response holds no data block, this still runs and saves an empty JsonObject.
        viewModel.saveInvoiceData(jsonObject)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.settingObservable = receiptSettingObservable

        // This list must be filled before any save, since saveInvoiceSettings indexes it by
        // spinner position.
        val stringSizeList = resources.getStringArray(R.array.arr_font_size)
        fontSizeList = ArrayList(stringSizeList.asList())
        viewModel.getInvoiceData()
        // The dialogs must exist before their lazyAction is observed below. With a null dialog,
        // the safe call skips the observer without any error.
        deleteDialog = InvoiceCategoryDeleteDialog(requireActivity())
        editDialog = InvoiceCategoryEditDialog(requireActivity())

        binding.addInvoiceLayout.RVInvoiceCategory.layoutManager =
            WrapContentLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL)
        binding.addInvoiceLayout.RVInvoiceCategory.adapter = categoryAdapter

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed. A
        // recreated view then registers them once more, not twice.
        viewModel.invoiceSettings.observe(viewLifecycleOwner, this::handleResult)
        viewModel.invoiceSaveResult.observe(viewLifecycleOwner, this::handleSaveResponse)
        viewModel.categorySaveResult.observe(viewLifecycleOwner, this::handleSaveCategoryResponse)
        viewModel.categoryListData.observe(viewLifecycleOwner, this::handleCategoryListResponse)
        categoryAdapter.lazyInit.observe(viewLifecycleOwner, this::handleCategoryItemAction)
        deleteDialog?.lazyAction?.observe(viewLifecycleOwner, this::handleDeleteCategoryAction)
        editDialog?.lazyAction?.observe(viewLifecycleOwner, this::handleEditCategoryAction)
        viewModel.categoryDeleteEvent.observe(viewLifecycleOwner, this::handleDeleteCategoryResponse)
        viewModel.categorySaveEvent.observe(viewLifecycleOwner, this::handleCategoryAddOrUpdateResponse)
    }

    /**
     * These wrappers give each LiveData a method reference with the exact parameter type it emits.
     */
    private fun handleResult(response: SingleEvent<Resource<InvoiceSettingsResponse?>>) = onInvoiceSettingsResponse(response)
    private fun handleSaveResponse(response: Resource<String?>) = onSaveReceiptResponse(response)
    private fun handleSaveCategoryResponse(response: Resource<String?>) = onSaveCategoryResponse(response)
    private fun handleDeleteCategoryResponse(response: Resource<CommonResponse?>) = onDeleteCategoryResponse(response)
    private fun handleCategoryListResponse(response: SingleEvent<Resource<CommonResponse?>?>?) = onCategoryListResponse(response)
    private fun handleCategoryAddOrUpdateResponse(response: Resource<CommonResponse?>) = onCategoryAddOrUpdateResponse(response)
    private fun handleCategoryItemAction(item: Any?) = onCategoryItemAction(item)
    private fun handleDeleteCategoryAction(item: Any?) = onDeleteCategoryAction(item)
    private fun handleEditCategoryAction(item: Any?) = onEditCategoryAction(item)

}
