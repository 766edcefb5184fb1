/*
 * Callbacks for clearing the suggestion list and closing the screen.
 */
package com.talrilor.kivihealth.ui.vaccination

interface AutoSuggestionNavigator {
    fun clearBatchNoList()
    fun finishActivity()
}
