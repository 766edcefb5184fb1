/*
 * Shows the IPD print settings screen. It asks the view model for the saved settings, then fills
 * margin fields, spinners, a header switch and two checkbox lists from the parsed response. On
 * save it turns the same widgets back into a JsonObject. The parsed IPDSettingsResponse is kept in
 * settingsResponse and supplies both the values to show and the server field names used as JSON
 * keys, so saveSettings does nothing until a load has succeeded. The section lists handed to the
 * adapters are the response's own control lists, so whatever values those items hold at save time
 * are what gets sent.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print.ipd

import com.talrilor.kivihealth.base.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentIpdPrintSettingsBinding
import com.talrilor.kivihealth.model.response.IPDSettingsResponse
import com.talrilor.kivihealth.model.response.PrintSettingsIpdDataItem
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.AndroidEntryPoint
import unnamed.IpdPrintSettingsClickListener
import android.widget.Toast
import unnamed.CommonUtils
import unnamed.IpdPrintSettingsResponseHandler

@AndroidEntryPoint(BaseFragment::class)
class IpdPrintSettingsFragment :
    Hilt_IpdPrintSettingsFragment<FragmentIpdPrintSettingsBinding, IpdPrintSettingViewModel>() {

    override fun getViewModelClass() = IpdPrintSettingViewModel::class.java

    /**
     * The observer is created on first use and bound to the layout in onViewCreated.
     */
    val observer by lazy {
        IpdPrintSettingsObserver()
    }


    var settingsAdapter: IpdPrintSettingsAdapter? = null
    /**
     * The load handler sets this; until then it is null, and saveSettings returns at once.
     */
    var settingsResponse: IPDSettingsResponse? = null
    /**
     * The load handler fills this from the same resource arrays the spinner selections are matched
     * against, so a selected position indexes the matching value on save.
     */
    lateinit var pageSizeList : ArrayList<String>
    lateinit var pageOrientationList : ArrayList<String>
    /**
     * This is filled in onViewCreated and shared by all three font size spinners.
     */
    lateinit var fontSizeList : ArrayList<String>
    /**
     * Carries the loaded notes format value unchanged into the save payload, and stays "0" when
     * the server sends none.
     */
    var defaultValue = "0"

    override fun getLayoutId() = R.layout.fragment_ipd_print_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.observer = observer
        fontSizeList =
            ArrayList(resources.getStringArray(R.array.arr_font_size).toList())

        // The request starts before the observers below are attached; LiveData still delivers the
        // latest value once they are.
        viewModel.getIpdData()

        viewModel.loadResult.observe(viewLifecycleOwner, IpdPrintSettingsResponseHandler(this, 0))
        viewModel.saveResult.observe(viewLifecycleOwner, IpdPrintSettingsResponseHandler(this, 1))

        binding.downArrow.setOnClickListener(IpdPrintSettingsClickListener(this, 0))
        binding.downArrowIpdNotes.setOnClickListener(IpdPrintSettingsClickListener(this, 1))
        binding.downArrowIpdNotesFormat.setOnClickListener(IpdPrintSettingsClickListener(this, 2))
        binding.downArrowPadSection.setOnClickListener(IpdPrintSettingsClickListener(this, 3))

        // These three arrows start turned 180 degrees while downArrow keeps 0, so the first
        // section starts in the opposite state from the other three.
        binding.downArrowIpdNotes.rotation = 180f
        binding.downArrowIpdNotesFormat.rotation = 180f
        binding.downArrowPadSection.rotation = 180f

        binding.normalRadio.setOnClickListener(IpdPrintSettingsClickListener(this, 4))
        binding.ratio1Radio.setOnClickListener(IpdPrintSettingsClickListener(this, 5))
        binding.ratio2Radio.setOnClickListener(IpdPrintSettingsClickListener(this, 6))
    }

    fun saveSettings() {
        // There is nothing to save before a load has succeeded, because every JSON key comes from
        // the loaded response.
        if (settingsResponse == null) return
        val jsonObject = JsonObject()
        // print setting
        settingsResponse?.printSettings?.run {
            binding.printLayout.apply {
                // A blank margin is set to "0" in the field itself, so the screen and the payload
                // agree.
                if (CommonUtils.isTextEmpty(topMarginEdit)) {
                    topMarginEdit.setText("0")
                }
                CommonUtils.putText(topMarginEdit, jsonObject, this@run.ipdtopmargin?.field)
                if (CommonUtils.isTextEmpty(bottomMarginEdit)) {
                    bottomMarginEdit.setText("0")
                }
                CommonUtils.putText(bottomMarginEdit, jsonObject, this@run.ipdbottommargin?.field)
                if (CommonUtils.isTextEmpty(leftMarginEdit)) {
                    leftMarginEdit.setText("0")
                }
                CommonUtils.putText(leftMarginEdit, jsonObject, this@run.ipdleftmargin?.field)
                if (CommonUtils.isTextEmpty(rightMarginEdit)) {
                    rightMarginEdit.setText("0")
                }
                jsonObject.addProperty(
                    this@run.ipdrightmargin?.field,
                    rightMarginEdit.text.toString()
                )
                jsonObject.addProperty(
                    this@run.ipdpagesize?.field,
                    pageSizeList[pageSizeSpinner.selectedItemPosition]
                )
                // The orientation is lowercased for the payload, so "Portrait" is sent as
                // "portrait". Loading matches either case.
                jsonObject.addProperty(
                    this@run.ipdpageorientation?.field,
                    pageOrientationList[pageOrientSpinner.selectedItemPosition].lowercase()
                )
                jsonObject.addProperty(
                    this@run.ipdheadingfontsize?.field,
                    fontSizeList[headingFontSizeSpinner.selectedItemPosition]
                )
                jsonObject.addProperty(
                    this@run.ipdcontentfontsize?.field,
                    fontSizeList[contentFontSizeSpinner.selectedItemPosition]
                )
                jsonObject.addProperty(
                    this@run.ipdsubcontentfontsize?.field,
                    fontSizeList[subContentFontSizeSpinner.selectedItemPosition]
                )
                jsonObject.addProperty(
                    this@run.ipdshowheader?.field,
                    showHeaderSwitch.isChecked
                )
                // This value is not edited on this screen; the value read at load time is sent
                // back as is.
                jsonObject.addProperty(this@run.ipdprintipdnotesformat?.field, defaultValue)
            }
        }
        // print section list
        settingsResponse?.printSections?.controls?.forEach { item ->
            jsonObject.addProperty(item.field, item.value == "1")
        }
        settingsResponse?.padSections?.controls?.forEach { item ->
            jsonObject.addProperty(item.field, item.value == "1")
        }
        viewModel.saveIpdData(jsonObject)

    }

    val ipdPrintSettingsResponseHandler = Observer<SingleEvent<Resource<Any>>> {
        // getContentIfNotHandled yields the payload only once, so a repeated delivery, such as
        // after the view is recreated, does not rebuild the lists.
        it.getContentIfNotHandled()?.let {
            // This relies on the payload's toString producing JSON that Gson can map onto
            // IPDSettingsResponse. A null result stops handling.
            val settingsResponseNullable = Gson().fromJson(it.toString(), IPDSettingsResponse::class.java)
            val settingsResponse = settingsResponseNullable ?: return@let
            settingsResponse.let { item ->
                this.settingsResponse = item
                binding.apply {
                    val ipdIntermediateSectionItems = ArrayList<PrintSettingsIpdDataItem>()
                    if (item.ipdIntermediateSection != null) {
                        // The counter gives each copy a unique rowId, so three sections with rowId
                        // "5" become "5_0", "5_1" and "5_2".
                        var counter = 0
                        for (section in item.ipdIntermediateSection!!) {
                            ipdIntermediateSectionItems.add(
                                PrintSettingsIpdDataItem(
                                    field = section.field,
                                    title = section.title,
                                    value = section.value,
                                    rowId = "${section.rowId}_${counter++}"
                                )
                            )
                        }
                        // The insertion point is the index of the first control whose rowId is
                        // "3"; for example, rowIds 1, 2, 3, 4 give index 2. With no such control
                        // the index ends at the list size, so the copies are appended.
                        var newSectionPosition = 0
                        for (control in item.printSections?.controls.orEmpty()) {
                            if (control.rowId == "3") {
                                break
                            }else{
                                newSectionPosition++
                            }
                        }

                        // This changes the response's own control list, which both the print
                        // section adapter and saveSettings use.
                        item.printSections?.controls?.addAll(newSectionPosition, ipdIntermediateSectionItems)
                    }


                    // print setting
                    item.printSettings?.run {
                        binding.printLayout.apply {
                            topMarginEdit.setText(ipdtopmargin?.value ?: "")
                            bottomMarginEdit.setText(ipdbottommargin?.value ?: "")
                            leftMarginEdit.setText(ipdleftmargin?.value ?: "")
                            rightMarginEdit.setText(ipdrightmargin?.value ?: "")
                            // A blank or missing page size falls back to "A4".
                            val pageSize = if (ipdpagesize?.value.orEmpty().isNotBlank()) {
                                ipdpagesize?.value ?: ""
                            } else {
                                "A4"
                            }
                            val pageSizes =
                                resources.getStringArray(R.array.ipd_page_size)

                            var pos = 0

                            // The loop keeps the last matching index; with no match the spinner
                            // stays at position 0.
                            for (p in pageSizes.indices) {
                                if (pageSize == pageSizes[p]) {
                                    pos = p
                                }
                            }

                            pageSizeSpinner.setSelection(pos)
                            pageSizeList = ArrayList(resources.getStringArray(R.array.ipd_page_size).toList())
                            val pageOrientation = if (ipdpageorientation?.value.orEmpty().isNotBlank()){
                                ipdpageorientation?.value ?: ""
                            }else{
                                "Portrait"
                            }
                            pageOrientationList = ArrayList(resources.getStringArray(R.array.ipd_page_orientation).toList())
                            val pageOrientations =
                                resources.getStringArray(R.array.ipd_page_orientation)
                            var orientPos = 0

                            for (p in pageOrientations.indices) {
                                // Matching ignores case, so a lowercased value saved earlier still
                                // selects its entry.
                                if (pageOrientation == pageOrientations[p] || pageOrientation.lowercase() == pageOrientations[p].lowercase()) {
                                    orientPos = p
                                }
                            }

                            pageOrientSpinner.setSelection(orientPos)
                            // Blank font sizes default to 14 for the heading, 10 for content and 8
                            // for sub content, and each is looked up by position in fontSizeList.
                            val headerFontSize = if (ipdheadingfontsize?.value.orEmpty()
                                    .isNotBlank()
                            ) {
                                ipdheadingfontsize?.value ?: ""
                            } else {
                                "14"
                            }
                            headingFontSizeSpinner.setSelection(fontSizeList.indexOf(headerFontSize))
                            val contentFontSize = if (ipdcontentfontsize?.value.orEmpty()
                                    .isNotBlank()
                            ) {
                                ipdcontentfontsize?.value ?: ""
                            } else {
                                "10"
                            }
                            contentFontSizeSpinner.setSelection(fontSizeList.indexOf(contentFontSize))
                            val subContentFontSize = if (ipdsubcontentfontsize?.value.orEmpty()
                                    .isNotBlank()
                            ) {
                                ipdsubcontentfontsize?.value ?: ""
                            } else {
                                "8"
                            }
                            subContentFontSizeSpinner.setSelection(fontSizeList.indexOf(subContentFontSize))
                            // toBoolean gives true only for "true" in any case; a missing value
                            // defaults to showing the header.
                            val showHeader = ipdshowheader?.value?.toBoolean() ?: true
                            showHeaderSwitch.isChecked = showHeader
                            defaultValue = if (ipdprintipdnotesformat?.value.orEmpty().isEmpty()) {
                                "0"
                            } else {
                                ipdprintipdnotesformat?.value.orEmpty()
                            }
                        }
                    }

                }
                val printSections = item.printSections?.controls
                // A missing control list gives an empty adapter. settingsAdapter is overwritten
                // below, so after this handler it refers to the pad section adapter.
                settingsAdapter =
                    IpdPrintSettingsAdapter(
                        (printSections?: ArrayList()) as ArrayList<PrintSettingsIpdDataItem>
                    )
                binding.notesRecycler.layoutManager = LinearLayoutManager(requireContext())
                // PREVENT_WHEN_EMPTY holds back restoring the list's scroll state until the
                // adapter has items.
                settingsAdapter?.stateRestorationPolicy =
                    RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                binding.notesRecycler.adapter = settingsAdapter
                val padSections = item.padSections?.controls
                settingsAdapter =
                    IpdPrintSettingsAdapter(
                        (padSections?: ArrayList())
                                as ArrayList<PrintSettingsIpdDataItem>
                    )
                binding.padSectionRecycler.layoutManager = LinearLayoutManager(requireContext())
                settingsAdapter?.stateRestorationPolicy =
                    RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                binding.padSectionRecycler.adapter = settingsAdapter
            }
        }
    }

    val saveResponseHandler = Observer<Resource<Any>?> {
        // A null value, which is set after a successful save, falls through to the empty else
        // branch.
        when (it?.status) {
            Status.SUCCESS -> {
                Toast.makeText(requireContext(), it?.message ?: "", Toast.LENGTH_SHORT).show()
                // Goes back from this screen, then clears saveResult so a later observation does
                // not repeat the toast and the navigation.
                requireActivity().onBackPressedDispatcher.onBackPressed()
                viewModel.saveResult.value = null
            }
            Status.ERROR -> {
                // Errors are shown as the activity title, not as a toast.
                setActivityTitle(it?.message ?: "")
            }
            else -> {}
        }
    }
}
