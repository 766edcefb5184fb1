/*
 * Closed set of singleton click kinds for the EHR settings area, each a data object with no
 * fields. Because the class is sealed, a when over EHRClickType can cover all twenty-one cases
 * without an else branch. Data objects also give readable toString output and equality by
 * identity.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr

sealed class EHRClickType {
    data object mClickType : EHRClickType()
    data object mHeadingName : EHRClickType()
    data object mEditData : EHRClickType()
    data object mLanguage : EHRClickType()
    data object mComplaints : EHRClickType()
    data object mHne : EHRClickType()
    data object mHneParameters : EHRClickType()
    data object mVitals : EHRClickType()
    data object mTests : EHRClickType()
    data object mDiagnosis : EHRClickType()
    data object mMedicines : EHRClickType()
    data object mDosage : EHRClickType()
    data object mInstruction : EHRClickType()
    data object mPathLabs : EHRClickType()
    data object mPharmacies : EHRClickType()
    data object mProgressNotes : EHRClickType()
    data object mAdvices : EHRClickType()
    data object mLabelTitle : EHRClickType()
    data object mLabelDescription : EHRClickType()
    data object mMedicinesTemplates : EHRClickType()
    data object mprescriptionTemplates : EHRClickType()

}
