/*
 * Carries out a confirmed SMS template deletion. On any non-null value from the confirmation
 * dialog, it calls deleteSmsTemplate on the IO dispatcher. On success it records the row position
 * and removes the template from the view model's list, then passes the result to updateResult.
 */
package com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.smsTemplate

import androidx.lifecycle.viewModelScope

import com.talrilor.kivihealth.model.response.SmsTemplateRes
import com.talrilor.kivihealth.network.Status

import kotlinx.coroutines.launch

class DeleteConfirmedHandler(private val fragment: SmsTemplateFragment, private val position: Int, private val smsTemplate: SmsTemplateRes) : (String?) -> Unit {
    override fun invoke(status: String?) {
        if (status!=null) {
            fragment.viewModel.apply {
                postLoading(viewModelScope.launch(ioDispatcher) {
                    // A null response from deleteSmsTemplate skips both the list change and
                    // updateResult.
                    apiHelper.deleteSmsTemplate(smsTemplate.id.toString())?.also { result ->
                        if (result.status == Status.SUCCESS) {
                            pendingPosition = position
                            smsTemplates.remove(smsTemplate)
                        }
                        updateResult(result)
                    }
                })
            }
        }
    }


}
