/*
 * Screen that shows the receipt print settings and sends the edited values back to the server.
 * onViewCreated binds the observable, requests the data, fills the font size list and routes both
 * LiveData streams to ReceiptSettingsCallback. Selector 0 handles the loaded settings and 1
 * handles save results. saveReceiptSettings reads the margins, spinners, switches and text fields
 * into a JsonObject. Its keys are the field names taken from the last loaded
 * ReceiptSettingResponse, and the object is then handed to the view model.
 */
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
import unnamed.ReceiptSettingsCallback

@AndroidEntryPoint(BaseFragment::class)
class ReceiptSettingsFragment :
    Hilt_ReceiptSettingsFragment<FragmentReceiptSettingsBinding, ReceiptPrintSettingsViewModel>() {
    override fun getLayoutId() = R.layout.fragment_receipt_settings

    override fun getViewModelClass() = ReceiptPrintSettingsViewModel::class.java

    val receiptSettingObservable: ReceiptSettingObservable = ReceiptSettingObservable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observable is bound before any data arrives, so its GONE defaults apply until it is
        // filled.
        binding.setSettingObservable(receiptSettingObservable)
        // The request starts before the observers below are attached. LiveData keeps the LOADING
        // value and delivers the latest value when an observer is added, so nothing is lost.
        viewModel.getReceiptData()

        // The spread turns the resource String array into an ArrayList whose order must match the
        // font size spinners.
        fontSizeItems = arrayListOf(*resources.getStringArray(R.array.arr_font_size))

        // Each emission builds a new callback from this fragment and selector 0, then invokes it
        // with the event.
        viewModel.receiptData.observe(viewLifecycleOwner) { ReceiptSettingsCallback(this, 0)(it) }
        viewModel.saveStatus.observe(viewLifecycleOwner) { ReceiptSettingsCallback(this, 1)(it) }
    }


    /**
     * The nested field values supply the JSON keys for saving. While this is null,
     * saveReceiptSettings does nothing.
     */
    var receiptSettingResponse: ReceiptSettingResponse? = null

    /**
     * These lists are indexed by spinner selectedItemPosition. They must hold the adapter entries
     * in the same order, or a position of -1 or a shorter list throws IndexOutOfBoundsException.
     */
    var paperSizeItems = arrayListOf<String>()
    var alignmentItems = arrayListOf<String>()
    var fontSizeItems = arrayListOf<String>()

    fun saveReceiptSettings() {
        receiptSettingResponse?.let {
            val jsonObject = JsonObject()

            val data = it.printSettings
            data?.let {
                binding.printSettingLayout.apply {

                    // An empty margin is written back into the EditText as "0", so the zero is
                    // both sent and left visible.
                    if (CommonUtils.isTextEmpty(topMarginEdit)) topMarginEdit.setText("0")
                    CommonUtils.putText(
                        topMarginEdit,
                        jsonObject,
                        data.topMarginReceipt.field
                    )

                    if (CommonUtils.isTextEmpty(bottomMarginEdit)) bottomMarginEdit.setText("0")
                    CommonUtils.putText(
                        bottomMarginEdit,
                        jsonObject,
                        data.bottomMarginReceipt.field
                    )

                    if (CommonUtils.isTextEmpty(leftMarginEdit)) leftMarginEdit.setText("0")
                    CommonUtils.putText(
                        leftMarginEdit,
                        jsonObject,
                        data.leftMarginReceipt.field
                    )

                    if (CommonUtils.isTextEmpty(rightMarginEdit)) rightMarginEdit.setText("0")
                    // The right margin is added straight from the text, not through putText.
                    jsonObject.addProperty(
                        data.rightMarginReceipt.field,
                        rightMarginEdit.text.toString()
                    )

                    jsonObject.addProperty(
                        data.receiptPageSize.field,
                        paperSizeItems[pageSizeSpinner.selectedItemPosition]
                    )
                    // The orientation is lowercased before sending, so a selected "Portrait" is
                    // sent as "portrait".
                    jsonObject.addProperty(
                        data.receiptPageOrientation.field,
                        alignmentItems[pageOrientSpinner.selectedItemPosition].lowercase()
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
                        fontSizeItems[subContentFontSizeSpinner.selectedItemPosition]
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
                        drLeftSignatureText,
                        jsonObject,
                        receiptSettingResponse?.printSettings?.doctorLeftSignatureReceipt?.field
                    )

                    CommonUtils.putText(
                        drRightSignatureText,
                        jsonObject,
                        receiptSettingResponse?.printSettings?.doctorRightSignatureReceipt?.field
                    )

                    jsonObject.addProperty(
                        receiptSettingResponse?.printSettings?.doctorShowLeftSignatureReceipt?.field,
                        showLeftSignSwitch.isChecked
                    )

                    jsonObject.addProperty(
                        receiptSettingResponse?.printSettings?.doctorShowRightSignatureReceipt?.field,
                        showRightSignSwitch.isChecked
                    )

                }

                // Set Values in json
                binding.automaticIdLayout.apply {
                    // The endRangeEt text goes under the receipt prefix key, and startFromEt goes
                    // under the receipt number key.
                    CommonUtils.putText(
                        endRangeEt,
                        jsonObject,
                        receiptSettingResponse?.autoIdGenerate?.receiptPrefix?.field
                    )
                    CommonUtils.putText(
                        startFromEt,
                        jsonObject,
                        receiptSettingResponse?.autoIdGenerate?.receiptNumber?.field
                    )
                }
            }

            // This sits outside the printSettings let block. If printSettings is null, an empty
            // JsonObject is still sent.
            viewModel.saveReceiptData(jsonObject)

        }
    }


}
