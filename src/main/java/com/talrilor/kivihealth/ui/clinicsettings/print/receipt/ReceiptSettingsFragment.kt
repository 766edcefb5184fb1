package com.talrilor.kivihealth.ui.clinicsettings.print.receipt

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.gson.JsonObject
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentReceiptSettingsBinding
import com.talrilor.kivihealth.model.response.ReceiptSettingResponse
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CommonUtils

@AndroidEntryPoint(BaseFragment::class)
class ReceiptSettingsFragment :
    Hilt_ReceiptSettingsFragment<FragmentReceiptSettingsBinding, ReceiptPrintSettingsViewModel>() {
    override fun getLayoutId() = R.layout.fragment_receipt_settings

    override fun getViewModelClass() = ReceiptPrintSettingsViewModel::class.java

    val receiptSettingObservable: ReceiptSettingObservable = ReceiptSettingObservable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setSettingObservable(receiptSettingObservable)
        viewModel.getReceiptData()

        // Indexed by spinner position in saveReceiptSettings, so each list must keep the same
        // order as its spinner's entries.
        fontSizeItems = arrayListOf(*resources.getStringArray(R.array.arr_font_size))

        viewModel.receiptData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { resource ->
                if (resource.status == Status.SUCCESS) {
                    // Only a successful load replaces the stored response. A failed reload leaves
                    // the previous keys in use for saving.
                    receiptSettingResponse = resource.data
                }
            }
        }
        viewModel.saveStatus.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.SUCCESS) {
                // Only success is reported. A null message shows an empty toast.
                Toast.makeText(requireContext(), resource.message.orEmpty(), Toast.LENGTH_SHORT).show()
            }
        }
    }


    var receiptSettingResponse: ReceiptSettingResponse? = null

    var paperSizeItems = arrayListOf<String>()
    var alignmentItems = arrayListOf<String>()
    var fontSizeItems = arrayListOf<String>()

    fun saveReceiptSettings() {
        // Saving does nothing until settings have loaded, because every key comes from the server
        // response.
        receiptSettingResponse?.let {
            val jsonObject = JsonObject()

            // The print and auto ID fields are written only when printSettings is present.
            val data = it.printSettings
            data?.let {
                binding.printSettingLayout.apply {

                    // An empty margin is written back as "0" before it is read, so the payload
                    // always carries a number and the screen shows what was sent.
                    if (CommonUtils.isTextEmpty(topMarginInput)) topMarginInput.setText("0")
                    CommonUtils.putText(
                        topMarginInput,
                        jsonObject,
                        data.topMarginReceipt.field
                    )

                    if (CommonUtils.isTextEmpty(bottomMarginInput)) bottomMarginInput.setText("0")
                    CommonUtils.putText(
                        bottomMarginInput,
                        jsonObject,
                        data.bottomMarginReceipt.field
                    )

                    if (CommonUtils.isTextEmpty(leftMarginInput)) leftMarginInput.setText("0")
                    CommonUtils.putText(
                        leftMarginInput,
                        jsonObject,
                        data.leftMarginReceipt.field
                    )

                    if (CommonUtils.isTextEmpty(rightMarginInput)) rightMarginInput.setText("0")
                    jsonObject.addProperty(
                        data.rightMarginReceipt.field,
                        rightMarginInput.text.toString()
                    )

                    jsonObject.addProperty(
                        data.receiptPageSize.field,
                        paperSizeItems[paperSizeSpinner.selectedItemPosition]
                    )
                    // The orientation is sent lowercased, for example "Portrait" becomes
                    // "portrait".
                    jsonObject.addProperty(
                        data.receiptPageOrientation.field,
                        alignmentItems[orientationSpinner.selectedItemPosition].lowercase()
                    )
                    jsonObject.addProperty(
                        data.receiptPageHeadingFontSize.field,
                        fontSizeItems[headingFontSizeSpinner.selectedItemPosition]
                    )
                    jsonObject.addProperty(
                        data.receiptPageContentFontSize.field,
                        fontSizeItems[contentFontSizeSpinner.selectedItemPosition]
                    )
                    jsonObject.addProperty(
                        data.receiptPageSmallFontSize.field,
                        fontSizeItems[smallFontSizeSpinner.selectedItemPosition]
                    )

                    // Switch states are sent as JSON booleans, not strings.
                    jsonObject.addProperty(
                        data.showHeaderReceipt.field,
                        showHeaderSwitch.isChecked
                    )

                    jsonObject.addProperty(
                        data.showFooterReceipt.field,
                        showFooterSwitch.isChecked
                    )

                    CommonUtils.putText(
                        leftSignatureInput,
                        jsonObject,
                        receiptSettingResponse?.printSettings?.doctorLeftSignatureReceipt?.field
                    )

                    CommonUtils.putText(
                        rightSignatureInput,
                        jsonObject,
                        receiptSettingResponse?.printSettings?.doctorRightSignatureReceipt?.field
                    )

                    jsonObject.addProperty(
                        receiptSettingResponse?.printSettings?.doctorShowLeftSignatureReceipt?.field,
                        showLeftSignatureSwitch.isChecked
                    )

                    jsonObject.addProperty(
                        receiptSettingResponse?.printSettings?.doctorShowRightSignatureReceipt?.field,
                        showRightSignatureSwitch.isChecked
                    )

                }

                // Set Values in json
                binding.automaticIdLayout.apply {
                    CommonUtils.putText(
                        receiptPrefixInput,
                        jsonObject,
                        receiptSettingResponse?.autoIdGenerate?.receiptPrefix?.field
                    )
                    CommonUtils.putText(
                        receiptNumberInput,
                        jsonObject,
                        receiptSettingResponse?.autoIdGenerate?.receiptNumber?.field
                    )
                }
            }

            // This runs whenever a response exists, even if printSettings was null, in which case
            // an empty object is sent.
            viewModel.saveReceiptData(jsonObject)

        }
    }


}
