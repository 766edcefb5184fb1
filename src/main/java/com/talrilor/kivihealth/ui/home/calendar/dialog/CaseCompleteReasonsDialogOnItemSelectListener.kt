package com.talrilor.kivihealth.ui.home.calendar.dialog

/**
 * Nothing is overridden, so every member of the interface keeps its default body. A row's tap
 * (ClickDispatcher 13) reaches the dialog through it.
 */
class CaseCompleteReasonsDialogOnItemSelectListener(val dialog: CaseCompleteReasonsDialog) :
    CaseCompleteReasonsAdapter.OnItemSelectListener {

}
