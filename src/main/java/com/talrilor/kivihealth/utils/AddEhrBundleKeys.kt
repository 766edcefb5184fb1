/*
 * Closed set of four singleton keys; a when over them needs no else branch.
 */
package com.talrilor.kivihealth.utils

sealed class AddEhrBundleKeys {
    data object PatientId : AddEhrBundleKeys()
    data object NmsPatientId : AddEhrBundleKeys()
    data object OldPrescription : AddEhrBundleKeys()
    data object NmsConsultId : AddEhrBundleKeys()
}
