/*
 * A closed set of speciality markers as data-free singletons, so a when over Speciality can list
 * every case.
 */
package com.talrilor.kivihealth.utils

sealed class Speciality {
    data object Ophthalmologist : Speciality()
    data object Dentist : Speciality()
    data object Ayurveda : Speciality()
    data object Homeopath : Speciality()
    data object Physiotherapist : Speciality()
    data object PhysiotherapistJHH : Speciality()
    data object Gynaecologist : Speciality()
    /**
     * Gynaecologist and Gynecologist are separate objects and never compare equal.
     */
    data object Gynecologist : Speciality()
    data object JivikaVaccination : Speciality()
    data object DentalSurgeon : Speciality()
    data object Veterinary : Speciality()
}
