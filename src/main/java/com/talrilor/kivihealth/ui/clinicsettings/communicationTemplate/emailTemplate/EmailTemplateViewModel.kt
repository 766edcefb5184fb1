package com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.emailTemplate

import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.model.response.EmailTemplateRes
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class EmailTemplateViewModel @Inject constructor(
    private val apiHelper: ApiHelper,
    private val ioDispatcher: CoroutineDispatcher): BaseViewModel() {

    private var templates: ArrayList<EmailTemplateRes> = arrayListOf()

    fun getEmailTemplates() {
        viewModelScope.launch(ioDispatcher) {
            // A null response sends no result update, so the loading flag stays as it was.
            apiHelper.getEmailTemplates()?.let {
                it.data?.let { data ->
                    @Suppress("UNCHECKED_CAST")
                    templates = (data as Iterable<EmailTemplateRes>).toCollection(ArrayList())
                }
                updateResult(it)
            }
        }
    }

    /**
     * Stays at -1 until a delete succeeds, then holds the adapter position of the removed
     * template.
     */
    private var selectedPosition = -1

    fun getSelectedPosition() = selectedPosition

    fun getTemplates() = templates

    fun deleteEmailTemplate(contextPos: Int, value: EmailTemplateRes) {
        loading(viewModelScope.launch(ioDispatcher) {
            apiHelper.deleteEmailTemplate(value.id.toString())?.let {
                if (it.status == Status.SUCCESS) {
                    // The position and the cached list change only on success. A failed delete
                    // still reaches updateResult.
                    selectedPosition = contextPos
                    templates.remove(value)
                }
                updateResult(it)
            }
        })
    }
}
