/*
 * Loads the recorded values of one health parameter into a list on the update-parameter screen,
 * and sends delete and edit requests for single values. The screen reference and the parameter id
 * and type must be set before any call, because every request and every view change reads them.
 * Each method runs its network call on the IO dispatcher, then switches to the main thread to
 * change views. A successful delete or edit then calls callParameterValueData again, so the list
 * is rebuilt from the server. A failed or null response only hides the loading indicator.
 */
package com.talrilor.kivihealth.ui.healthparameter.updateparameter

import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.DeleteHealthParameterRequest
import com.talrilor.kivihealth.model.request.DeleteParameterValueRequest
import com.talrilor.kivihealth.model.request.EditParameterValueRequest
import com.talrilor.kivihealth.model.response.ParameterValueList
import com.talrilor.kivihealth.model.response.ParameterValueListData
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class UpdateParameterViewModel @Inject constructor(
    val appDataManager: AppDataManager,
    val apiHelper: ApiHelper
) : BaseViewModel() {
    /**
     * Every view change goes through this reference and is skipped while it is null.
     */
    var activity: UpdateparameterActivity? = null
    /**
     * This value and healthParameterType go into the fetch request, so set both before calling
     * callParameterValueData.
     */
    var healthParameterId: String? = null
    var healthParameterType: String? = null
    fun callParameterValueData() {
        activity?.showLoading(true)
        // Combines the stored id and type with the clinic id that is current at call time.
        val request = DeleteHealthParameterRequest(
            healthParameterId, appDataManager.currentClinicId,
            healthParameterType
        )
        viewModelScope.launch(Dispatchers.IO) {
            val apiResponse = apiHelper.getUpdateParameterInfo(request)

            withContext(Dispatchers.Main) {
                // The indicator is hidden whatever the status, so it does not stay on screen after
                // a failure.
                activity?.showLoading(false)
                when (apiResponse?.status) {

                    Status.SUCCESS -> {
                        apiResponse.data?.let {
                            activity?.run {
                                // The cast expects the response data to be a ParameterValueList;
                                // data of any other type throws here.
                                val paramterValueList = it as ParameterValueList

                                // A null list and an empty list both go to the else branch, which
                                // shows the dateValueHeader view in place of the list.
                                if (paramterValueList.data != null && paramterValueList.data?.size!! > 0) {
                                    binding.dateValueHeader.visibility =
                                        View.GONE
                                    binding.recyclerViewUpdateParameter.visibility =
                                        View.VISIBLE
                                    binding.rlHeader.visibility =
                                        View.VISIBLE
                                    // A new layout manager and adapter are made on every
                                    // successful fetch, so each reload replaces the whole list.
                                    val linearLayoutManager =
                                        LinearLayoutManager(activity)
                                    binding.recyclerViewUpdateParameter.layoutManager =
                                        linearLayoutManager

                                    // The view model is taken from the activity, and yUnit becomes
                                    // an empty string when it is null.
                                    val updateParameterAdapter =
                                        UpdateParametersAdapter(
                                            paramterValueList.data!! as ArrayList<ParameterValueListData>, this,
                                            (viewModel as UpdateParameterViewModel),
                                            paramterValueList.yUnit
                                                ?: ""
                                        )

                                    binding.recyclerViewUpdateParameter.adapter =
                                        updateParameterAdapter
                                } else {
                                    binding.dateValueHeader.visibility =
                                        View.VISIBLE
                                    binding.recyclerViewUpdateParameter.visibility = View.GONE
                                    binding.rlHeader.visibility =
                                        View.GONE
                                }
                            }
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * This method does not show the loading indicator, but hides it when the response arrives. On
     * success it shows the server's message if there is one, then reloads the list.
     */
    fun callDeleteParameterValue(request: DeleteParameterValueRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val apiResponse = apiHelper.getDeleteParameterValueItem(request)
            withContext(Dispatchers.Main) {
                activity?.showLoading(false)
                when (apiResponse?.status) {
                    Status.SUCCESS -> {
                        apiResponse.message?.let {
                            if (it.isNotEmpty())
                                // The toast uses the application context, so it does not need the
                                // activity to still be attached.
                                KiviApplication.getInstance().applicationContext?.let { context ->
                                    Toast.makeText(
                                        context, "" + it, Toast.LENGTH_SHORT
                                    ).show()
                                }
                        }
                        // Reloading shows the loading indicator again until the refreshed list
                        // arrives.
                        callParameterValueData()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Like a delete, except that success tells the activity through checkResult before the reload
     * starts.
     */
    fun callEditParameterValues(request: EditParameterValueRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val apiResponse = apiHelper.getEditParameterValueItem(request)
            withContext(Dispatchers.Main) {
                activity?.showLoading(false)
                when (apiResponse?.status) {
                    Status.SUCCESS -> {
                        activity?.checkResult()
                        callParameterValueData()
                    }
                    else -> {
                    }
                }
            }
        }
    }


}
