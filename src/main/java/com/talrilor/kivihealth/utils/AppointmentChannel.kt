/*
 * Closed set of eight singleton appointment channels. Because the class is sealed, a when over it
 * must cover each channel or add an else branch. As data objects, they print as their own names.
 */
package com.talrilor.kivihealth.utils

sealed class AppointmentChannel {
    data object NmsInClinic : AppointmentChannel()
    data object Skype : AppointmentChannel()
    data object Chat : AppointmentChannel()
    data object Call : AppointmentChannel()
    data object KiviVideoCall : AppointmentChannel()
    data object JhhVaccination : AppointmentChannel()
    data object JhhPremium : AppointmentChannel()
    data object JhhInClinic : AppointmentChannel()
}
