/*
 * Loads progress-note templates for SelectNotesTemplateFragment and hands each non-null result to
 * the base class's result callback.
 */
package com.talrilor.kivihealth.ui.patients.details.progress_notes.templates

import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.network.ApiHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SelectNotesTemplateViewModel @Inject constructor(
    appDataManager: AppDataManager,
    private val apiHelper: ApiHelper,
) :
    BaseViewModel() {

    fun fetchProgressNotesTemplate() {
        // The request runs in viewModelScope, so it is cancelled when the view model is cleared. A
        // null reply from apiHelper is dropped without reaching the callback, and the launched Job
        // is passed to loading().
        viewModelScope.launch {
            apiHelper.getProgressNotesTemplate()?.let { updateResultCallback(it) }
        }.loading()
    }

    companion object {

    }


}
