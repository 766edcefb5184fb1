package com.talrilor.kivihealth.ui.ehr_new.observable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.talrilor.kividoctors.BR

/**
 * State of the advice and follow-up section of the new prescription pad. The names are the
 * data-binding ids the section notifies (BR): adviceText 17, advicesList 18, test 526, tests 528,
 * testList 527, disableNextVisitButtons 107, disableDateSelection 106, nextVisit 444,
 * nextVisitDate 445, mIsReferDr 323, layoutReferDoctorDataVisibility 256,
 * layoutAddReferDoctorDataVisibility 243, specialityList 508.
 *
 * Only layoutAddReferDoctorDataVisibility notifies bound views when set; the other properties
 * change silently unless the caller calls notifyPropertyChanged.
 */
class AdviceViewObservable : BaseObservable(){
    /** The next-visit buttons are off while the switch for a fixed follow-up is on. */
    @get:Bindable var disableNextVisitButtons:Boolean = false
    /** The date picker is off while a count of days, weeks or months is typed. */
    @get:Bindable var disableDateSelection:Boolean = false
    /** The advice text. */
    @get:Bindable var adviceText:String?=null
    /** The next visit date as shown (dd/MM/yyyy), or empty. */
    @get:Bindable var nextVisitDate:String?=null
    /** The next visit count typed. */
    @get:Bindable var nextVisit:String?=null
    /** The test being typed; cleared after it is added. */
    @get:Bindable var test:String?=null
    @get:Bindable var mIsReferDr:Boolean = false
    /** Visibility of the referred doctors' list. */
    @get:Bindable var layoutReferDoctorDataVisibility:Int = 0
    /** Visibility of the form adding a referred doctor. */
    @get:Bindable var layoutAddReferDoctorDataVisibility: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.layoutAddReferDoctorDataVisibility)
        }
    /** Advice suggestions of the template. */
    @get:Bindable var advicesList: ArrayList<String>?=null
    /** Speciality suggestions for a referred doctor. */
    @get:Bindable var specialityList: ArrayList<String>?=null
    /** Tests added to the prescription. */
    @get:Bindable var testList: ArrayList<String>?=null
    /** Test suggestions of the template. */
    @get:Bindable var tests: ArrayList<String>?=null
}
