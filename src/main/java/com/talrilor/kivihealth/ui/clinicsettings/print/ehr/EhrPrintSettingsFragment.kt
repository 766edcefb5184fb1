/*
 * Shows and edits a clinic's EHR print settings. On view creation it builds the option lists for
 * page size, orientation, font size and font style, asks the view model for the stored settings,
 * and observes both the load and the save results. ehrSetupResponse copies a loaded
 * EHRPrintResponse into the text fields, spinners, switches and the four option lists, then keeps
 * that response as mEhrPrintResponse. saveSettings reads the same controls back into a JsonObject,
 * keyed by field names from the stored response, and hands it to the view model. Spinner positions
 * index straight into the lists built in onViewCreated, so those lists must exist first, and
 * saving does nothing until a response has been applied.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print.ehr

import android.os.Bundle
import android.view.View
import com.google.gson.JsonObject
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentEhrPrintSettingsBinding
import com.talrilor.kivihealth.model.response.CommonPrintResponse
import com.talrilor.kivihealth.model.response.EHRPrintResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.clinicsettings.print.PrintInnerOptionsAdapter
import com.talrilor.kivihealth.ui.clinicsettings.print.PrintInnerOptionsRadioAdapter
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.AndroidEntryPoint
import unnamed.EhrPrintSettingsCallback
import unnamed.CommonUtils
import java.util.ArrayList

@AndroidEntryPoint(BaseFragment::class)
class EhrPrintSettingsFragment
    : Hilt_EhrPrintSettingsFragment<FragmentEhrPrintSettingsBinding, EhrPrintSettingsViewModel>() {
    // Created on first access; onViewCreated binds it to the layout.
    val observable: EhrPrintSettingsObservable by lazy {
        EhrPrintSettingsObservable()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ehr_print_settings
    }

    override fun getViewModelClass(): Class<EhrPrintSettingsViewModel> {
        return EhrPrintSettingsViewModel::class.java
    }

    // Set only at the end of ehrSetupResponse, after every control is filled. Its field names
    // become the JSON keys in saveSettings, so while it is null saving returns at once.
    var mEhrPrintResponse: EHRPrintResponse? = null
    // Filled in onViewCreated. saveSettings and ehrSetupResponse translate spinner positions to
    // values and back through these lists, so they must be set before either runs.
    lateinit var mPageSizeList: ArrayList<String>
    lateinit var mPageOrientationList: ArrayList<String>
    lateinit var mFontSizeList: ArrayList<String>
    // Each pair holds the numeric style id sent to the server and a display name; the id, not the
    // list position, is what gets stored.
    lateinit var mFontStyleList: ArrayList<Pair<Int, String>>

    // Builds a JsonObject of every setting from the current views and passes it to the view model;
    // the outcome arrives through saveStatus.
    fun saveSettings() {
        mEhrPrintResponse ?: return
        setActivityFlag(true)
        val jsonObject = JsonObject()
        mEhrPrintResponse?.printSettings?.let { ehrPrintSettingsData ->
            val printSettingsBinding = binding.printSettingsBinding

            // A blank margin is written back into the field as "0" before it is read, so the JSON
            // carries "0" and the screen shows the value that was sent.
            if (CommonUtils.isTextEmpty(printSettingsBinding.topMarginEdit)) printSettingsBinding.topMarginEdit.setText("0")
            CommonUtils.putText(printSettingsBinding.topMarginEdit, jsonObject, ehrPrintSettingsData.topMarginEhr.field)
            if (CommonUtils.isTextEmpty(printSettingsBinding.bottomMarginEdit)) printSettingsBinding.bottomMarginEdit.setText("0")
            CommonUtils.putText(printSettingsBinding.bottomMarginEdit, jsonObject, ehrPrintSettingsData.bottomMarginEhr.field)
            if (CommonUtils.isTextEmpty(printSettingsBinding.leftMarginEdit)) printSettingsBinding.leftMarginEdit.setText("0")
            CommonUtils.putText(printSettingsBinding.leftMarginEdit, jsonObject, ehrPrintSettingsData.leftMarginEhr.field)
            if (CommonUtils.isTextEmpty(printSettingsBinding.rightMarginEdit)) printSettingsBinding.rightMarginEdit.setText("0")
            // Unlike the other margins, the right margin goes through addProperty directly with
            // the field's text.
            jsonObject.addProperty(ehrPrintSettingsData.rightMarginEhr.field, printSettingsBinding.rightMarginEdit.text.toString())
            jsonObject.addProperty(ehrPrintSettingsData.ehrPageSize.field, mPageSizeList[printSettingsBinding.pageSizeSpinner.selectedItemPosition])
            // The chosen orientation is sent lowercased, so an entry written as "Landscape" goes
            // out as "landscape".
            jsonObject.addProperty(ehrPrintSettingsData.ehrPageOrientation.field, mPageOrientationList[printSettingsBinding.pageOrientSpinner.selectedItemPosition].lowercase())
            // Any font size entry may be sent as the heading font size
            printSettingsBinding.headingFontSizeSpinner.selectedItemPosition.also {
                // A position outside the list, such as -1 when nothing is selected, leaves the
                // heading size key out of the JSON instead of throwing.
                if (it >= 0 && it < mFontSizeList.size) {
                    jsonObject.addProperty(ehrPrintSettingsData.ehrPageHeadingFontSize.field, mFontSizeList[it])
                }
            }
            jsonObject.addProperty(ehrPrintSettingsData.ehrPageContentFontSize.field, mFontSizeList[printSettingsBinding.contentFontSizeSpinner.selectedItemPosition])
            jsonObject.addProperty(ehrPrintSettingsData.ehrPageSmallFontSize.field, mFontSizeList[printSettingsBinding.subContentFontSizeSpinner.selectedItemPosition])
            // Sends the style id, not the name: position 4 holds Pair(6, "Tahoma"), so 6 is
            // stored.
            jsonObject.addProperty(ehrPrintSettingsData.editorFontStyle.field, mFontStyleList[printSettingsBinding.contentFontStyleSpinner.selectedItemPosition].first)
            // The switches are sent as JSON booleans, while the prescription checkbox below is
            // sent as 1 or 0.
            jsonObject.addProperty(ehrPrintSettingsData.showHeaderEhr.field, printSettingsBinding.showHeaderSwitch.isChecked)
            jsonObject.addProperty(ehrPrintSettingsData.sendEmailEhr.field, printSettingsBinding.showFooterSwitch.isChecked)
            // The new-prescription key is written only when the loaded settings include that
            // field.
            ehrPrintSettingsData.useNewPrescriptionFormat?.let {
                jsonObject.addProperty(it.field, if (printSettingsBinding.showNewPrescriptionCheckBox.isChecked) 1 else 0)
            }


            // The radio adapter's selected position is sent as the prescription format; if the
            // list has no adapter the key is left out.
            binding.sizeList.adapter?.let { adapter ->
                (adapter as PrintInnerOptionsRadioAdapter).selectedPosition.also {
                    jsonObject.addProperty(ehrPrintSettingsData.printPrescriptionFormat.field, it);
                }
            }

            // Every item of each option list is sent as its own field/value pair, so these keys
            // come from the adapter items rather than from printSettings.
            binding.marginList.adapter?.let { adapter ->
                (adapter as PrintInnerOptionsAdapter).dataList.also { dataList ->
                    dataList.indices.forEach { index ->
                        jsonObject.addProperty((dataList[index] as CommonPrintResponse).field, (dataList[index] as CommonPrintResponse).value);
                    }
                }
            }

            binding.footerList.adapter?.let { adapter ->
                (adapter as PrintInnerOptionsAdapter).dataList.also { dataList ->
                    dataList.indices.forEach { index ->
                        jsonObject.addProperty((dataList[index] as CommonPrintResponse).field, (dataList[index] as CommonPrintResponse).value);
                    }
                }
            }

            binding.headerList.adapter?.let { adapter ->
                (adapter as PrintInnerOptionsAdapter).dataList.also { dataList ->
                    dataList.indices.forEach { index ->
                        jsonObject.addProperty((dataList[index] as CommonPrintResponse).field, (dataList[index] as CommonPrintResponse).value);
                    }
                }
            }

            binding.layoutList.adapter?.let { adapter ->
                (adapter as PrintInnerOptionsAdapter).dataList.also { dataList ->
                    dataList.indices.forEach { index ->
                        jsonObject.addProperty((dataList[index] as CommonPrintResponse).field, (dataList[index] as CommonPrintResponse).value);
                    }
                }
            }

        }

        // Runs even when printSettings was null, in which case an empty JsonObject is sent.
        viewModel.saveEHRData(jsonObject)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        binding.fragment = this
        binding.observable = observable
        // Resource arrays are copied into ArrayLists so that position lookups on save and indexOf
        // on load use the same order.
        mPageSizeList = ArrayList(resources.getStringArray(R.array.arr_page_size).toList())
        mPageOrientationList = ArrayList(resources.getStringArray(R.array.arr_page_orientation).toList())
        mFontSizeList = ArrayList(resources.getStringArray(R.array.arr_font_size).toList())
        mFontStyleList = ArrayList<Pair<Int, String>>()
        // Ids are not contiguous because 5 is skipped, so from index 4 onward a list position and
        // its style id differ.
        mFontStyleList.add(Pair(1, "Arial"))
        mFontStyleList.add(Pair(2, "Comic Sans MS"))
        mFontStyleList.add(Pair(3, "Courier New"))
        mFontStyleList.add(Pair(4, "Georgia, serif"))
        mFontStyleList.add(Pair(6, "Tahoma"))
        mFontStyleList.add(Pair(7, "Times New Roman"))
        mFontStyleList.add(Pair(8, "Trebuchet MS"))
        mFontStyleList.add(Pair(9, "Verdana"))
        // The fetch starts before the observers are attached; LiveData hands its latest posted
        // value to an observer once it becomes active, so the result is not lost.
        viewModel.getEHRData()
        // Both observers follow the view lifecycle and are told apart only by the 0 and 1 passed
        // to the callback.
        viewModel.saveStatus.observe(viewLifecycleOwner, EhrPrintSettingsCallback(this, 0))
        viewModel.ehrData.observe(viewLifecycleOwner, EhrPrintSettingsCallback(this, 1))
    }

    // Fills every control from a loaded response. A resource without data, or a response without
    // printSettings, leaves the form and mEhrPrintResponse unchanged.
    private fun ehrSetupResponse(resource: SingleEvent<Resource<EHRPrintResponse>>) {
        val resource = resource.peekContent()
        resource.data?.let { response ->
            response.printSettings?.let { responseData ->

                with(binding) {
                    printSettingsBinding.topMarginEdit.setText(responseData.topMarginEhr.value)
                    printSettingsBinding.bottomMarginEdit.setText(responseData.bottomMarginEhr.value)
                    printSettingsBinding.leftMarginEdit.setText(responseData.leftMarginEhr.value)

                    printSettingsBinding.rightMarginEdit.setText(responseData.rightMarginEhr.value)
                    // Stored values are matched back to spinner positions with indexOf on the same
                    // lists that saveSettings indexes into.
                    printSettingsBinding.pageSizeSpinner.setSelection(mPageSizeList.indexOf(responseData.ehrPageSize.value))
                    printSettingsBinding.pageOrientSpinner.setSelection(mPageOrientationList.indexOf(responseData.ehrPageOrientation.value))
                    // An exception while selecting the heading font size is swallowed so the
                    // remaining controls still load.
                    try {
                        printSettingsBinding.headingFontSizeSpinner.setSelection(mFontSizeList.indexOf(responseData.ehrPageHeadingFontSize.value))
                    } catch (e: Exception) {
                    }
                    printSettingsBinding.contentFontSizeSpinner.setSelection(mFontSizeList.indexOf(responseData.ehrPageContentFontSize.value))
                    printSettingsBinding.subContentFontSizeSpinner.setSelection(mFontSizeList.indexOf(responseData.ehrPageSmallFontSize.value))
                    // The stored value is parsed as a style id and matched against the pair ids,
                    // so "7" selects position 5, Times New Roman.
                    printSettingsBinding.contentFontStyleSpinner.setSelection(mFontStyleList.indexOfFirst {
                        it.first == responseData.editorFontStyle.value!!.toInt()
                    })
                    // Only the exact string "1" checks a switch; any other value, including null,
                    // leaves it unchecked.
                    printSettingsBinding.showHeaderSwitch.isChecked = responseData.showHeaderEhr.value == "1"
                    printSettingsBinding.showFooterSwitch.isChecked = responseData.sendEmailEhr.value == "1"
                    responseData.useNewPrescriptionFormat?.let {
                        printSettingsBinding.showNewPrescriptionCheckBox.isChecked = it.value == "1"
                    }

                    // The stored prescription format is parsed as an Int and used directly as the
                    // radio selection, so "2" selects the third option.
                    sizeList.adapter?.let { adapter ->
                        (adapter as PrintInnerOptionsRadioAdapter).selectedPosition = responseData.printPrescriptionFormat.value!!.toInt()
                        adapter.notifyDataSetChanged()
                    }

                    marginList.adapter?.let { adapter ->
                        (adapter as PrintInnerOptionsAdapter).run {
                            // Values are copied by index from the matching response section into
                            // the adapter's existing items (marginList from printSections,
                            // footerList from padSections, headerList from netmedsOrders,
                            // layoutList from progressNotes). The adapter must already hold at
                            // least as many items as there are controls, in the same order.
                            val  itemList = response.printSections.controls
                            (binding.marginList.adapter as PrintInnerOptionsAdapter).also {
                                for (i in 0 until itemList.size) {
                                    (it.dataList[i] as CommonPrintResponse).value = itemList[i].value
                                    // notifyDataSetChanged runs once per copied item, redrawing
                                    // the whole list each time.
                                    it.notifyDataSetChanged()
                                }
                            }

                        }
                    }

                    footerList.adapter?.let { adapter ->
                        (adapter as PrintInnerOptionsAdapter).run {
                            val  itemList = response.padSections.controls
                            (binding.footerList.adapter as PrintInnerOptionsAdapter).also {
                                for (i in 0 until itemList.size) {
                                    (it.dataList[i] as CommonPrintResponse).value = itemList[i].value
                                    it.notifyDataSetChanged()
                                }
                            }

                        }
                    }

                    headerList.adapter?.let { adapter ->
                        (adapter as PrintInnerOptionsAdapter).run {
                            val  itemList = response.netmedsOrders.controls
                            (binding.headerList.adapter as PrintInnerOptionsAdapter).also {
                                for (i in 0 until itemList.size) {
                                    (it.dataList[i] as CommonPrintResponse).value = itemList[i].value
                                    it.notifyDataSetChanged()
                                }
                            }

                        }
                    }
                    layoutList.adapter?.let { adapter ->
                        (adapter as PrintInnerOptionsAdapter).run {
                            val  itemList = response.progressNotes.controls
                            (binding.layoutList.adapter as PrintInnerOptionsAdapter).also {
                                for (i in 0 until itemList.size) {
                                    (it.dataList[i] as CommonPrintResponse).value = itemList[i].value
                                    it.notifyDataSetChanged()
                                }
                            }

                        }
                    }

                    // Saved last, so saveSettings proceeds only once a response has gone through
                    // every step above without throwing.
                    mEhrPrintResponse = response
                }
            }
        }
    }

}
