/*
 * Two singleton cases, Jhh and Nms, for telling patient kinds apart.
 */
package com.talrilor.kivihealth.utils

sealed class PatientType {
    data object Jhh : PatientType()
    data object Nms : PatientType()
}
