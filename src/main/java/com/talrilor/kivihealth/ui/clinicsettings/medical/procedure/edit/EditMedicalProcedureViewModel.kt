/*
 * Sends edited procedure instructions through ApiHelper on a viewModelScope coroutine and
 * publishes whatever Resource comes back in updateResult for the screen to observe.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class EditMedicalProcedureViewModel @Inject constructor(private val apiHelper: ApiHelper) : BaseViewModel() {

    val updateResult = MutableLiveData<Resource<*>>()

    fun sendUpdateInstructions(instructions: JsonObject) {
        viewModelScope.launch {
            // postValue delivers the result on the main thread, and the request is cancelled if
            // the ViewModel is cleared before it returns.
            updateResult.postValue(apiHelper.updateInstructionsData(instructions))
        }
    }

}
