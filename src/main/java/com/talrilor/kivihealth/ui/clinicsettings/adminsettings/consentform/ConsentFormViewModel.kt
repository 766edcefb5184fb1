/*
 * Manages the clinic's consent form settings: it loads the list of forms, deletes one, toggles
 * which is the default and saves a title and body. Each request runs in viewModelScope on
 * ioDispatcher. A result goes either to a caller-supplied callback, switched to Dispatchers.Main,
 * or to updateResult. consentForms, selectedConsentForm and selectedIndex are shared state that
 * these coroutines rewrite. markAsDefault reloads the list through getConsentFormSettings(null)
 * after its response arrives.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform

import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.response.ConsentForm
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.model.response.MarkAsDefaultReq
import com.talrilor.kivihealth.model.response.SaveConsentReq
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ConsentFormCallback

@HiltViewModel
class ConsentFormViewModel @Inject constructor(
    val appDataManager: AppDataManager,
    private val apiHelper: ApiHelper,
    private val ioDispatcher: CoroutineDispatcher) : BaseViewModel() {


    var settingsCallback: (() -> Unit)? = null
    var consentFormCallback: ConsentFormCallback? = null
    var selectedConsentForm: ConsentForm? = null
    /**
     * This is the only receiver of saveConsentSetting's response; while it is null, a save reports
     * nothing.
     */
    var onSaveResult: ((Resource<*>) -> Unit)? = null
    var consentForms = ArrayList<ConsentForm>();
    /**
     * Stays -1 until a successful delete stores the deleted form's position here.
     */
    var selectedIndex = -1

    fun setCallback(callback: () -> Unit) {
        settingsCallback = callback
    }

    fun deleteConsent(
        position: Int,
        consentForm: ConsentForm,
        callback: ((Resource<*>) -> Unit)?
    ) {

        // The launched job is handed to postLoading, as markAsDefault and saveConsentSetting also
        // do.
        val job = viewModelScope.launch(ioDispatcher) {

            // A null response skips both the list update and every notification.
            val response = apiHelper.deleteConsent(consentForm.id.toString())
            if (response != null) {
                if (response.status == Status.SUCCESS) {
                    // selectedIndex and the list change only on success. The form is removed by
                    // equality with consentForm, not by position.
                    selectedIndex = position
                    consentForms.remove(consentForm)
                }

                // A caller callback gets the raw response on Main. Otherwise the status and
                // message are rewrapped with a DefaultResponse for updateResult.
                if (callback != null) {
                    withContext(Dispatchers.Main) {
                        callback(response)
                    }
                } else {
                    // default error/message handling
                    updateResult(
                        Resource(
                            response.status,
                            response.message,
                            DefaultResponse(response.message, 1, 200)
                        )
                    )
                }
            }

        }
        postLoading(job)
    }

    fun getConsentFormSettings(callback: (() -> Unit)?) {

        // Unlike the other requests, this job is not passed to postLoading.
        viewModelScope.launch (ioDispatcher){

            val response = apiHelper.getConsentFormSetting()
            if (response != null) {
                if (response.status == Status.SUCCESS) {
                    response.data?.let {
                        // The list is replaced only when the server returns one; a null
                        // consentFormList keeps the old list.
                        it.consentFormList?.let { consentFormObjList ->
                            consentForms = consentFormObjList
                        }

                        // Re-points the selection at the fresh object with the same id. For
                        // example, a selected form with id 7 becomes the new list's id-7 entry. If
                        // no entry matches, the old object stays selected.
                        selectedConsentForm?.let { consent ->
                            var selectedConsentList = ArrayList<ConsentForm>()
                            consentForms.forEach {
                                if (consent.id == it.id) {
                                    selectedConsentList.add(it)
                                }
                            }

                            if (selectedConsentList.isNotEmpty()) {
                                selectedConsentForm = selectedConsentList.first()
                            }

                        }

                        // Reached only on SUCCESS with non-null data, so a failed load reports
                        // nothing to the callback or updateResult.
                        if (callback != null) {
                            withContext(Dispatchers.Main) {
                                callback()
                            }
                        } else {
                            updateResult(response)
                        }
                    }
                }
            }

        }
    }

    fun markAsDefault(consentForm: ConsentForm) {

        val job = viewModelScope.launch (ioDispatcher){

            // Toggles the flag: markAsDefault 0 sends true, and any other value sends false.
            val markAsDefaultReq = MarkAsDefaultReq(consentForm.id,consentForm.markAsDefault == 0)
            val response = apiHelper.markAsDefaultSetting(markAsDefaultReq)
            if (response != null) {
                updateResult(response)
                // Reloads after any non-null response, whatever its status. This starts a separate
                // coroutine rather than waiting for the reload.
                getConsentFormSettings(null)
            }
        }
        postLoading(job)
    }


    fun saveConsentSetting(consentFormTitle: String, consentFormData: String) {

        val job = viewModelScope.launch(ioDispatcher){
            // With no form selected, id 0 is sent.
            val saveConsentReq = SaveConsentReq(selectedConsentForm?.id?:0, consentFormTitle,consentFormData)
            val response = apiHelper.saveConsentSetting(saveConsentReq)
            if (response != null) {
                withContext(Dispatchers.Main){
                    onSaveResult?.invoke(response)
                }

            }
        }
        postLoading(job)

    }

}
