/*
 * Drives the medicine section of this prescription pad view holder. It binds the shared
 * NewWritePrescriptionObservable and its own MedicineViewObservable, fills the when, frequency and
 * note lists and the dose spinner from the optional Types, and wires the entry fields so that
 * typing in the name or salt field pushes the text into the medicineSearch or medSaltSearch
 * LiveData. The first add tap opens the entry area; the next tap validates the fields, builds a
 * Medicine, appends it to item.savedMedicines, inflates a row_medicine view for it and empties the
 * fields. calculateQuantity derives a unit count from the dose pattern, frequency and duration
 * text whenever the dose spinner selection changes for a Tablet or Capsule route. item is lateinit
 * and must be assigned before the saving branch of onClick runs.
 */
package com.talrilor.kivihealth.ui.ehr_new.view_holder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Toast

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.widget.doOnTextChanged
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.RowMedicineBinding
import com.talrilor.kivihealth.databinding.ViewMedicineBinding
import com.talrilor.kivihealth.model.Medicine
import com.talrilor.kivihealth.model.PrescriptionModelItem
import com.talrilor.kivihealth.model.response.Types
import com.talrilor.kivihealth.ui.editprofile.doctorprofile.ProfileSpinnerAdapter
import com.talrilor.kivihealth.ui.ehr_new.listener.MedicineSearchListener
import com.talrilor.kivihealth.ui.ehr_new.listener.PrevRxClickListener
import com.talrilor.kivihealth.ui.ehr_new.observable.MedicineViewObservable
import com.talrilor.kivihealth.ui.ehr_new.observable.NewWritePrescriptionObservable
import com.talrilor.kivihealth.utils.KiviUtils

import unnamed.MedicineFieldClickListener
import unnamed.MedicineItemClickListener
import unnamed.MedicineRowClickListener

import java.util.Locale

class MedicineViewHolder(val binding: ViewMedicineBinding,
                         val mObservable: NewWritePrescriptionObservable,
                         val types:Types?, val medicineSearch: MutableLiveData<String>,
                         val medSaltSearch: MutableLiveData<String>, val prevRxClickListener: PrevRxClickListener,
                         val speciality: String) : PrescriptionPadViewHolder(binding.root),
    MedicineSearchListener, View.OnClickListener {

    /**
     * Per-holder state for the entry fields, bound to the layout here and handed to the listeners
     * that setUpMedicineSearch creates.
     */
    val medicineViewObservable = MedicineViewObservable()
    lateinit var item: PrescriptionModelItem
    init {
        binding.setWritePrescriptionObservable(mObservable)
        binding.medicineLabelTwo.setOnClickListener(this)
        binding.medicineLabelOne.setOnClickListener(this)
        binding.medicineTitleText.setOnClickListener(this)
        binding.setMedicineViewObservable(medicineViewObservable)
        // The local names differ from the binding ids: medDoseInput is actvName, durationInput is
        // actvSalt, routeInput is autoCompleteFrequencyTextView and frequencyInput is
        // actvDuration. setUpMedicineSearch receives them in the roles of name, salt, spinner,
        // instruction and duration fields.
        val medDoseInput = binding.actvName
        val durationInput = binding.actvSalt
        val doseSpinner = binding.doseSpinner
        val routeInput = binding.autoCompleteFrequencyTextView
        val frequencyInput = binding.actvDuration
        val quantityEdit = binding.editQuantity
        setUpMedicineSearch(medDoseInput,durationInput,doseSpinner,routeInput,frequencyInput,quantityEdit,medicineViewObservable,false)
        frequencyInput.dropDownVerticalOffset = 10
        frequencyInput.setDropDownBackgroundResource(R.color.color_FFFFFF)
        // A digits-only entry in actvDuration, such as 5, rebuilds the duration options from that
        // number and the autoCompleteFrequencyTextView text, then shows them as actvDuration's
        // dropdown. Empty text also counts as digits only, so it also rebuilds the options. Text
        // containing letters leaves the current adapter unchanged.
        frequencyInput.doOnTextChanged { _, _, _, _ ->
            if (TextUtils.isDigitsOnly(binding.actvDuration.text.trim())) {
                medicineViewObservable.buildDurationOptions(binding.actvDuration.text.toString().trim(), binding.autoCompleteFrequencyTextView.text.toString().trim())
                val adapter =
                    ArrayAdapter(binding.root.context, R.layout.custom_profile_spinner, medicineViewObservable.durationList)
                binding.actvDuration.setAdapter(adapter)
            }
        }
        // Each list falls back to an empty ArrayList when types or its field is null.
        // notifyPropertyChanged makes the bound views read the new value.
        val whenToTake = types?.whens ?: ArrayList()
        medicineViewObservable.whenList = whenToTake
        medicineViewObservable.notifyPropertyChanged(BR.whenList)
        val frequency = types?.frequency ?: ArrayList()
        medicineViewObservable.frequencyList = frequency
        medicineViewObservable.notifyPropertyChanged(BR.frequencyList)
        // Assigning filters replaces any filters already on this field with the ones KiviUtils
        // builds.
        routeInput.filters = KiviUtils.createInputFilters()
        val notes = types?.notes ?: ArrayList()
        medicineViewObservable.noteList = notes
        medicineViewObservable.notifyPropertyChanged(BR.noteList)
        // The placeholder sits at index 0, ahead of the dosages from types. validateInputs rejects
        // it, calculateQuantity treats it as no dose, and the save branch resets the spinner to
        // it.
        val doseOptions = ArrayList<String>()
        doseOptions.add("Eg. 1-0-1")
        types?.dosages?.let {
            doseOptions.addAll(it)
        }
        doseSpinner.adapter =  ProfileSpinnerAdapter(binding.root.context, doseOptions, true)
    }

    override fun onClick(v: View?) {
        when (v?.id){
            // Passes true as the fourth flag only when the medicine data layout is not currently
            // VISIBLE, so the flag is the inverse of its present state.
            R.id.text_medicine_title,->{
                mObservable.setSectionVisibility(false, false, false,
                    mObservable.layoutMedicineDataVisibility != View.VISIBLE, false)
            }
            R.id.add_medicine_text->{
                // Tapping add alternates between two states. When gone it is shown and empties every
                // row's edit layout. Otherwise it saves the entered medicine and hides it.
                when (mObservable.layoutAddMedicineViewVisibility){
                    View.GONE->{
                        mObservable.layoutAddMedicineViewVisibility = View.VISIBLE
                        mObservable.notifyPropertyChanged(BR.layoutAddMedicineViewVisibility)
                        // Opening the add area also hides the edit layout and empties every saved
                        // row's edit area, so only one entry form is in use.
                        mObservable.layoutEditMedicineViewVisibility = View.GONE
                        mObservable.notifyPropertyChanged(BR.layoutEditMedicineViewVisibility)
                        clearEditMedicineLayouts()
                    }
                    else-> {
                        // Any visibility other than GONE, including INVISIBLE, takes this saving
                        // path.
                        val medDoseInput = binding.actvName
                        val durationInput = binding.actvSalt
                        val doseSpinner = binding.doseSpinner
                        val frequencyInput = binding.actvDuration
                        // Checks the fields in order: name, then dose, then duration. Only the
                        // first failure shows a toast. Returning here leaves the add area open and
                        // keeps what was typed.
                        val isValid = validateInputs(medDoseInput, doseSpinner, frequencyInput)
                        if (!isValid) return
                        // item is lateinit, so reaching this line before it is assigned throws
                        // UninitializedPropertyAccessException.
                        val list = item.savedMedicines
                        val routeInput = binding.actvWhen
                        val routeInstructionInput = binding.autoCompleteFrequencyTextView
                        val quantityEdit = binding.editQuantity
                        val instructionInput = binding.actvNotes
                        // Values are assigned by argument position: actvName becomes name,
                        // actvWhen becomes type, autoCompleteFrequencyTextView becomes whens,
                        // actvDuration becomes frequency, actvNotes becomes notes and actvSalt
                        // becomes salt.
                        val medicine = buildMedicine(medDoseInput, doseSpinner, routeInput, routeInstructionInput, frequencyInput, quantityEdit, instructionInput, durationInput)
                        list.add(medicine)
                        item.savedMedicines = list
                        addMedicineRow(medicine)
                        // The comparison is exact and case-sensitive, so only these two spellings
                        // skip the warning. The toast only warns, because the medicine is already
                        // added by this point.
                        if (speciality!="Ayurveda" && speciality!="Homeopath") {
                            if (medicine.salt.isNullOrEmpty()) Toast.makeText(binding.root.context, "Salt name is missing for added medicine.", Toast.LENGTH_SHORT).show()
                        }
                        // Each setText below fires the watchers from setUpMedicineSearch. Emptying
                        // actvName sets disableSalt and, if the last search differed, shows the
                        // progress bar and pushes the empty text to medicineSearch. Emptying
                        // autoCompleteFrequencyTextView clears quantity and duration again.
                        medDoseInput.setText("")
                        routeInput.setText("")
                        frequencyInput.setText("")
                        routeInstructionInput.setText("")
                        quantityEdit.setText("")
                        instructionInput.setText("")
                        durationInput.setText("")
                        // Resets the observable's duration options from fixed arguments rather
                        // than from the now-empty fields.
                        medicineViewObservable.buildDurationOptions("_","")
                        doseSpinner.setSelection(0)
                        mObservable.layoutAddMedicineViewVisibility = View.GONE
                        mObservable.notifyPropertyChanged(BR.layoutAddMedicineViewVisibility)
                    }
                }
            }
            R.id.text_prevMedicine->{
                // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not
                // bound to an adapter position.
                prevRxClickListener.onPreviousMedicinesClick(bindingAdapterPosition)
            }
        }
    }

    /**
     * Appends one row_medicine view per saved medicine at the end of medicineLayout, so rows keep
     * the order in which medicines were added. The row is inflated without attaching, then added
     * explicitly. The cast holds because the data binding generated for row_medicine is
     * RowMedicineBinding.
     */
    fun addMedicineRow(item: Medicine) {
        val inflater = LayoutInflater.from(binding.root.context)
        val container = binding.medicineLayout
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.row_medicine, container, false)
        val rowMedicineBinding = dataBinding as RowMedicineBinding
        rowMedicineBinding.run {
            editLayout.removeAllViews()
            val medicineName = item.name
            titleText.text = medicineName
            // The three listeners share the holder, the row binding and the medicine. They differ
            // only in the trailing 0, 1 or 2.
            infoIcon.setOnClickListener(MedicineRowClickListener(this@MedicineViewHolder,this,item,0))
            deleteIcon.setOnClickListener(MedicineRowClickListener(this@MedicineViewHolder,this,item,1))
            titleText.setOnClickListener(MedicineRowClickListener(this@MedicineViewHolder,this,item,2))
        }
        container.addView(rowMedicineBinding.root)
    }

    /**
     * Returns true only when the name is non-blank, the spinner holds a real dose and the duration
     * text ends with a known unit. Each failure shows its own toast and stops the later checks.
     */
    fun validateInputs(medDoseInput: AutoCompleteTextView,
                               doseSpinner: Spinner, frequencyInput: AutoCompleteTextView): Boolean {
        val medicineName = medDoseInput.text
        return if (medicineName.trim().isEmpty()) {
            Toast.makeText(binding.root.context, "Enter medicine name", Toast.LENGTH_SHORT).show()
            false
        } else {
            val dose = doseSpinner.selectedItem?.toString()
            if (dose.isNullOrEmpty() || dose == "Eg. 1-0-1") {
                Toast.makeText(binding.root.context, "Enter dose", Toast.LENGTH_SHORT).show()
                false
            } else {
                val text = frequencyInput.text.trim()
                // The check is case-sensitive and needs the leading space. For example, "5 Days"
                // and "2 Weeks" pass, while "5", "5 days" and "3 Months" fail, since "Months" does
                // not end with " Month".
                if (text.endsWith(" Days") || text.endsWith(" Weeks")
                    || text.endsWith(" Month") || text.endsWith(" Year")) true
                else {
                    Toast.makeText(binding.root.context, "Select valid duration", Toast.LENGTH_SHORT).show()
                    false
                }
            }
        }
    }

    /**
     * Empties the edit area inside every child of medicineLayout. Each child must contain an
     * R.id.editMedicineLayout LinearLayout, because the non-null declared type throws if
     * findViewById returns null.
     */
    fun clearEditMedicineLayouts(){
        binding.medicineLayout.also { parent ->
            (0..parent.childCount).forEach { i ->
                val child = parent.getChildAt(i)
                // The range runs up to childCount inclusive. getChildAt returns null for that last
                // index, and the ?.let skips it.
                child?.let {
                    val editLayout: LinearLayout = it.findViewById(R.id.editMedicineLayout)
                    editLayout.removeAllViews()
                }
            }
        }
    }

    /**
     * Wires the name, salt, instruction and duration fields, the dose spinner and the quantity
     * field together. All listeners capture these views and viewObservable, so they act on
     * whichever fields the caller passed in.
     */
    fun setUpMedicineSearch(
        medDoseInput: AutoCompleteTextView,
        medicineSalt: AutoCompleteTextView,
        doseSpinner: AppCompatSpinner,
        instructionInput: AutoCompleteTextView,
        durationInput: AutoCompleteTextView,
        quantityEdit: EditText,
        viewObservable: MedicineViewObservable,
        supressFlag: Boolean
    ) {
        // A local copy captured by the name watcher. When it starts true, the first text change
        // skips the search logic and clears the flag, and later changes run normally. The init
        // call passes false.
        var suppressFlag = supressFlag
        val textChangedListener = medDoseInput.doOnTextChanged { _, _, _, _ ->
            when {
                !suppressFlag -> {
                    // An empty name disables the salt field. Any other text clears the salt value
                    // and enables the field, so every name edit drops the previously shown salt.
                    if (medDoseInput.text.toString().length == 0) {
                        viewObservable.disableSalt = true
                        viewObservable.notifyPropertyChanged(BR.disableSalt)
                    } else {
                        viewObservable.salt = ""
                        viewObservable.notifyPropertyChanged(BR.salt)
                        viewObservable.disableSalt = false
                        viewObservable.notifyPropertyChanged(BR.disableSalt)
                    }
                    // A search is pushed only when the text differs from the LiveData's current
                    // value, so repeated change events with the same text do not post duplicate
                    // searches.
                    if (medicineSearch.value == null || medicineSearch.value != medDoseInput.text.toString()) {
                        binding.medicineProgress.visibility = View.VISIBLE
                        medicineSearch.value = medDoseInput.text.toString()
                    }
                }
                else -> suppressFlag = false
            }
            // Search results are reset on every name change, including the suppressed one.
            mObservable.searchResults = ArrayList()
            mObservable.notifyPropertyChanged(BR.searchResults)
            mObservable.searchResultsSalt = ArrayList()
        }
        medicineSalt.doOnTextChanged { _, _, _, _ ->
            when {
                // The salt search uses the same duplicate check as the name search, comparing
                // against medSaltSearch's current value.
                medSaltSearch.value == null || medSaltSearch.value != medicineSalt.text.toString() -> medSaltSearch.value = medicineSalt.text.toString()
            }
        }
        // The TextWatcher returned by doOnTextChanged is passed along with the name field to the
        // item click listener.
        medDoseInput.onItemClickListener = MedicineItemClickListener(medDoseInput, viewObservable, this, doseSpinner, textChangedListener)
        // Emptying the instruction field also empties quantity and duration. Clearing the duration
        // field then fires that field's own watcher.
        instructionInput.doOnTextChanged { _, _, _, _ ->
            when {
                instructionInput.text.trim().toString().isEmpty() -> {
                    quantityEdit.setText("")
                    durationInput.setText("")
                }
            }
        }
        // Both dropdowns get the same collaborators and are told apart only by the trailing 0 or
        // 1.
        instructionInput.onItemClickListener = MedicineFieldClickListener(viewObservable, quantityEdit, this, doseSpinner, instructionInput, durationInput, 0)
        durationInput.onItemClickListener = MedicineFieldClickListener(viewObservable, quantityEdit, this, doseSpinner, instructionInput, durationInput, 1)
        doseSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                when {
                    // Quantity is recomputed only for the exact route strings "Tablet" and
                    // "Capsule". The listener reads selectedItem rather than the position
                    // argument, and an empty result from calculateQuantity clears the field.
                    viewObservable.route == "Tablet" || viewObservable.route == "Capsule" -> {
                        val dose = doseSpinner.selectedItem.toString()
                        val frequency = instructionInput.text.trim().toString()
                        val duration = durationInput.text.trim().toString()
                        val quantity = calculateQuantity(dose, frequency, duration)
                        quantityEdit.setText(quantity)
                    }
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }
    }

    companion object {
        /**
         * Returns the unit count as text, or "" when any input is missing, the dose is the
         * placeholder, the dose parts sum to zero, the duration is not "<number> <unit>", or the
         * unit or frequency is not recognised. Weekly, monthly or yearly frequencies over a
         * shorter duration give "0".
         */
        fun calculateQuantity(dose: String, frequency: String, duration: String): String {
            var quantity: String? = null
            when {
                !dose.isNullOrEmpty() && dose != "Eg. 1-0-1" -> when {
                    !frequency.isNullOrEmpty() -> {
                        when {
                            duration.isNotEmpty() -> {
                                var timesAday = 0
                                // Sums the dash-separated numeric parts of the dose and skips
                                // parts that are not digits only. For example, "1-0-1" gives 2,
                                // and "1/2-0-1" gives 1.
                                for (c in dose.trim().split("-")) {
                                    if (c.trim().isNotEmpty() && TextUtils.isDigitsOnly(c.trim())) {
                                        timesAday += c.trim().toInt()
                                    }
                                }
                                // An all-zero dose such as "0-0-0" returns "" here rather than
                                // "0".
                                if (timesAday == 0)
                                    return ""
                                // The duration is split on single spaces after trimming, so "5
                                // Days" gives amount 5 and unit "days". A double space leaves an
                                // empty second part, which matches no unit. Only "month" and
                                // "year" are accepted in the singular, so "3 Months" gives "".
                                val durationParts = duration.trim().split(" ")
                                when {
                                    durationParts.size >= 2 -> {
                                        when {
                                            TextUtils.isDigitsOnly(durationParts[0].trim()) -> {
                                                val amount = durationParts[0].trim().toInt()
                                                when (durationParts[1].trim().lowercase()) {
                                                    "days" -> {
                                                        // The frequency is lowercased with the default
                                                        // locale. Any value other than the four listed
                                                        // leaves quantity null, which becomes "".
                                                        when (frequency.lowercase(Locale.getDefault())) {
                                                            "daily" -> quantity = (amount * timesAday).toString()
                                                            "weekly" -> quantity = 0.toString()
                                                            "monthly" -> quantity = 0.toString()
                                                            "yearly" -> quantity = 0.toString()
                                                        }
                                                    }
                                                    "weeks" -> {
                                                        // Example: dose "1-1-1", duration "2 Weeks" and
                                                        // frequency "Daily" give 3 × 2 × 7 = 42.
                                                        when (frequency.lowercase(Locale.getDefault())) {
                                                            "daily" -> quantity = (amount * timesAday * 7).toString()
                                                            "weekly" -> quantity = (amount * timesAday).toString()
                                                            "monthly" -> quantity = 0.toString()
                                                            "yearly" -> quantity = 0.toString()
                                                        }
                                                    }
                                                    "month" -> {
                                                        // A month counts as 30 days or 4 weeks. For example,
                                                        // dose "1-0-1", duration "3 Month" and frequency
                                                        // "Weekly" give 2 × 3 × 4 = 24.
                                                        when (frequency.lowercase(Locale.getDefault())) {
                                                            "daily" -> quantity = (amount * timesAday * 30).toString()
                                                            "weekly" -> quantity = (amount * timesAday * 4).toString()
                                                            "monthly" -> quantity = (amount * timesAday).toString()
                                                            "yearly" -> quantity = 0.toString()
                                                        }
                                                    }
                                                    "year" -> {
                                                        when (frequency.lowercase(Locale.getDefault())) {
                                                            "daily" -> quantity = (amount * timesAday * 365).toString()
                                                            "weekly" -> quantity = (amount * timesAday * 52).toString()
                                                            "monthly" -> quantity = (amount * timesAday * 12).toString()
                                                            "yearly" -> quantity = (amount * timesAday).toString()
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // quantity stays null whenever no branch assigned it, and null is returned as "".
            return quantity ?: ""
        }

        /**
         * Copies the untrimmed text of each field into a new Medicine. Validation trims, so stored
         * values can keep leading or trailing spaces.
         */
        fun buildMedicine(medDoseInput: AutoCompleteTextView,
                          doseSpinner: Spinner, routeInput: AutoCompleteTextView,
                          routeInstructionInput: AutoCompleteTextView,
                          frequencyInput: AutoCompleteTextView, quantityEdit: EditText,
                          instructionInput: EditText,
                          medicineSalt: AutoCompleteTextView): Medicine {
            val medicine = Medicine("", null, null, null, null, null, null, null, null, false)
            medicine.name = medDoseInput.text.toString()
            // The save path calls validateInputs first, so selectedItem is non-null there and is
            // not the placeholder.
            medicine.dosage = doseSpinner.selectedItem.toString()
            medicine.type = routeInput.text.toString()
            medicine.whens = routeInstructionInput.text.toString()
            medicine.frequency = frequencyInput.text.toString()
            medicine.quantity = quantityEdit.text.toString()
            medicine.notes = instructionInput.text.toString()
            // The salt may be empty here, and the caller checks for that after adding.
            medicine.salt = medicineSalt.text.toString()
            return medicine
        }
    }
}
