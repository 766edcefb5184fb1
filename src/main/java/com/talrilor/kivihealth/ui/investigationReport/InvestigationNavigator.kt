/*
 * Actions InvestigationActivity implements for measuring, dates, saving and item deletion.
 */
package com.talrilor.kivihealth.ui.investigationReport

interface InvestigationNavigator {
    fun measureWithVelnovel()
    fun openDatePicker()
    fun showDates()
    fun newDateDataAdded()
    fun onSaveClicked()
    fun onInvestigationItemDeleted()
}
