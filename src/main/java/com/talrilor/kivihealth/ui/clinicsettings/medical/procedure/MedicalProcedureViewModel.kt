/*
 * Holds the API helper and two LiveData streams of single-use Resource events: one for the
 * procedure list and one for delete results. The fragment and the delete extension post into these
 * streams.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.procedure

import androidx.lifecycle.MutableLiveData
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MedicalProcedureViewModel @Inject constructor(
    appDataManager: AppDataManager,
    val apiHelper: ApiHelper
) : BaseViewModel() {

    val procedureListData = MutableLiveData<SingleEvent<Resource<Any>>>()
    val deleteResultData = MutableLiveData<SingleEvent<Resource<Any>>>()
}
