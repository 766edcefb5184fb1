/*
 * Screen for adding or editing the per-language texts of one medicine dosage or medicine
 * instruction entry, and saving them. On view creation it reads the fragment arguments (action bar
 * title, click type, existing entry, language list), preloads the adapter with any existing rows,
 * and fills a language spinner whose picks append a new row for that language. Tapping the "Done"
 * menu item runs observeMenuCallback, which checks the adapter rows and sends a JSON payload to
 * viewModel.saveMedicalEHRData. The save result and the adapter's two LiveData streams are each
 * handed to DosageInstructionObserver with a different number.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.dosage_instruction.action

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.adapters.SpinnerAdapter
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentEHRDosageInstructionActionBinding
import com.talrilor.kivihealth.model.response.LanguageListItem
import com.talrilor.kivihealth.model.response.MedicalEHRDosageInstruction
import com.talrilor.kivihealth.model.response.MedicalEHRDosageInstructionItem
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.CommonAddEditEHRViewModel
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.EHRSubTabObservable
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BundleExtras
import unnamed.DosageInstructionObserver

@AndroidEntryPoint(BaseFragment::class)
class EHRDosageInstructionActionFragment : Hilt_EHRDosageInstructionActionFragment<FragmentEHRDosageInstructionActionBinding, CommonAddEditEHRViewModel>() {
    /**
     * A copy of the "language" argument with a placeholder at index 0, so spinner positions equal
     * list indices.
     */
    private var languageList: ArrayList<LanguageListItem>? = null
    /**
     * Entry passed as "edit_data"; null when creating, in which case Gson writes the payload's
     * "id" as JSON null.
     */
    private var editInstruction: MedicalEHRDosageInstruction? = null
    /**
     * Bound to the layout; its visibility is set to VISIBLE once at least one row has been added
     * to the adapter.
     */
    var subTabObservable: EHRSubTabObservable? = null
    private lateinit var adapter: MedicalEhrDosageInstructionActionAdapter
    private lateinit var menuProvider: MenuProvider
    /**
     * Chooses which payload array gets the rows: "medicine-dosage" fills "dosages",
     * "medicine-instructions" fills "instructions", and any other value adds neither key.
     */
    private var clickType: String = ""

    /**
     * Because languageList is a copy made in onViewCreated, clearing it here leaves the argument
     * bundle's list untouched.
     */
    override fun onDestroy() {
        super.onDestroy()
        languageList?.clear()
        languageList = null
        editInstruction = null
        subTabObservable = null
    }

    /**
     * Both adapters are detached before calling super, so the views stop referencing them once the
     * view is gone.
     */
    override fun onDestroyView() {
        binding.recyclerView.adapter = null
        binding.languageSpinner.adapter = null
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_e_h_r_dosage_instruction_action
    }

    override fun getViewModelClass() = CommonAddEditEHRViewModel::class.java


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh observable is made for every view, so a recreated view starts with the sub tab
        // in its layout default state.
        subTabObservable = EHRSubTabObservable()
        binding.ehrSubTab = subTabObservable

        adapter = MedicalEhrDosageInstructionActionAdapter()
        binding.recyclerView.adapter = adapter
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed rather
        // than when the fragment is.
        viewModel.saveResult.observe(viewLifecycleOwner, DosageInstructionObserver(this, 0))
        arguments?.run {
            if (containsKey("heading_name"))
                (activity as AppCompatActivity?)?.supportActionBar?.title = getString("heading_name")
            
            if (containsKey("click_type"))
                clickType = getString("click_type").toString()
            if (containsKey("edit_data")) {
                // API 33 and up reads the entry through BundleExtras; older versions use
                // getParcelable, and the safe cast gives null for a parcelable of another type.
                editInstruction =
                    if (Build.VERSION.SDK_INT >= 33)
                        BundleExtras.getDosageInstruction(this) as MedicalEHRDosageInstruction?
                    else getParcelable<Parcelable>("edit_data") as? MedicalEHRDosageInstruction
                editInstruction?.let {
                    // Rows are added and the sub tab shown only when the entry actually carries
                    // data.
                    it.data?.let { instruction ->
                        adapter.addInstructions(instruction)
                        subTabObservable?.visibility = View.VISIBLE
                    }
                }
            }
            if (containsKey("language")) {
                languageList =
                    if (Build.VERSION.SDK_INT >= 33)
                        @Suppress("UNCHECKED_CAST") (BundleExtras.getLanguageList(this) as ArrayList<LanguageListItem>?)
                    else getParcelableArrayList("language")
                // A copy, so the placeholder below never lands in the argument bundle's own list.
                languageList = languageList?.let { list -> ArrayList(list) }
                languageList?.let {
                    // For example, [English, Hindi] becomes ["Select language", English, Hindi],
                    // so spinner position 2 maps to it[2], Hindi.
                    it.add(0, LanguageListItem("", "Select language", ""))
                    val languageArray: ArrayList<String> = ArrayList()
                    it.forEach { s -> languageArray.add(s.itemName) }
                    val customSpinnerAdapter =
                        SpinnerAdapter(R.layout.custom_spinner, requireActivity(), languageArray)
                    binding.languageSpinner.adapter = customSpinnerAdapter

                    // The listener captures the copied list it, so later positions index the same
                    // list the spinner was built from.
                    binding.languageSpinner.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    p0: AdapterView<*>?,
                                    p1: View?,
                                    position: Int,
                                    p3: Long
                                ) {
                                    // Position 0 is the placeholder, and it is also what the
                                    // spinner reports for its initial selection, so no row is
                                    // added until a real language is picked.
                                    if (position != 0) {
                                        // The new row takes the picked language's id and name,
                                        // with its other fields fixed or blank, so it fails the
                                        // empty-value check in observeMenuCallback until the user
                                        // types text.
                                        val instruction = MedicalEHRDosageInstructionItem(
                                            "0",
                                            "",
                                            it[position].itemId,
                                            it[position].itemName,
                                            ""
                                        )
                                        val list: ArrayList<MedicalEHRDosageInstructionItem> =
                                            ArrayList()
                                        list.add(instruction)
                                        adapter.addInstructions(list)
                                        subTabObservable?.visibility = View.VISIBLE
                                    }
                                }

                                override fun onNothingSelected(p0: AdapterView<*>?) {
                                }
                            }
                }
            }
        }
        // Observes the LiveData currently held by the adapter's lazyState when the view is
        // created.
        adapter.lazyState.value.observe(viewLifecycleOwner) { DosageInstructionObserver(this, 1).invoke(it) }
        adapter.messageLiveData
            .value.observe(viewLifecycleOwner) { DosageInstructionObserver(this, 2).invoke(it) }
        menuProvider = addMenu(
            getString(R.string.done),
            ::observeMenuCallback,
            null,
            null,
            true
        )
        // Registered with viewLifecycleOwner, so the "Done" item is removed automatically when
        // this view is destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
    }

    /**
     * Builds the full save payload. Only "id" and one of "dosages"/"instructions" carry data;
     * every other field is sent blank, "true" or "false".
     */
    private fun observeMenuCallback() {
        val json = JsonObject().apply {
            // An existing entry with an empty id is sent as "0"
            addProperty(
                "id",
                if (editInstruction?.id?.isEmpty() == true) "0" else editInstruction?.id
            )
            addProperty("title", "")
            addProperty("description", "")
            addProperty("hneFieldType", "")
            addProperty(
                "showOnPad",
                true
            )
            addProperty(
                "showOnPrint",
                true
            )
            addProperty("diagnosis", "")
            addProperty("icdcode", "")
            addProperty("testname", "")
            addProperty("testdescription", "")
            addProperty("name", "")
            addProperty("contact", "")
            addProperty("emailid", "")
            addProperty("vitalname", "")
            addProperty("vitalunit", "")
            addProperty("manualtiming", "")
            addProperty("medicinename", "")
            addProperty("strength", "")
            addProperty("strengthperweight", "")
            addProperty("strengthtype", "")
            addProperty("medicinetype", "")
            addProperty("dosage_in_mg", "")
            addProperty("dosage_in_mg_per_ml", "")
            addProperty("dosage_per_day", "")
            addProperty("duration", "")
            addProperty("durationtype", "")
            addProperty("morning", "")
            addProperty("noon", "")
            addProperty("night", "")
            addProperty("beforefood", "false")
            addProperty("salt", "")
            addProperty("companyname", "")
            addProperty("medicinereview", "")
            // An empty adapter, or any row whose value is empty, shows a message through
            // setActivityTitle and returns. Because forEach is inline, the return leaves
            // observeMenuCallback itself, so nothing is saved. For example, rows [English "1
            // tablet", Hindi ""] stop at Hindi with "Please enter description." and no request is
            // sent.
            if (clickType == "medicine-dosage") {
                val array = JsonArray()
                if (adapter.items.isEmpty()) {
                    setActivityTitle("Please select the language")
                    return
                } else if (adapter.items.isNotEmpty()) {
                    adapter.items.forEach { item ->
                        if (item.value.isEmpty()) {
                            setActivityTitle("Please enter description.")
                            return
                        } else {
                            val itemJson = JsonObject().apply {
                                addProperty("id", item.id)
                                addProperty("language", item.language)
                                addProperty("value", item.value)
                            }
                            array.add(itemJson)
                        }
                    }
                    // The other list is still sent, as an empty array.
                    add("dosages", array)
                    add("instructions", JsonArray())
                } else {
                    add("dosages", array)
                    add("instructions", JsonArray())
                }
            }
            // Same validation as the dosage branch, with the filled rows placed under
            // "instructions" instead.
            if (clickType == "medicine-instructions") {
                val array = JsonArray()
                if (adapter.items.isEmpty()) {
                    setActivityTitle("Please select the language")
                    return
                } else if (adapter.items.isNotEmpty()) {
                    adapter.items.forEach { item ->
                        if (item.value.isEmpty()) {
                            setActivityTitle("Please enter description.")
                            return
                        } else {
                            val itemJson = JsonObject().apply {
                                addProperty("id", item.id)
                                addProperty("language", item.language)
                                addProperty("value", item.value)
                            }
                            array.add(itemJson)
                        }
                    }
                    add("instructions", array)
                    add("dosages", JsonArray())
                } else {
                    add("instructions", array)
                    add("dosages", JsonArray())
                }
            }
            // These keys are added after the branches, so they are present whatever the click
            // type.
            addProperty("templatename", "")
            add("medicines", JsonArray())
            add("deletedMedicines", JsonArray())
        }
        // Runs only after every check above has passed; the click type is passed along with the
        // payload.
        viewModel.saveMedicalEHRData(clickType, json)
    }
}
