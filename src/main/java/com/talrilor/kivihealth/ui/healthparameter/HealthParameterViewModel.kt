/*
 * Loads a patient's health parameters on a background coroutine and shows them in the activity's
 * list. The activity sets activity and patientId before calling callHealthParameterData. The
 * result is then applied on the main thread, and only when the request succeeded, data is present,
 * the patient id is non-empty and the activity is still set.
 */
package com.talrilor.kivihealth.ui.healthparameter

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.PatientBodyRequest
import com.talrilor.kivihealth.model.response.HealthParameterList
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class HealthParameterViewModel @Inject constructor(
    private val dataManager: AppDataManager,
    private val apiHelper: ApiHelper,
) : BaseViewModel(){
    /**
     * Set by the activity in onCreate; every view update goes through its binding.
     */
    var activity: HealthParameterActivity? = null

    var patientId : String?=null

    fun callHealthParameterData(){
        // The request is built at call time, so each reload uses the current patient id and clinic
        // id.
        val patientBodyRequest = PatientBodyRequest(patientId, dataManager.currentClinicId)
        viewModelScope.launch(Dispatchers.IO) {
            val healthParameterList  = apiHelper.getHealthParameterListInfo(patientBodyRequest)
            withContext(Dispatchers.Main){
                if(healthParameterList?.status == Status.SUCCESS && healthParameterList.data!=null && !patientId.isNullOrEmpty() && activity!=null) {
                    val healthParameters = (healthParameterList.data as HealthParameterList).healthParameters
                    // A null or empty list hides the recycler view and shows the subtitle text
                    // instead.
                    if(healthParameters?.size!=null && healthParameters.size > 0) {
                        activity!!.binding.subtitleText.visibility = View.GONE
                        activity!!.binding.recyclerView.visibility = View.VISIBLE
                        val layoutManager = LinearLayoutManager(activity)
                        activity!!.binding.recyclerView.layoutManager = layoutManager
                        // Each successful load makes a new adapter, which replaces any adapter
                        // from an earlier load.
                        val healthParameterAdapter = HealthParametersAdapter(healthParameters,activity!!,patientId!!)
                        activity!!.binding.recyclerView.adapter = healthParameterAdapter
                    }else{
                        activity!!.binding.recyclerView.visibility = View.GONE
                        activity!!.binding.subtitleText.visibility = View.VISIBLE
                    }

                }
            }
        }
    }

}
