/*
 * Five singleton cases used as distinct keys, grouped under one sealed type so a when can cover
 * them all.
 */
package com.talrilor.kivihealth.utils

sealed class NmsConsultBundleKeys {
    data object NmsConsultId : NmsConsultBundleKeys()
    data object NmsPatientId : NmsConsultBundleKeys()
    data object PatientName : NmsConsultBundleKeys()
    data object PatientImage : NmsConsultBundleKeys()
    data object PatientId : NmsConsultBundleKeys()
}
