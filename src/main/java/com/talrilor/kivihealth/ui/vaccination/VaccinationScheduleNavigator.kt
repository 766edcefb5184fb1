/*
 * Declares the save and open-date-dialog actions that a schedule screen must provide.
 */
package com.talrilor.kivihealth.ui.vaccination

interface VaccinationScheduleNavigator {
    fun saveClick()
    fun openDateDialog()
}
