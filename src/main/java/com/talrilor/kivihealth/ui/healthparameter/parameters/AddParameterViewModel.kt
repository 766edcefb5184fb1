/*
 * Sends a new health parameter to the server and tells the add-parameter screen once it is saved.
 * The activity sets patientId and navigator before callAddHealthParaData runs. The call shows
 * loading, makes the network request on the IO dispatcher and switches to Main before it touches
 * the screen.
 */
package com.talrilor.kivihealth.ui.healthparameter.parameters

import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.AddHealthParameterItem
import com.talrilor.kivihealth.model.request.AddHealthParameterRequest
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AddParameterViewModel
@Inject constructor(val appDataManager: AppDataManager,val apiHelper: ApiHelper):
BaseViewModel() {

    var patientId: String? = null
    var navigator: AddParameterActivity? = null
    // Set to "no" by init and sent in every request unless other code changes it.
    var flagValue: String = ""

    init {
        flagValue = "no"
    }

    fun callAddHealthParaData(item: AddHealthParameterItem) {
        navigator?.showLoading(true)
        val request = AddHealthParameterRequest(patientId,appDataManager.currentClinicId,flagValue,item)
        viewModelScope.launch(Dispatchers.IO) {
            val apiResponse = apiHelper.getAddHealthParameterInfo(request)
            withContext(Dispatchers.Main) {
                navigator?.showLoading(false)
                // Loading is hidden in every case, but only a SUCCESS status with non-null data
                // closes the screen; any other response leaves the form open and shows no message.
                apiResponse?.let {
                    if(it.status == Status.SUCCESS){
                        it.data?.let {
                            navigator?.checkResult()
                        }
                    }
                }
            }
        }
    }

}
