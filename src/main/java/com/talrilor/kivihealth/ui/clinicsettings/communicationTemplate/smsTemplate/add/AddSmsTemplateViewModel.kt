package com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.smsTemplate.add

import androidx.lifecycle.viewModelScope

import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.AddSmsTemplateReq
import com.talrilor.kivihealth.network.ApiHelper

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class AddSmsTemplateViewModel @Inject constructor(
    val dataManager: AppDataManager,
    val apiHelper: ApiHelper,
    val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * The work runs on ioDispatcher and is registered through addJob. The clinic id is read inside
     * the coroutine, just before the request is built.
     */
    fun addSmsTemplate(templateName: String, templateDesc: String) {
        addJob(viewModelScope.launch(ioDispatcher) {
            val clinicId = dataManager.currentClinicId
            updateResult(apiHelper.addSmsTemplate(AddSmsTemplateReq(templateName, templateDesc, clinicId)))
        })
    }

}
