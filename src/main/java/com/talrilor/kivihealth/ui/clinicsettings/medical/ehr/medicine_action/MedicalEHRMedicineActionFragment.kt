/*
 * Lets a user fill in or edit one medicine entry and hands it to CommonAddEditEHRViewModel for
 * saving. onViewCreated fills three spinners from string arrays and copies any "edit_data"
 * argument into an EHRSubTabObservable bound to the layout and into the inputs. It also wires text
 * watchers that ask the view model for suggestions and observes the view model's result LiveData.
 * The menu's next action runs observeMenuCallback, which validates the form, builds an
 * AddMedicineReq and passes it to saveMedicalEHRData together with clickType. Two string flags
 * gate the suggestion requests, and routeInput.tag carries the id of a chosen medicine, with "0"
 * meaning none.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_action

import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.base.BaseFragment
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.lifecycle.Observer
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.adapters.SpinnerAdapter
import com.talrilor.kivihealth.databinding.FragmentMedicalEHRMedicineActionBinding
import com.talrilor.kivihealth.model.request.AddMedicineReq
import com.talrilor.kivihealth.model.response.AllEHRResponseItems
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.CommonAddEditEHRViewModel
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.EHRSubTabObservable
import com.talrilor.kivihealth.ui.ehr.NavDelegate
import com.talrilor.kivihealth.utils.KiviUtils
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentRadioCheckListener
import unnamed.MedicineActionClickListener
import unnamed.MedicineActionObserver
import unnamed.ParcelableCompat
import unnamed.TextViewFormatter

@AndroidEntryPoint(BaseFragment::class)
class MedicalEHRMedicineActionFragment: Hilt_MedicalEHRMedicineActionFragment<FragmentMedicalEHRMedicineActionBinding, CommonAddEditEHRViewModel>() {
    /**
     * Created again on each onViewCreated and bound to the layout; values from the edit data are
     * written into it and then announced with notifyPropertyChanged so the bound views refresh.
     */
    var subTabObservable: EHRSubTabObservable?=null
    /**
     * The three lists are lateinit and filled in onViewCreated, so reading them before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var  medicineTypeList : ArrayList<String>
    lateinit var medicineUnitList:ArrayList<String>
    lateinit var medicineDurationList:ArrayList<String>
    var editData: AllEHRResponseItems? = null
    /**
     * observeMenuCallback turns these two flags into mActive: 1 when active, otherwise 0 when
     * inactive, otherwise null.
     */
    var isActiveStatus: Boolean = false
   var  isInactiveStatus: Boolean = false
    var navDelegate: NavDelegate? = null
    lateinit var menuProvider : MenuProvider
    var requestType: String? = "edit-medicine"
    /**
     * Passed as the first argument to saveMedicalEHRData; taken from the "click_type" argument,
     * where toString turns a null value into the text "null".
     */
    var clickType = ""
    /**
     * "1" lets the matching text watcher request suggestions; any other value makes that watcher
     * skip the request and dismiss the drop-down.
     */
    var medicineNameSearchEnabled="1"
    var saltSearchEnabled="1"
    override fun getViewModelClass(): Class<CommonAddEditEHRViewModel> = CommonAddEditEHRViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.fragment_medical_e_h_r_medicine_action
    }
    /**
     * navDelegate is set only when the host implements NavDelegate; otherwise it stays null and
     * the safe call in onViewCreated skips the toolbar setup.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is NavDelegate){
            navDelegate = context
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navDelegate?.apply {
            this.setToolbarTitle(getString(R.string.add_medicine))
            this.disableCollapsableScroll()
        }

       subTabObservable = EHRSubTabObservable()
        binding.subTabObservable = subTabObservable

        // Index 0 of this list is treated as "nothing chosen", because observeMenuCallback rejects
        // statusSpinner position 0.
        medicineTypeList = ArrayList<String>(resources.getStringArray(R.array.typesMedicne).asList())
        binding.statusSpinner.adapter = SpinnerAdapter(R.layout.custom_spinner, requireContext(), medicineTypeList)

        medicineUnitList = ArrayList<String>(resources.getStringArray(R.array.medicineUnitewithoutselect).asList())
        // Inserting the placeholder at index 0 shifts every resource unit up by one, so spinner
        // positions and list indexes line up only while this insert stays in place.
        medicineUnitList.add(0,"Choose unit")
        medicineDurationList = ArrayList<String>(resources.getStringArray(R.array.arr_medicine_durations).asList())

        // unitSpinner shows the duration list and typeSpinner shows the unit list;
        // observeMenuCallback and the listener below index those same lists by each spinner's
        // position, so each adapter and its list must stay paired.
        binding.unitSpinner.adapter = SpinnerAdapter(R.layout.custom_spinner, requireContext(), medicineDurationList)
        binding.typeSpinner.adapter = SpinnerAdapter(R.layout.custom_spinner, requireContext(), medicineUnitList)


        // Choosing a unit copies it into quantityInput; position 0, the placeholder, clears the
        // text and shows "Choose unit" as the hint instead.
        binding.typeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if(position!=0)
                binding.quantityInput.setText(medicineUnitList[position])
                else
                {
                    binding.quantityInput.setText("")
                    binding.quantityInput.hint = medicineUnitList[position]
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        arguments?.apply {
            // Every argument key is optional; a missing key leaves the field at its default.
            if (this.containsKey("request_type")) {
                requestType = this.getString("request_type")
            }


            if(this.containsKey("heading_name")) {
                var get_title_name =this.getString("heading_name")
           (activity as AppCompatActivity?)?.supportActionBar?.title = get_title_name

            }

            if (this.containsKey("click_type")) {
                clickType = this.getString("click_type").toString()
            }

            if (this.containsKey("edit_data")) {
                // From TIRAMISU onward the ParcelableCompat helper reads the parcel; on older
                // versions the deprecated getParcelable is used with a safe cast, so a value of
                // another type becomes null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    editData = ParcelableCompat.getEditEhrData(this) as AllEHRResponseItems?
                } else {
                    editData = this.getParcelable("edit_data") as? AllEHRResponseItems

                }
                subTabObservable?.clickType = editData?.medicinename.toString()

                // A stored literal "null" string shows as "-".
                subTabObservable?.secondaryText = if(editData?.strength.equals("null"))"-" else editData?.strength.toString()
                subTabObservable?.notifyPropertyChanged(BR.textStrength)

                if(editData?.salt !=null) {
                    subTabObservable?.tertiaryText = if (editData?.salt!!.isEmpty())"" else editData?.salt.orEmpty()
                    subTabObservable?.notifyPropertyChanged(BR.textSalt)
                }
                if(editData?.companyname !=null){
                    // A company that is null or the literal "null" string shows as "-".
                    subTabObservable?.label = if(editData?.companyname.equals("null"))"-" else editData?.companyname.toString()
                    subTabObservable?.notifyPropertyChanged(BR.textCompany)
                }else{
                    subTabObservable?.label = "-"
                    subTabObservable?.notifyPropertyChanged(BR.textCompany)
                }
                var mInstruction = ""
                // A null or empty instruction leaves frequencyInput blank.
                if (editData?.medicineInstructions != null) {
                    if(editData?.medicineInstructions!!.isNotEmpty())
                        mInstruction = editData?.medicineInstructions.toString()
                }
                binding.frequencyInput.setText(mInstruction)

                // Duration, morning, noon and night each fall back to "0" when the stored value is
                // null or empty.
                subTabObservable?.note = if(editData?.duration != null && editData?.duration!!.isNotEmpty() ){
                    editData?.duration.toString()
                }else{"0"}
                subTabObservable?.notifyPropertyChanged(BR.textDuration)

                subTabObservable?.extraText = if(editData?.morning != null && editData?.morning!!.isNotEmpty() ){
                    editData?.morning.toString()
                }else{"0"}
                subTabObservable?.notifyPropertyChanged(BR.textMorning)

                subTabObservable?.footerText = if(editData?.noon != null && editData?.noon!!.isNotEmpty() ){
                    editData?.noon.toString()
                }else{"0"}
                subTabObservable?.notifyPropertyChanged(BR.textNoon)

                subTabObservable?.helperText = if(editData?.night != null && editData?.night!!.isNotEmpty() ){
                    editData?.night.toString()
                }
                else {"0"}
                subTabObservable?.notifyPropertyChanged(BR.textNight)
                if(editData?.medicinetype!=null){
                    // The lookup uses the upper-cased type, so a stored "tablet" can only match a
                    // list entry written in upper case.
                    val index = medicineTypeList.indexOf(editData?.medicinetype!!.uppercase())
                    binding.statusSpinner.setSelection(index)
                }
                if(editData?.durationtype!=null){
                    // The stored duration type goes through KiviUtils.capitalizeWords before it is
                    // looked up in medicineDurationList.
                    val index = medicineDurationList.indexOf(KiviUtils.capitalizeWords(editData?.durationtype!!))
                    binding.unitSpinner.setSelection(index)
                }
                // Any value other than "0", including a null one, checks primaryRadio, because
                // equals on a null String? returns false here.
                binding.primaryRadio.isChecked = !editData?.beforefood.equals("0")

                val type = editData?.strengthtype
                if(type!=null){
                    binding.quantityInput.setText(type)
                }
                // Selecting this unit in typeSpinner also lets its listener write
                // medicineUnitList[position] into quantityInput when the position is not 0.
                if(type!=null){
                    val index = medicineUnitList.indexOf(type)
                    binding.typeSpinner.setSelection(index)
                }

            }
        }
        binding.radioGroup.setOnCheckedChangeListener(FragmentRadioCheckListener(this, 2))

        // onTextChanged runs before afterTextChanged for the same edit. A flag set to something
        // other than "1" therefore blocks only the next change, because afterTextChanged sets it
        // back to "1" once the text is not empty.
        binding.routeInput.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(string: Editable?) {
                if (!string.toString().equals("")) {
                    medicineNameSearchEnabled="1"
                    binding.routeInput.dismissDropDown()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing resets the tag to "0", so an id chosen earlier is discarded and
                // observeMenuCallback sends no medicineName_id.
                if (!s.toString().equals("") && medicineNameSearchEnabled=="1") {  viewModel.getMedicineSuggestionData(s.toString())
                    binding.routeInput.tag = "0"
                }
                else{
                    binding.routeInput.requestFocus()
                   binding.routeInput.dismissDropDown()
                }
            }

        })



        binding.medicineNameInput.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(string: Editable?) {
                if (!string.toString().equals("")) {
                    saltSearchEnabled="1"
                    binding.medicineNameInput.dismissDropDown()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Here saltSearchEnabled gates getMedicineCompanySuggestionData; the text also
                // goes into the request as searchName.
                if (!s.toString().equals("") && saltSearchEnabled=="1") {  viewModel.getMedicineCompanySuggestionData(s.toString())
                                    }
                else{
                    binding.medicineNameInput.requestFocus()
                    binding.medicineNameInput.dismissDropDown()
                }
            }

        })


        binding.formInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Writing only when the text differs matters because setting a MutableLiveData
                // value notifies its observers even when the value is unchanged.
                val currentQuery = viewModel.searchQuery.value
                if (currentQuery != binding.formInput.text.toString()) {
                    viewModel.searchQuery.value = binding.formInput.text.toString()
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })


        // Each emission builds a new MedicineActionObserver with its integer code and invokes it
        // with the value.
        viewModel.medicineSuggestionResult.observe(viewLifecycleOwner, Observer { MedicineActionObserver(1, this).invoke(it) })
        viewModel.medicineCompanySuggestionResult.observe(viewLifecycleOwner, Observer { MedicineActionObserver(2, this).invoke(it) })
        viewModel.searchMedSalt.observe(viewLifecycleOwner, Observer { MedicineActionObserver(3, this).invoke(it) })

        binding.helpIcon.setOnClickListener(MedicineActionClickListener(this, 6))
        binding.addIcon.setOnClickListener(MedicineActionClickListener(this, 7))
        binding.editIcon.setOnClickListener(MedicineActionClickListener(this, 1))
        binding.removeIcon.setOnClickListener(MedicineActionClickListener(this, 2))
        binding.infoIcon.setOnClickListener(MedicineActionClickListener(this, 3))
        binding.shareIcon.setOnClickListener(MedicineActionClickListener(this, 0))
        binding.copyIcon.setOnClickListener(MedicineActionClickListener(this, 4))
        binding.deleteIcon.setOnClickListener(MedicineActionClickListener(this, 5))


        // The outcome of saveMedicalEHRData arrives here, not as a return value from
        // observeMenuCallback.
        viewModel.saveResult.observe(
            viewLifecycleOwner, Observer { MedicineActionObserver(0, this).invoke(it) })

        menuProvider = addMenu(
            nextLabel = resources.getString(R.string.done),
            onNextClick = ::observeMenuCallback,
            showNext = true
        )
        // Tying the provider to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not add a second menu item.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)



    }

    /**
     * The checks run in order, and the first failure shows its message through setActivityTitle
     * and stops. The salt is required unless the first speciality is exactly "Ayurveda" or
     * "Homeopath"; an empty speciality list gives null, so the salt is required then too.
     */
    private fun observeMenuCallback() {
        if(binding.routeInput.text.isEmpty()) {
            setActivityTitle("Please enter medicine name")

            return
        }else if(binding.statusSpinner.selectedItemPosition ==  0){
            setActivityTitle("Please select medicine type")
            return

        }else if (viewModel.appDataManager.getSpecialities().firstOrNull() != "Ayurveda" && viewModel.appDataManager.getSpecialities().firstOrNull() != "Homeopath") {

            if(binding.formInput.text.toString().trim().length==0){
                setActivityTitle("Please enter the salt name")
                return
            }
        }
        // Without edit data the id stays null; an empty id from the edit data is sent as "0".
        var id = editData?.id
        if(editData?.id?.isEmpty() == true){
            id ="0"
        }

        val frequency = binding.frequencyInput.text.toString()
        val route = binding.routeInput.text.toString()
        val duration = binding.durationInput.text.toString()
        val quantity = binding.quantityInput.text.toString()
        // Position 0 was rejected above, so status is always a real entry from medicineTypeList.
        val status =  medicineTypeList[binding.statusSpinner.selectedItemPosition]

        val dosage = binding.dosageInput.text.toString()
        // The chosen duration is sent in lower case.
        val unit = medicineDurationList[binding.unitSpinner.selectedItemPosition].lowercase()

        val timing = binding.timingInput.text.toString()
        val remarks = binding.remarksInput.text.toString()
        val specialInstruction = binding.instructionInput.text.toString()
        val mActive :Int?  =if(isActiveStatus) 1 else if(isInactiveStatus) 0 else null
        val searchFormula = binding.formInput.text.toString()
        val searchName = binding.medicineNameInput.text.toString()

        // The arguments are positional, so their order must match the AddMedicineReq constructor
        // exactly; fields this form does not collect are sent as empty strings, false, empty lists
        // or null.
        var data =
        AddMedicineReq(
            id, "", "", "", "", false, false,
            "", "", "", "", "", "", "", "", "", "", "",
            frequency, route, duration, "", quantity, status, "", "", "",
            dosage, unit, timing, remarks, specialInstruction, mActive, searchFormula, searchName, "",
            ArrayList(), ArrayList(), "", ArrayList(), ArrayList(), "", "", null
    )

        // A tag other than "0" holds the id of the chosen medicine
        if(binding.routeInput.tag.toString()!="0"){
            data = data.copy(medicineName_id = binding.routeInput.tag.toString())
        }

        // clickType decides nothing here; it is passed through unchanged to the view model.
        viewModel.saveMedicalEHRData(clickType,data)
    }

    companion object{

        fun incrementValue(text:EditText){
            if(TextViewFormatter.getTextLength(text) == 0){
                text.setText("0")
                return
            }
            text.setText(String.format("%s",text.text.toString().toDouble()+0.5))
        }

        /**
         * Empty, "0" and "0.0" (compared ignoring case) are all written back as "0"; any other
         * value is parsed and reduced by 0.5, so "1.5" becomes "1.0" and "0.5" becomes "0.0".
         */
        fun decrementValue(text:EditText){
            if(TextViewFormatter.getTextLength(text) == 0 || text.text.toString().equals("0", true) || text.text.toString().equals("0.0", true)){
                text.setText("0")
                return
            }
            text.setText(String.format("%s",text.text.toString().toDouble()-0.5))
        }
    }
}
