/*
 * Carries every field of the add/edit patient form as plain mutable properties shared by the
 * form's layouts. Assigning a field does not notify by itself; the writer names the id. setAge and
 * setCompanyName are the only setters here that notify. The trailing properties delegate to fields
 * above through property references, so both names read and write one stored value.
 */
package com.talrilor.kivihealth.ui.patients.add

import android.view.View
import androidx.databinding.BaseObservable
import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.data.db.model.Referrer

/**
 * The add/edit patient form. Plain fields: the writer calls notifyPropertyChanged with the BR id
 * given beside each field. Some screens name a field differently; those names follow at the end.
 */
class AddEditPatientObservable : BaseObservable() {
    var address: String? = null // 10
    var advanceText: String? = null // 14
    var advanceVisibility: Int = View.GONE // 15
    var ageEditable: Boolean = true // 19
    var ageText: String? = null // 20
    var alternateContact: String? = null // 21
    var area: String? = null // 24
    var areaId: String? = null // 25
    var bloodGroup: String? = null // 28
    var breed: String? = null // 29
    var city: String? = null // 60
    var cityId: String? = null // 61
    var color: String? = null // 75
    var companyNameText: String? = null // 77
    var companyId: String? = null // 78
    var contactNumber: String? = null // 84
    var corporateDetailsVisibility: Int = View.GONE // 86
    var corporateVisibility: Int = View.GONE // 90
    var cowinBeneficiaryId: String? = null // 91
    var cowinMobileNo: String? = null // 92
    var cowinName: String? = null // 93
    var dob: String? = null // 111, yyyy-MM-dd
    var dobDisplay: String? = null // 112
    var email: String? = null // 138
    var employeeDepartment: String? = null // 140
    var employeeId: String? = null // 141
    var firstName: String? = null // 145
    /**
     * Kept as an Int and saved as its string form, so save() stores "1" or "0".
     */
    var gender: Int = 0 // 156, 1 male, 0 female
    var guardianDetailsVisibility: Int = View.GONE // 157
    var guardianFirstName: String? = null // 158
    var guardianLastName: String? = null // 159
    var guardianVisibility: Int = View.GONE // 160
    var headCircumference: String? = null // 161
    var height: String? = null // 167
    var identityNumber: String? = null // 169
    var identityType: String? = null // 170
    var identityTypeId: String? = null // 171
    var language: String? = null // 239
    var languageTag: String? = null // 240, the language's tag on its text view
    var lastName: String? = null // 241
    var localId: String? = null // 262
    var medicalHistory: String? = null // 431
    var medicalHistoryVisibility: Int = View.VISIBLE // 432
    var middleName: String? = null // 439
    var nhId: String? = null // 446
    var otherHistory: String? = null // 459
    var otherHistoryVisibility: Int = View.VISIBLE // 460
    var patientGroupNames: String? = null // 464
    var referredByName: String? = null // 485
    var referrer: Referrer? = null // 486
    var relation: String? = null // 488
    var submitText: String? = null // 494
    var skypeId: String? = null // 503
    var species: String? = null // 511
    var speciesId: String? = null // the species' id, saved with the patient
    var veterinaryVisibility: Int = View.GONE // 632
    var weight: String? = null // 652

    /**
     * Writes ageText and notifies BR.ageText; setKiviAge routes here too.
     */
    fun setAge(age: String) {
        ageText = age
        notifyPropertyChanged(BR.ageText)
    }

    /**
     * Notifies BR.companyName, the id of the read-only companyName getter below, which returns
     * this same field.
     */
    fun setCompanyName(name: String?) {
        companyNameText = name
        notifyPropertyChanged(BR.companyName)
    }

    val companyName: String? get() = companyNameText

    // The same fields under the names other screens use.
    fun setKiviAge(age: String) = setAge(age)
    /**
     * Delegating to a property reference makes this a second name for ageEditable: reading
     * kiviIsDobCalculate returns ageEditable, and setting it to false sets ageEditable to false.
     * None of these aliases notify.
     */
    var kiviIsDobCalculate: Boolean by ::ageEditable
    /**
     * Whatever its name suggests, this is dob itself: a string assigned here is stored in dob.
     */
    var isKiviDOBNotAvailable: String? by ::dob
    var kiviDOBTemp: String? by ::dobDisplay
    var referralName: String? by ::referredByName
    var selectedReferral: Referrer? by ::referrer
    var relationName: String? by ::relation
    /**
     * The CoWIN section's name, number and beneficiaryId alias cowinName, cowinMobileNo and
     * cowinBeneficiaryId, which save() copies into a new patient.
     */
    var name: String? by ::cowinName
    var number: String? by ::cowinMobileNo
    var beneficiaryId: String? by ::cowinBeneficiaryId
}
