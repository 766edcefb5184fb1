package com.talrilor.kivihealth.ui.home.calendar.dialog

/**
 * Nothing is overridden, so every member of the interface keeps its default body.
 */
class CaseCompleteReasonsDialogOnItemSelectListener(private val dialog: CaseCompleteReasonsDialog) :
    CaseCompleteReasonsAdapter.OnItemSelectListener {

}
