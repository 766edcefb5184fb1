/*
 * Holds the SMS template list and the API helper and IO dispatcher used by the fragment and the
 * delete handler. getSmsTemplates copies the fetched data into a new ArrayList before passing the
 * result on, so the fragment builds its adapter on the fresh list.
 */
package com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.smsTemplate

import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.model.response.SmsTemplateRes
import com.talrilor.kivihealth.network.ApiHelper

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class SmsTemplateViewModel @Inject constructor(val apiHelper: ApiHelper, val ioDispatcher: CoroutineDispatcher) : BaseViewModel() {

    var smsTemplates: ArrayList<SmsTemplateRes> = arrayListOf()
    // Position of the last successfully deleted template, -1 until one is deleted
    var pendingPosition: Int = -1

    /**
     * A null response delivers nothing. Null data keeps the old list but still passes the result
     * to updateResult.
     */
    suspend fun getSmsTemplates() {
        apiHelper.getSmsTemplates()?.also { result ->
            result.data?.also { data ->
                smsTemplates = (data as Iterable<SmsTemplateRes>).toCollection(ArrayList())
            }
            updateResult(result)
        }
    }
}
