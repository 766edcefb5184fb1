/*
 * Shows an editable medicine template in a RecyclerView and writes every edit straight back into
 * the shared procedureList. Position 0 is a header row for the template name and language, and
 * each later position shows procedureList[position - 1]. Choosing a language in the header
 * rebuilds the dosage and instruction option lists from the groups the screen supplied, then
 * rebinds every row so its two spinners get those options. Text watchers and spinner listeners in
 * each row update the matching item field as the user edits. createSaveArgs collects the name,
 * language, edited items and deleted ids into a Bundle.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template.create

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.adapters.SpinnerAdapter
import com.talrilor.kivihealth.databinding.AdapterDoneMedicineTemplateItemBinding
import com.talrilor.kivihealth.databinding.LayoutDoneMedicineTemplateNameBinding
import com.talrilor.kivihealth.model.response.EHRMedicineTemplateItem
import com.talrilor.kivihealth.model.response.LanguageListItem
import com.talrilor.kivihealth.model.response.MedicalEHRDosageInstruction
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.CommonAddEditEHRViewModel
import com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.done.DoneClinicTreatmentObservable
import com.talrilor.kivihealth.ui.ehr_new.listener.MedicineSearchListener
import com.talrilor.kivihealth.utils.KiviUtils
import java.util.Locale
import unnamed.MedicineTemplateStepClickListener
import unnamed.TargetClickDispatcher

/**
 * procedureList is edited in place by the row listeners and is the same list createSaveArgs
 * returns. The fragment is handed to each MainViewHolder, whose name watcher reads its viewModel.
 */
class CreateEhrMedicineTemplateAdapter(
    var procedureList: ArrayList<EHRMedicineTemplateItem>,
    private val fragment: CreateEHRMedicineTemplateFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type for item rows; the header row uses 0, and getItemViewType and onCreateViewHolder
     * must agree on both values.
     */
    private val mainItemType = 1
    /**
     * Set from updateLanguageList and from the header's text watcher, and read when the header
     * binds and when save args are built.
     */
    private var templateName = ""
    /**
     * Points to the MainViewHolder created most recently, not the one bound most recently, because
     * it is set only in onCreateViewHolder.
     */
    var lastMainHolder: CreateEhrMedicineTemplateAdapter.MainViewHolder? = null
    /**
     * Stays empty until the header's language spinner reports a selection, and it is what filters
     * the option lists.
     */
    var languageName = ""
    var languageList: ArrayList<LanguageListItem>? = null
    /**
     * Each group's data entries carry a languageName and a value, and the language listener keeps
     * only the values whose language matches.
     */
    private var dosageGroups = java.util.ArrayList<MedicalEHRDosageInstruction>()
    /**
     * One list instance is shared by every row's frequency spinner adapter and is cleared and
     * refilled in place when the language changes, so index 0 is always the "Choose dosage" prompt
     * once a language is picked.
     */
    private val dosageOptions = java.util.ArrayList<String>()
    private var instructionGroups = java.util.ArrayList<MedicalEHRDosageInstruction>()

    /** The template's name and the languages its rows offer, as the screen loads them. */
    fun updateLanguageList(templateName: String?, languages: ArrayList<LanguageListItem>) {
        // A null name becomes an empty string, so the header's setText and the saved args never
        // see null.
        this.templateName = templateName.orEmpty()
        languageList = languages
        // Rebinding the header lets onBindViewHolder see the new list instance and rebuild the
        // language spinner.
        notifyDataSetChanged()
    }

    /** The dosage groups the language spinner filters. */
    fun updateDosageList(dosages: ArrayList<MedicalEHRDosageInstruction>) {
        dosageGroups = dosages
    }

    /** The instruction groups the language spinner filters. */
    fun updateInstructionsList(instructions: ArrayList<MedicalEHRDosageInstruction>) {
        instructionGroups = instructions
    }
    /**
     * Shared in the same way as dosageOptions, with "Choose instruction" at index 0 for every
     * row's unit spinner.
     */
    private val instructionOptions = java.util.ArrayList<String>()
    /**
     * The adapter only reads this list, passing it along in createSaveArgs.
     */
    val deletedList = java.util.ArrayList<String>()
    val templateLiveData = MutableLiveData<Any>()

    /**
     * Binds one template item row. Every listener looks up its item through bindingAdapterPosition
     * - 1, so the listeners rely on the holder being bound to a row when they fire.
     */
    inner class MainViewHolder(
        val binding: AdapterDoneMedicineTemplateItemBinding,
        private val saltKeywordListener: CreateEHRMedicineTemplateFragment
    ) : RecyclerView.ViewHolder(binding.root),
        MedicineSearchListener {
        // Bound to the layout as its observable, and onBindViewHolder uses it to collapse the info
        // section on each rebind.
        val treatmentObservable =
            DoneClinicTreatmentObservable()
        // Each holder has its own copies of both resource arrays, so inserting a prompt at index 0
        // below happens once per holder.
        val medicineTypes: ArrayList<String>
        val durations: ArrayList<String>

        init {
            medicineTypes =
                ArrayList(
                    binding.root.context.resources.getStringArray(R.array.typesMedicne)
                        .toList()
                )
            durations =
                ArrayList(
                    binding.root.context.resources.getStringArray(R.array.arr_medicine_durations)
                        .toList()
                )

            binding.observable = treatmentObservable
            binding.nameInput.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // The search query is pushed only for non-empty text, but the item's salt is
                    // still updated, trimmed, when the field is cleared.
                    val searchLength: Int = binding.nameInput.text.toString().length
                    if (searchLength > 0) {
                        (saltKeywordListener.viewModel as CommonAddEditEHRViewModel).searchQuery.value =
                            binding.nameInput.text.toString()
                    }
                    procedureList[bindingAdapterPosition - 1].salt =
                        binding.nameInput.text.toString().trim()
                }

                override fun afterTextChanged(s: Editable) {}
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            })
            // The number picks the action run by the shared click handler
            binding.clearIcon.setOnClickListener(
                TargetClickDispatcher(this, 7)
            )
            // apply inserts "Select" into durations itself, so durations[position] in the form
            // spinner listener matches the spinner's entries one for one.
            binding.formSpinner.adapter =
                SpinnerAdapter(
                    R.layout.custom_spinner,
                    binding.root.context,
                    durations.apply { add(0, "Select") })

            // Same alignment as above: medicineTypes gains its prompt at index 0, so spinner
            // positions index it directly.
            binding.routeSpinner.adapter =
                SpinnerAdapter(
                    R.layout.custom_spinner,
                    binding.root.context,
                    medicineTypes.apply { add(0, "Select medicine type") })

            // Each icon gets its own listener carrying this adapter, this holder and a distinct
            // number from 0 to 7.
            binding.infoIcon.setOnClickListener(
                MedicineTemplateStepClickListener(
                    this@CreateEhrMedicineTemplateAdapter,
                    this,
                    0
                )
            )
            binding.deleteIcon.setOnClickListener(
                MedicineTemplateStepClickListener(
                    this@CreateEhrMedicineTemplateAdapter,
                    this,
                    1
                )
            )
            binding.addIcon.setOnClickListener(
                MedicineTemplateStepClickListener(
                    this@CreateEhrMedicineTemplateAdapter,
                    this,
                    2
                )
            )
            binding.editIcon.setOnClickListener(
                MedicineTemplateStepClickListener(
                    this@CreateEhrMedicineTemplateAdapter,
                    this,
                    3
                )
            )
            binding.previewIcon.setOnClickListener(
                MedicineTemplateStepClickListener(
                    this@CreateEhrMedicineTemplateAdapter,
                    this,
                    4
                )
            )
            binding.moveDownIcon.setOnClickListener(
                MedicineTemplateStepClickListener(
                    this@CreateEhrMedicineTemplateAdapter,
                    this,
                    5
                )
            )
            binding.moveUpIcon.setOnClickListener(
                MedicineTemplateStepClickListener(
                    this@CreateEhrMedicineTemplateAdapter,
                    this,
                    6
                )
            )
            binding.copyIcon.setOnClickListener(
                MedicineTemplateStepClickListener(
                    this@CreateEhrMedicineTemplateAdapter,
                    this,
                    7
                )
            )

            // Picking a dosage copies its text into instructionsInput and into manualTiming. For
            // example, with dosageOptions ["Choose dosage", "A", "B"], position 2 writes "B".
            binding.frequencySpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Position 0 is the prompt, so choosing it leaves the current text and
                        // item unchanged.
                        if (position != 0) {
                            // The setText also fires instructionsInput's watcher, which sets
                            // manualTiming to the same value.
                            binding.instructionsInput.setText(dosageOptions[position])
                            procedureList[bindingAdapterPosition - 1].manualTiming =
                                dosageOptions[position]
                        }
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {}

                }

            // Works like the frequency spinner, but uses instructionOptions and fills noteInput
            // and the item's instructions.
            binding.unitSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        if (position != 0) {
                            binding.noteInput.setText(instructionOptions[position])
                            procedureList[bindingAdapterPosition - 1].instructions =
                                instructionOptions[position]
                        }
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {}

                }

            binding.quantityInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // quantityInput holds medicineName, and onBindViewHolder fills it and
                    // totalLabel from that field.
                    procedureList[bindingAdapterPosition - 1].medicineName =
                        charSequence.toString()
                }

                override fun afterTextChanged(s: Editable) {}
            })

            binding.frequencyInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Each input below writes a field whose name differs from the input's name,
                    // and onBindViewHolder fills each input from the same field, so a change to
                    // one side must be matched on the other.
                    procedureList[bindingAdapterPosition - 1].strength =
                        charSequence.toString()
                }

                override fun afterTextChanged(s: Editable) {}
            })

            binding.durationInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // durationInput holds strengthType.
                    procedureList[bindingAdapterPosition - 1].strengthType =
                        charSequence.toString()
                }

                override fun afterTextChanged(s: Editable) {}
            })

            binding.strengthInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // strengthInput holds duration.
                    procedureList[bindingAdapterPosition - 1].duration =
                        charSequence.toString()
                }

                override fun afterTextChanged(s: Editable) {}
            })

            binding.extraInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    procedureList[bindingAdapterPosition - 1].morning =
                        charSequence.toString()
                }

                override fun afterTextChanged(s: Editable) {}
            })

            binding.etNoon.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    procedureList[bindingAdapterPosition - 1].noon = charSequence.toString()
                }

                override fun afterTextChanged(s: Editable) {}
            })

            binding.unitInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    procedureList[bindingAdapterPosition - 1].night =
                        charSequence.toString()
                }

                override fun afterTextChanged(s: Editable) {}
            })

            binding.instructionsInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // This field is written by typing here and also by the frequency spinner, so
                    // the latest of the two wins.
                    procedureList[bindingAdapterPosition - 1].manualTiming =
                        charSequence.toString()
                }

                override fun afterTextChanged(s: Editable) {}
            })

            binding.noteInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // The unit spinner also sets this text, and this watcher then sets
                    // instructions.
                    procedureList[bindingAdapterPosition - 1].instructions =
                        charSequence.toString()
                }

                override fun afterTextChanged(s: Editable) {}
            })

            // Durations are stored lowercased, and onBindViewHolder converts them back with
            // KiviUtils.toDisplayCase before looking them up in durations.
            binding.formSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        if (position != 0) {
                            procedureList[bindingAdapterPosition - 1].durationType =
                                durations[position].lowercase(Locale.getDefault())
                        }
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {}

                }

            binding.routeSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        if (position != 0) {
                            // The type is stored exactly as listed, so onBindViewHolder can find
                            // it again with indexOf.
                            procedureList[bindingAdapterPosition - 1].type =
                                medicineTypes[position]
                        }
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {}

                }

        }
    }

    /**
     * The header row, which holds the template name field and the language spinner that drives the
     * option lists of every item row.
     */
    inner class TemplateViewHolder(
        val binding: LayoutDoneMedicineTemplateNameBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The list instance the spinner adapter was last built from, which onBindViewHolder
         * compares by identity.
         */
        var shownLanguages: ArrayList<LanguageListItem>? = null

        init {
            binding.templateNameEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Updates the adapter's templateName, so createSaveArgs sees the typed name
                    // without any extra step.
                    templateName = charSequence.toString()
                }

                override fun afterTextChanged(s: Editable) {}
            })
            binding.rootLayout.setOnClickListener(TargetClickDispatcher(this@CreateEhrMedicineTemplateAdapter, 8))

            // Built from whatever languageList holds when the holder is created. A null list gives
            // an empty spinner until updateLanguageList supplies one and the header rebinds.
            val languageList = arrayListOf<String>()
            this@CreateEhrMedicineTemplateAdapter.languageList?.forEach {
                languageList.add(it.itemName)
            }
            binding.languageSpinner.adapter =
                SpinnerAdapter(
                    R.layout.custom_spinner,
                    binding.root.context,
                    languageList
                )
            shownLanguages = this@CreateEhrMedicineTemplateAdapter.languageList
            binding.languageSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        p0: AdapterView<*>?,
                        p1: View?,
                        position: Int,
                        p3: Long
                    ) {
                        // position indexes languageList directly, which matches the spinner only
                        // while its adapter was built from this same list instance.
                        this@CreateEhrMedicineTemplateAdapter.languageList?.let {
                            languageName = it[position].itemName
                            dosageOptions.clear()
                            instructionOptions.clear()
                            // Clearing first and then appending only matching values means a
                            // language with no entries leaves just the prompt.
                            for ((i, item) in instructionGroups.withIndex()) {
                                // Each group must have non-null data, or !! throws here.
                                for (j in 0 until item.data?.size!!) {
                                    if (instructionGroups[i].data?.get(j)?.languageName == languageName) {
                                        instructionGroups[i].data?.get(j)?.value?.let {
                                            instructionOptions.add(
                                                it
                                            )
                                        }
                                    }
                                }
                            }
                            // The prompt is inserted after filtering so it sits at index 0. For
                            // example, two groups that each hold one value for the chosen language
                            // give ["Choose instruction", v1, v2].
                            instructionOptions.add(0, "Choose instruction")
                            for ((i, item) in dosageGroups.withIndex()) {
                                for (j in 0 until item.data?.size!!) {
                                    if (dosageGroups[i].data?.get(j)?.languageName == languageName) {
                                        dosageGroups[i].data?.get(j)?.value?.let {
                                            dosageOptions.add(
                                                it
                                            )
                                        }
                                    }
                                }
                            }
                            dosageOptions.add(0, "Choose dosage")
                            // The rebind gives each item row new spinner adapters over the
                            // refilled lists.
                            notifyDataSetChanged()
                        }
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {}

                }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the first position is the header, and every other position is an item row.
        return if (position == 0) {
            0
        } else {
            mainItemType
        }
    }

    override fun getItemCount(): Int {
        // One extra slot for the header, so an empty procedureList still shows the name and
        // language row.
        return procedureList.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            TemplateViewHolder(
                LayoutDoneMedicineTemplateNameBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        } else {
            val view =
                MainViewHolder(
                    AdapterDoneMedicineTemplateItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ), fragment
                )
            // Updated only when a holder is created, so a recycled holder that is bound again does
            // not change it.
            lastMainHolder = view
            view
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MainViewHolder) {
            // Every item that gets bound is marked selected with "1", and the flag goes out with
            // procedureList in the save args.
            procedureList[position - 1].selected = "1"
            val item = procedureList[position - 1]
            // Items with remote set keep their salt read-only.
            holder.binding.nameInput.isEnabled = !item.remote
            // setText fires the watchers added in init, so binding writes each value back to the
            // same field, and a non-empty salt also sets searchQuery.
            holder.binding.nameInput.setText(item.salt ?: "")
            holder.binding.totalLabel.text = item.medicineName
            holder.binding.quantityInput.setText(item.medicineName)
            holder.binding.frequencyInput.setText(item.strength)
            holder.binding.durationInput.setText(item.strengthType)
            holder.binding.extraInput.setText(item.morning)
            holder.binding.strengthInput.setText(item.duration)
            holder.binding.etNoon.setText(item.noon)
            holder.binding.unitInput.setText(item.night)
            holder.binding.unitInput.setText(item.night)
            holder.binding.instructionsInput.setText(item.manualTiming)
            holder.binding.noteInput.setText(item.instructions)
            // A missing or unlisted value gives indexOf -1, and coerceAtLeast turns that into 0,
            // the "Select" prompt. A null durationType is looked up as null and lands on 0 as
            // well.
            holder.binding.formSpinner.setSelection(
                holder.durations.indexOf(
                    item.durationType?.let { KiviUtils.toDisplayCase(it) }
                ).coerceAtLeast(0)
            )
            holder.binding.routeSpinner.setSelection(
                holder.medicineTypes.indexOf(
                    item.type
                ).coerceAtLeast(0)
            )
            // 0 is View.VISIBLE, so an open info section is collapsed and its clear icon reset to
            // no rotation whenever the row is bound again.
            if (holder.treatmentObservable.visibility == 0) {
                holder.treatmentObservable.visibility = View.GONE
                // Generated data binding id of the changed property
                holder.treatmentObservable.notifyPropertyChanged(BR.clInfoLayoutVisibility)
                holder.binding.clearIcon.rotation = 0F
            }
            // New adapters are built on every bind over the shared option lists, so rows pick up
            // the entries rebuilt by the language spinner.
            holder.binding.frequencySpinner.adapter =
                SpinnerAdapter(
                    R.layout.custom_spinner,
                    holder.binding.root.context,
                    dosageOptions
                )
            holder.binding.unitSpinner.adapter =
                SpinnerAdapter(
                    R.layout.custom_spinner,
                    holder.binding.root.context,
                    instructionOptions
                )
        } else {
            // Only the header can reach this branch, because getItemViewType gives 0 just for
            // position 0.
            val templateHolder = holder as TemplateViewHolder
            templateHolder.binding.templateNameEdit.setText(templateName)
            // Compared by reference, so the spinner is rebuilt only after updateLanguageList swaps
            // in a new list, not when the same list's contents change.
            if (templateHolder.shownLanguages !== languageList) {
                templateHolder.shownLanguages = languageList
                templateHolder.binding.languageSpinner.adapter =
                    SpinnerAdapter(
                        R.layout.custom_spinner,
                        templateHolder.binding.root.context,
                        ArrayList(languageList.orEmpty().map { it.itemName })
                    )
            }
        }
    }

    fun incrementQuantity(editText: EditText) {
        val totalPrice = editText.text.toString()
        if (totalPrice.isNotEmpty()) {
            editText.setText(String.format("%s", editText.text.toString().toDouble() + 0.5))
        } else {
            editText.setText("0")
        }
    }

    /**
     * Subtracts 0.5, but writes "0" when the field is empty, "0" or "0.0". For example "1.5"
     * becomes "1.0" and "0.5" becomes "0.0". A value between those, such as "0.25", becomes
     * "-0.25".
     */
    fun decrementQuantity(editText: EditText) {
        val totalPrice = editText.text.toString()
        if (totalPrice.isNotEmpty() && !editText.text.toString().equals("0", true) && !editText.text.toString().equals("0.0", true)) {
            editText.setText(String.format("%s", editText.text.toString().toDouble() - 0.5))
        } else {
            editText.setText("0")
        }
    }

    /**
     * The keys are the names the receiver must use to read the values back. procedureList and
     * deletedList go in as the adapter's own list instances.
     */
    fun createSaveArgs(): Bundle {
        return bundleOf(
            "templateName" to templateName,
            "languageName" to languageName,
            "procedureList" to procedureList,
            "deletedList" to deletedList
        )
    }
}
