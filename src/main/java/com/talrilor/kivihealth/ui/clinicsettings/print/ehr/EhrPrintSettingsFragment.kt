package com.talrilor.kivihealth.ui.clinicsettings.print.ehr

import android.os.Bundle
import android.view.View
import com.google.gson.JsonObject
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentEhrPrintSettingsBinding
import com.talrilor.kivihealth.model.response.EHRPrintResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.clinicsettings.print.PrintInnerOptionsAdapter
import com.talrilor.kivihealth.ui.clinicsettings.print.PrintInnerOptionsRadioAdapter
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.AndroidEntryPoint
import unnamed.isTextEmpty
import unnamed.putText
import unnamed.setSelectionFromString
import java.util.ArrayList

@AndroidEntryPoint(BaseFragment::class)
class EhrPrintSettingsFragment
    : Hilt_EhrPrintSettingsFragment<FragmentEhrPrintSettingsBinding, EhrPrintSettingsViewModel>() {
    private val observable: EhrPrintSettingsObservable by lazy {
        EhrPrintSettingsObservable()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ehr_print_settings
    }

    override fun getViewModelClass(): Class<EhrPrintSettingsViewModel> {
        return EhrPrintSettingsViewModel::class.java
    }

    private var mEhrPrintResponse: EHRPrintResponse? = null
    private lateinit var mPageSizeList: ArrayList<String>
    private lateinit var mPageOrientationList: ArrayList<String>
    private lateinit var mFontSizeList: ArrayList<String>
    private lateinit var mFontStyleList: ArrayList<Pair<Int, String>>

    fun saveSettings() {
        // Field names for the request come from the loaded response, so saving before the first
        // successful load does nothing.
        mEhrPrintResponse ?: return
        setActivityFlag(true)
        val jsonObject = JsonObject()
        mEhrPrintResponse?.printSettings?.let { ehrPrintSettingsData ->
            val printSettingsBinding = mBinding.printSettingsBinding

            // Empty margins are written back as "0" into the field itself, so the screen shows the
            // value that gets sent.
            printSettingsBinding.etTopMargin.run { if (isTextEmpty) setText("0") }
            printSettingsBinding.etTopMargin.putText(jsonObject, ehrPrintSettingsData.topMarginEhr.fieldname)
            printSettingsBinding.etBottomMargin.run { if (isTextEmpty) setText("0") }
            printSettingsBinding.etBottomMargin.putText(jsonObject, ehrPrintSettingsData.bottomMarginEhr.fieldname)
            printSettingsBinding.etLeftMargin.run { if (isTextEmpty) setText("0") }
            printSettingsBinding.etLeftMargin.putText(jsonObject, ehrPrintSettingsData.leftMarginEhr.fieldname)
            printSettingsBinding.etRightMargin.run { if (isTextEmpty) setText("0") }
            jsonObject.addProperty(ehrPrintSettingsData.rightMarginEhr.fieldname, printSettingsBinding.etRightMargin.text.toString())
            // Spinner positions index straight into lists built from the same string arrays in
            // onViewCreated, so both must keep the same order. A position of -1 (nothing selected)
            // would throw here.
            jsonObject.addProperty(ehrPrintSettingsData.ehrPageSize.fieldname, mPageSizeList[printSettingsBinding.spinnerPageSize.selectedItemPosition])
            // Orientation is sent lowercased, whatever case the array entry has.
            jsonObject.addProperty(ehrPrintSettingsData.ehrPageOrientation.fieldname, mPageOrientationList[printSettingsBinding.spinnerPageOrientation.selectedItemPosition].lowercase())
            // The last font size entry is never sent as the heading font size
            printSettingsBinding.spinnerHeadingFontSize.selectedItemPosition.also {
                // A position of -1 also leaves the heading size key out of the request entirely.
                if (it >= 0 && it < mFontSizeList.size - 1) {
                    jsonObject.addProperty(ehrPrintSettingsData.ehrPageHeadingFontSize.fieldname, mFontSizeList[it])
                }
            }
            jsonObject.addProperty(ehrPrintSettingsData.ehrPageContentFontSize.fieldname, mFontSizeList[printSettingsBinding.spinnerContentFontSize.selectedItemPosition])
            jsonObject.addProperty(ehrPrintSettingsData.ehrPageSmallFontSize.fieldname, mFontSizeList[printSettingsBinding.spinnerSmallFontSize.selectedItemPosition])
            // The numeric id from the pair is sent, not the display name.
            jsonObject.addProperty(ehrPrintSettingsData.editorFontStyle.fieldname, mFontStyleList[printSettingsBinding.spinnerFontStyle.selectedItemPosition].first)
            jsonObject.addProperty(ehrPrintSettingsData.showHeaderEhr.fieldname, printSettingsBinding.switchShowHeader.isChecked)
            jsonObject.addProperty(ehrPrintSettingsData.sendEmailEhr.fieldname, printSettingsBinding.switchSendEmail.isChecked)
            // This setting is optional in the response. It is sent only when it was received, and
            // as 1/0 rather than a boolean.
            ehrPrintSettingsData.useNewPrescriptionFormat?.let {
                jsonObject.addProperty(it.fieldname, if (printSettingsBinding.switchNewPrescriptionFormat.isChecked) 1 else 0)
            }


            // The selected row position is sent as the format value. On load, the position is set
            // from that value, so the order of the list rows must match the server values.
            mBinding.rvPrescriptionFormat.adapter?.let { adapter ->
                (adapter as PrintInnerOptionsRadioAdapter).selectedPosition.also {
                    jsonObject.addProperty(ehrPrintSettingsData.printPrescriptionFormat.fieldname, it);
                }
            }

            // Each option row carries its own key. If a key repeats across these lists, the later
            // addProperty replaces the earlier value.
            mBinding.rvPrescriptionPageOptions.adapter?.let { adapter ->
                (adapter as PrintInnerOptionsAdapter).dataList.also { dataList ->
                    dataList.indices.forEach { index ->
                        jsonObject.addProperty(dataList[index].fieldname, dataList[index].value);
                    }
                }
            }

            mBinding.rvWatermarkOptions.adapter?.let { adapter ->
                (adapter as PrintInnerOptionsAdapter).dataList.also { dataList ->
                    dataList.indices.forEach { index ->
                        jsonObject.addProperty(dataList[index].fieldname, dataList[index].value);
                    }
                }
            }

            mBinding.rvLogoOptions.adapter?.let { adapter ->
                (adapter as PrintInnerOptionsAdapter).dataList.also { dataList ->
                    dataList.indices.forEach { index ->
                        jsonObject.addProperty(dataList[index].fieldname, dataList[index].value);
                    }
                }
            }

            mBinding.rvSignatureOptions.adapter?.let { adapter ->
                (adapter as PrintInnerOptionsAdapter).dataList.also { dataList ->
                    dataList.indices.forEach { index ->
                        jsonObject.addProperty(dataList[index].fieldname, dataList[index].value);
                    }
                }
            }

        }

        // This runs even when printSettings is null, in which case an empty object is sent.
        mViewModel.saveEHRData(jsonObject)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        mBinding.fragment = this
        mBinding.observable = observable
        // Copied into ArrayLists because save and load use them as index lookups.
        mPageSizeList = ArrayList(resources.getStringArray(R.array.arr_page_size).toList())
        mPageOrientationList = ArrayList(resources.getStringArray(R.array.arr_page_orientation).toList())
        mFontSizeList = ArrayList(resources.getStringArray(R.array.arr_font_size).toList())
        mFontStyleList = ArrayList<Pair<Int, String>>()
        // Ids are the values exchanged with the server; 5 has no entry. An id not in this list
        // gives selection -1 on load.
        mFontStyleList.add(Pair(1, "Arial"))
        mFontStyleList.add(Pair(2, "Comic Sans MS"))
        mFontStyleList.add(Pair(3, "Courier New"))
        mFontStyleList.add(Pair(4, "Georgia, serif"))
        mFontStyleList.add(Pair(6, "Tahoma"))
        mFontStyleList.add(Pair(7, "Times New Roman"))
        mFontStyleList.add(Pair(8, "Trebuchet MS"))
        mFontStyleList.add(Pair(9, "Verdana"))
        // The request may finish before the observers below are attached. LiveData still delivers
        // its latest value when observed.
        mViewModel.getEHRData()
        // On failure, the retry callback calls saveSettings again, which rebuilds the request from
        // the current UI state.
        mViewModel.saveStatus.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.SUCCESS) {
                setActivityFlag(true)
                alertDialog(message = getString(R.string.text_edit_successfully)) {
                    emitResultBack(true)
                }
            } else {
                generalAction(clickAction = {
                    if (it) saveSettings()
                }, resource)
            }
        }
        mViewModel.ehrData.observe(viewLifecycleOwner, this::ehrSetupResponse)
    }

    private fun ehrSetupResponse(resource: SingleEvent<Resource<EHRPrintResponse>>) {
        // peekContent is used, so every delivery fills the fields.
        val resource = resource.peekContent()
        resource.data?.let { response ->
            response.printSettings?.let { responseData ->

                with(mBinding) {
                    printSettingsBinding.etTopMargin.setText(responseData.topMarginEhr.value)
                    printSettingsBinding.etBottomMargin.setText(responseData.bottomMarginEhr.value)
                    printSettingsBinding.etLeftMargin.setText(responseData.leftMarginEhr.value)

                    printSettingsBinding.etRightMargin.setText(responseData.rightMarginEhr.value)
                    printSettingsBinding.spinnerPageSize.setSelectionFromString(responseData.ehrPageSize.value, mPageSizeList)
                    printSettingsBinding.spinnerPageOrientation.setSelectionFromString(responseData.ehrPageOrientation.value, mPageOrientationList)
                    // A heading size that cannot be matched to the list is ignored, so the
                    // remaining fields still load.
                    try {
                        printSettingsBinding.spinnerHeadingFontSize.setSelectionFromString(responseData.ehrPageHeadingFontSize.value, mFontSizeList)
                    } catch (e: Exception) {
                    }
                    printSettingsBinding.spinnerContentFontSize.setSelectionFromString(responseData.ehrPageContentFontSize.value, mFontSizeList)
                    printSettingsBinding.spinnerSmallFontSize.setSelectionFromString(responseData.ehrPageSmallFontSize.value, mFontSizeList)
                    printSettingsBinding.spinnerFontStyle.setSelection(mFontStyleList.indexOfFirst {
                        // A non-numeric value throws here. In that case the later fields are not
                        // filled and the response is not stored.
                        it.first == responseData.editorFontStyle.value.toInt()
                    })
                    // Only "1" turns a switch on; any other value leaves it off.
                    printSettingsBinding.switchShowHeader.isChecked = responseData.showHeaderEhr.value == "1"
                    printSettingsBinding.switchSendEmail.isChecked = responseData.sendEmailEhr.value == "1"
                    responseData.useNewPrescriptionFormat?.let {
                        printSettingsBinding.switchNewPrescriptionFormat.isChecked = it.value == "1"
                    }

                    rvPrescriptionFormat.adapter?.let { adapter ->
                        (adapter as PrintInnerOptionsRadioAdapter).selectedPosition = responseData.printPrescriptionFormat.value.toInt()
                        adapter.notifyDataSetChanged()
                    }

                    rvPrescriptionPageOptions.adapter?.let { adapter ->
                        (adapter as PrintInnerOptionsAdapter).run {
                            val  itemList = response.printPrescriptionData
                            (mBinding.rvPrescriptionPageOptions.adapter as PrintInnerOptionsAdapter).also {
                                // Values are copied by position, not matched by fieldName. The
                                // server list must not be longer than the adapter's list, and its
                                // rows must come in the same order.
                                for (i in 0 until itemList.size) {
                                    it.dataList[i].value = itemList[i].value
                                    it.notifyDataSetChanged()
                                }
                            }

                        }
                    }

                    rvWatermarkOptions.adapter?.let { adapter ->
                        (adapter as PrintInnerOptionsAdapter).run {
                            val  itemList = response.watermarkData
                            (mBinding.rvWatermarkOptions.adapter as PrintInnerOptionsAdapter).also {
                                for (i in 0 until itemList.size) {
                                    it.dataList[i].value = itemList[i].value
                                    it.notifyDataSetChanged()
                                }
                            }

                        }
                    }

                    rvLogoOptions.adapter?.let { adapter ->
                        (adapter as PrintInnerOptionsAdapter).run {
                            val  itemList = response.clinicLogoData
                            (mBinding.rvLogoOptions.adapter as PrintInnerOptionsAdapter).also {
                                for (i in 0 until itemList.size) {
                                    it.dataList[i].value = itemList[i].value
                                    it.notifyDataSetChanged()
                                }
                            }

                        }
                    }
                    rvSignatureOptions.adapter?.let { adapter ->
                        (adapter as PrintInnerOptionsAdapter).run {
                            val  itemList = response.digitalSignatureData
                            (mBinding.rvSignatureOptions.adapter as PrintInnerOptionsAdapter).also {
                                for (i in 0 until itemList.size) {
                                    it.dataList[i].value = itemList[i].value
                                    it.notifyDataSetChanged()
                                }
                            }

                        }
                    }

                    // Stored only after every field is filled. This is what enables saveSettings.
                    mEhrPrintResponse = response
                }
            }
        }
    }

}
