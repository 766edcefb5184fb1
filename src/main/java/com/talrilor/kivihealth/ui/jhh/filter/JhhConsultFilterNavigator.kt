/*
 * Callbacks the consult filter screen exposes for its back, date-picker, clear and apply actions.
 */
package com.talrilor.kivihealth.ui.jhh.filter

interface JhhConsultFilterNavigator {
    fun goBack()
    fun openStartDatePickerDialog()
    fun openEndDatePickerDialog()
    fun onClearFilter()
    fun onFilter()
}
