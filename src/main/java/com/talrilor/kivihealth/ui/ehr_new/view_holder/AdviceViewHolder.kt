/*
 * Drives the advice section of a prescription pad: free-text advice, suggested tests, referral
 * doctors and a next-visit date, all written into the bound PrescriptionModelItem. The constructor
 * seeds an AdviceViewObservable, binds it with the shared NewWritePrescriptionObservable to the
 * layout and wires the listeners. onClick then routes each tap by view id. Typing and clicks write
 * into item, so item must be assigned before the user can edit. The follow-up count field and the
 * day/week/month labels both feed updateNextVisitDate, which turns the count into a formatted
 * timestamp.
 */
package com.talrilor.kivihealth.ui.ehr_new.view_holder

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AddDoctorDetailsBinding
import com.talrilor.kivihealth.databinding.ViewAdviceBinding
import com.talrilor.kivihealth.model.PrescriptionModelItem
import com.talrilor.kivihealth.model.request.ReferenceDoctor
import com.talrilor.kivihealth.ui.ehr_new.observable.AdviceViewObservable
import com.talrilor.kivihealth.ui.ehr_new.observable.NewWritePrescriptionObservable
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.Validator
import java.util.Calendar
import unnamed.DateSetDispatcher
import unnamed.MaxLengthInputFilter

/**
 * advices, tests and specialities are only suggestion lists handed to the observable; what the
 * user actually adds is stored in item.
 */
class AdviceViewHolder(val binding:ViewAdviceBinding,
                       val prescriptionObservable:NewWritePrescriptionObservable,
                       advices:ArrayList<String>?,
                       tests:ArrayList<String>?,
                       specialities:ArrayList<String>?) : PrescriptionPadViewHolder(binding.root), View.OnClickListener {
    /**
     * Assigned from outside after construction; every text watcher and click branch below
     * dereferences it, so a change or click before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var item: PrescriptionModelItem

    val adviceObservable:AdviceViewObservable=AdviceViewObservable()

    /**
     * Fields are reset before the observable is bound, so the layout's first binding sees empty
     * strings, hidden referral layouts and empty lists.
     */
    init {
        adviceObservable.adviceText = ""
        adviceObservable.nextVisitDate = ""
        adviceObservable.test = ""
        adviceObservable.layoutReferDoctorDataVisibility=View.GONE
        adviceObservable.layoutAddReferDoctorDataVisibility=View.GONE
        adviceObservable.advicesList = ArrayList()
        adviceObservable.specialityList= ArrayList()
        adviceObservable.testList= ArrayList()
        adviceObservable.tests= ArrayList()

        binding.setWritePrescriptionObservable(prescriptionObservable)
        binding.setAdviceViewObservable(adviceObservable)
        // Null advice or test suggestions become an empty list, but the specialities are passed
        // on as-is and may be null.
        adviceObservable.advicesList=advices?:ArrayList()
        adviceObservable.notifyPropertyChanged(BR.advicesList)

        adviceObservable.specialityList=specialities
        adviceObservable.notifyPropertyChanged(BR.specialityList)

        adviceObservable.tests=tests?:ArrayList()
        adviceObservable.notifyPropertyChanged(BR.tests)

        binding.adviceTypeInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Each keystroke stores the trimmed advice text, so item.advice tracks the field with
            // no separate save step.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                item.advice = binding.adviceTypeInput.text.trim().toString()
            }
        })

        // All seven views share this holder's onClick, which picks a branch by view id; an id that
        // matches no branch does nothing.
        binding.adviceLabelOne.setOnClickListener(this)

        binding.adviceTitle.setOnClickListener(this)

        binding.adviceSummaryText.setOnClickListener(this)

        binding.adviceCountText.setOnClickListener(this)

        binding.adviceLabelTwo.setOnClickListener(this)

        binding.adviceLabelThree.setOnClickListener(this)

        binding.adviceLabelFour.setOnClickListener(this)

        // Turning the switch on sets disableNextVisitButtons, and turning it off clears it; the
        // bound layout is refreshed through notifyPropertyChanged.
        binding.adviceSwitch.setOnCheckedChangeListener { _, isChecked ->
            adviceObservable.disableNextVisitButtons=isChecked
            adviceObservable.notifyPropertyChanged(BR.disableNextVisitButtons)
        }

        // Days is the default unit: updateNextVisitDate treats adviceLabelTwo as days,
        // adviceLabelFour as weeks and adviceLabelThree as months, and each unit branch in onClick
        // selects exactly one of them.
        binding.adviceLabelTwo.isSelected=true
        binding.adviceLabelFour.isSelected=false
        binding.adviceLabelThree.isSelected=false

        // At most 6 characters may follow a decimal point; updateNextVisitDate reads digits-only
        // text.
        binding.adviceFieldFour.filters= arrayOf(MaxLengthInputFilter(6))
        binding.adviceFieldFour.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Any non-blank count sets disableDateSelection and recomputes the date. Clearing the
            // field clears the flag, but updateNextVisitDate then returns early, so
            // item.nextVisitDate keeps the last computed value.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                adviceObservable.disableDateSelection=binding.adviceFieldFour.text.trim().isNotEmpty()
                adviceObservable.notifyPropertyChanged(BR.disableDateSelection)
                updateNextVisitDate()
            }
        })

        // Both disable flags start false and are notified so the bound views pick up the initial
        // state.
        adviceObservable.disableNextVisitButtons=false
        adviceObservable.notifyPropertyChanged(BR.disableNextVisitButtons)

        adviceObservable.disableDateSelection=false
        adviceObservable.notifyPropertyChanged(BR.disableDateSelection)
        // The doctor-name and speciality fields get filters from KiviUtils; each field receives
        // its own array from a separate call.
        val speciality_input_filters = KiviUtils.createInputFilters()
        binding.adviceFieldOne.filters = speciality_input_filters
        binding.adviceInput.filters = KiviUtils.createInputFilters()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.add_advice_test_text->{
                // Duplicates are found by exact, case-sensitive match on the trimmed text, so
                // "CBC" and "cbc" are both accepted.
                if(binding.adviceDetailInput.text.trim().isEmpty()){
                    Toast.makeText(binding.root.context,"Please enter the test",Toast.LENGTH_SHORT).show()
                }else if(item.savedTests.contains(binding.adviceDetailInput.text.trim().toString())){
                    Toast.makeText(binding.root.context,binding.adviceDetailInput.text.trim().toString()+" already added",Toast.LENGTH_SHORT).show()
                }else {
                    // testList is the same list object as item.savedTests, so add changes it in
                    // place. The reassignment and the observable update republish it, and test is
                    // reset to an empty string and notified.
                    val testList=item.savedTests
                    testList.add(binding.adviceDetailInput.text.trim().toString())
                    item.savedTests=testList
                    adviceObservable.testList=item.savedTests
                    adviceObservable.notifyPropertyChanged(BR.testList)
                    adviceObservable.test=""
                    adviceObservable.notifyPropertyChanged(BR.test)
                }
            }
            R.id.add_doctor_text->{
                // Checks run in a fixed order and stop at the first failure: name, speciality,
                // mobile (present, then Validator.isValidPhone), email (present, then
                // EMAIL_PATTERN); each failure shows one toast.
                if(binding.adviceFieldOne.text.trim().isEmpty()){
                    KiviUtils.showToast(binding.root.context,"Please enter doctor name")
                }else if(binding.adviceInput.text.trim().isEmpty()){
                    KiviUtils.showToast(binding.root.context,"Please enter speciality name")
                }else if(binding.adviceFieldThree.text.trim().isEmpty()){
                    KiviUtils.showToast(binding.root.context,"Please enter mobile number")
                }else if (binding.adviceFieldThree.text.trim().isNotEmpty() && !Validator.isValidPhone(binding.adviceFieldThree.text.trim().toString())) {
                    KiviUtils.showToast(binding.root.context, "Please enter valid mobile number")
                }else if (binding.adviceFieldTwo.text.trim().isEmpty()) {
                    KiviUtils.showToast(binding.root.context, "Please enter email id")
                }else if (binding.adviceFieldTwo.text.trim().isNotEmpty() && !Validator.EMAIL_PATTERN.matcher(binding.adviceFieldTwo.text.trim().toString()).matches()) {
                    KiviUtils.showToast(binding.root.context, "Please enter valid email id")
                }else{
                    // Validation used the trimmed text, but the stored values are the raw field
                    // text, so any surrounding spaces stay in the saved ReferenceDoctor.
                    val followUpList=item.savedReferDrs
                    val referenceDoctor=ReferenceDoctor()
                    referenceDoctor.setName(binding.adviceFieldOne.text.toString())
                    referenceDoctor.setSpeciality(binding.adviceInput.text.toString())
                    referenceDoctor.setMobile(binding.adviceFieldThree.text.toString())
                    referenceDoctor.setEmail(binding.adviceFieldTwo.text.toString())
                    followUpList.add(referenceDoctor)
                    item.savedReferDrs=followUpList
                    // The doctor gets a row in the view as well as an entry in the list; clearing
                    // the four fields afterwards readies the form for the next doctor.
                    addDoctorView(referenceDoctor)
                    binding.adviceFieldOne.setText("")
                    binding.adviceInput.setText("")
                    binding.adviceFieldThree.setText("")
                    binding.adviceFieldTwo.setText("")
                    // With two or more saved doctors, the add-doctor form is hidden again, as set
                    // in init.
                    if(item.savedReferDrs.size>=2){
                        adviceObservable.layoutAddReferDoctorDataVisibility=View.GONE
                    }
                }
            }
            R.id.text_advice_title->{
                // Toggles the advice section: if it is visible, all five flags are false so every
                // section collapses; otherwise only the fifth flag is true.
                if(prescriptionObservable.layoutAdviceDataVisibility==View.VISIBLE){
                    prescriptionObservable.setSectionVisibility(false,false,false,false,false)
                }else{
                    prescriptionObservable.setSectionVisibility(false,false,false,false,true)
                }
            }
            // Each unit label selects itself and deselects the other two, then the date is
            // recomputed from the current count.
            R.id.text_days->{
                binding.adviceLabelTwo.isSelected=true
                binding.adviceLabelFour.isSelected=false
                binding.adviceLabelThree.isSelected=false
                updateNextVisitDate()
            }
            R.id.text_weeks->{
                binding.adviceLabelTwo.isSelected=false
                binding.adviceLabelFour.isSelected=true
                binding.adviceLabelThree.isSelected=false
                updateNextVisitDate()
            }
            R.id.text_months->{
                binding.adviceLabelTwo.isSelected=false
                binding.adviceLabelFour.isSelected=false
                binding.adviceLabelThree.isSelected=true
                updateNextVisitDate()
            }
            R.id.nextVisitDateTextview ->{
                // The earliest selectable date is tomorrow (now plus one day, passed in
                // milliseconds); the picked date is delivered through a DateSetDispatcher built
                // with this holder.
                val currentCalendar = Calendar.getInstance()
                currentCalendar.add(Calendar.DAY_OF_MONTH,1)
                KiviUtils.showDatePickerWithMinDate(binding.root.context,currentCalendar.timeInMillis,
                    DateSetDispatcher(
                        this,
                        5
                    )
                )
            }
        }
    }

    /**
     * Inflates one add_doctor_details row without attaching it, fills in the name and speciality,
     * then adds it to adviceLayout. Its delete icon removes both the row and that ReferenceDoctor
     * from item.savedReferDrs, which keeps the view and the list in step.
     */
    fun addDoctorView(referenceDoctor:ReferenceDoctor){
        val inflater = LayoutInflater.from(binding.root.context)
        // Inflate the new view and add it to the custom add layout

        val view= DataBindingUtil.inflate<AddDoctorDetailsBinding>(inflater, R.layout.add_doctor_details, binding.adviceLayout, false)
        view.textName.text=referenceDoctor.getName()
        view.textSpeciality.text=referenceDoctor.getSpeciality()
        view.imageDelete.setOnClickListener {
            binding.adviceLayout.removeView(view.root)
            item.savedReferDrs.remove(referenceDoctor)
        }
        binding.adviceLayout.addView(view.root)
    }

    fun updateNextVisitDate(){
        // Runs only for a non-blank, digits-only count. isDigitsOnly sees the untrimmed text, so "
        // 3" with a space is skipped, while the parse uses the trimmed text.
        if(binding.adviceFieldFour.text.trim().isNotEmpty() && TextUtils.isDigitsOnly(binding.adviceFieldFour.text)){
            val followUpCount=binding.adviceFieldFour.text.trim().toString().toInt()
            val currentCalendar = Calendar.getInstance()
            // The offset is added to the current time. For example, a count of 3 with weeks
            // selected gives now plus 21 days, and with months selected the same day three months
            // later. If no label is selected, the time stays at now.
            when{
                binding.adviceLabelTwo.isSelected->{
                    currentCalendar.add(Calendar.DATE,followUpCount)
                }
                binding.adviceLabelFour.isSelected->{
                    currentCalendar.add(Calendar.WEEK_OF_MONTH,followUpCount)
                }
                binding.adviceLabelThree.isSelected->{
                    currentCalendar.add(Calendar.MONTH,followUpCount)
                }
            }
           // A null formatting result leaves the previous item.nextVisitDate in place.
           val nextVisitDate= KiviUtils.formatDateWithPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",currentCalendar.time)
            if (nextVisitDate != null) {
                item.nextVisitDate = nextVisitDate
            }
        }
    }
}
