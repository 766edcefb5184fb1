/*
 * Backs the SMS and email settings screen: it loads the settings response, builds the list of
 * setting sections, serves the enabled controls of the selected section, gathers edits and posts
 * them back. getSmsEmail fills smsEmailResponse and settingsList on the main thread. settingType
 * then decides what getSettingsForType returns and how updatePendingSetting records an edit. Edits
 * build up in pendingUpdates until saveSmsEmailSettings sends them from an ioDispatcher coroutine.
 * clearPendingUpdates resets the edits and the language selection.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail

import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.model.response.SmsEmailResponse
import com.talrilor.kivihealth.model.response.SmsEmailSetting
import com.talrilor.kivihealth.model.response.SmsEmailSettingType
import com.talrilor.kivihealth.model.response.SmsEmailSettingType.DOC_SETTING
import com.talrilor.kivihealth.model.response.SmsEmailSettingType.EMAIL_SETTING
import com.talrilor.kivihealth.model.response.SmsEmailSettingType.LANGUAGE_SETTING
import com.talrilor.kivihealth.model.response.SmsEmailSettingType.SMS_NATIVE_SETTING
import com.talrilor.kivihealth.model.response.SmsEmailSettingType.SMS_SETTING
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class SmsEmailViewModel @Inject constructor(
    val apiHelper: ApiHelper,
    val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Chooses which section getSettingsForType and updatePendingSetting work on.
     */
    var settingType: SmsEmailSettingType = SMS_SETTING
    var smsEmailResponse: SmsEmailResponse? = null
    /**
     * Sections appear in a fixed order: SMS, email, doctor, then language, each only when its
     * title is non-empty.
     */
    val settingsList = ArrayList<SmsEmailSetting>()
    /**
     * Request body for the update call; keys are control field names or "languages".
     */
    val pendingUpdates = HashMap<String, Any>()

    val selectedLanguageIds = ArrayList<Int>()
    var settingKey: String = ""

    fun getSmsEmail() {
        // The network call runs on ioDispatcher, and postLoading receives the launched Job.
        postLoading(viewModelScope.launch(ioDispatcher) {
            val result = apiHelper.getSmsEmail()

            // On a failed or empty result, the previous response and list are kept; a failed one is
            // passed to updateResult as it is.
            withContext(Dispatchers.Main) {
            result?.takeIf { it.status == Status.SUCCESS }?.data?.let { response ->
                smsEmailResponse = response
                settingsList.clear()
                response.smsPatientSettings?.title?.takeIf { it.isNotEmpty() }?.let {
                    settingsList.add(SmsEmailSetting(it, SMS_SETTING))
                }
                response.emailPatientSettings?.title?.takeIf { it.isNotEmpty() }?.let {
                    settingsList.add(SmsEmailSetting(it, EMAIL_SETTING))
                }
                response.docSmsEmailSettings?.title?.takeIf { it.isNotEmpty() }?.let {
                    settingsList.add(SmsEmailSetting(it, DOC_SETTING))
                }
                response.smsLanguageSettings?.title?.takeIf { it.isNotEmpty() }?.let {
                    settingsList.add(SmsEmailSetting(it, LANGUAGE_SETTING))
                }
                // This entry is always added last. With only the SMS and language titles present,
                // the list holds three entries.
                settingsList.add(SmsEmailSetting("SMS Native Language", SMS_NATIVE_SETTING))
                updateResult(result)
            }
            }
            // A failure is reported from the ioDispatcher coroutine, not on Main; a null result
            // reports nothing.
            if (result != null && result.status != Status.SUCCESS) updateResult(result)
        })
    }

    // Enabled controls of the selected section; every other type falls back to the patient SMS controls
    fun getSettingsForType(): ArrayList<*>? {
        return when (settingType) {
            // A control whose enabled is null counts as disabled here.
            SMS_SETTING -> smsEmailResponse?.smsPatientSettings?.controls?.filter { it.enabled == true }?.let { ArrayList(it) }
            EMAIL_SETTING -> smsEmailResponse?.emailPatientSettings?.controls?.filter { it.enabled == true }?.let { ArrayList(it) }
            // Languages are returned unfiltered, unlike the control lists.
            LANGUAGE_SETTING -> smsEmailResponse?.smsLanguageSettings?.languages
            DOC_SETTING -> smsEmailResponse?.docSmsEmailSettings?.controls?.filter { it.enabled == true }?.let { ArrayList(it) }
            else -> smsEmailResponse?.smsPatientSettings?.controls?.filter { it.enabled == true }?.let { ArrayList(it) }
        }
    }

    fun getPatientSettings() = smsEmailResponse?.smsPatientSettings

    fun updatePendingSetting(key: String, position: Int, value: Any) {
        if (settingType == LANGUAGE_SETTING) {
            // Toggle the language's id in the selection
            val languageId = smsEmailResponse?.smsLanguageSettings?.languages?.get(position)?.languageId
            languageId?.let {
                if (selectedLanguageIds.contains(it)) {
                    selectedLanguageIds.remove(it)
                } else {
                    selectedLanguageIds.add(it)
                }
            }
            if (selectedLanguageIds.isNotEmpty()) {
                // This stores the list object itself, so later toggles show through this entry,
                // even when the list becomes empty.
                pendingUpdates["languages"] = selectedLanguageIds
            }
        } else {
            // position is unused here; a later edit with the same key overwrites the earlier one.
            pendingUpdates[key] = value
        }
    }

    fun saveSmsEmailSettings(shouldAddEmailResponse: Boolean, shouldAddLanguageResponse: Boolean) {
        // With nothing pending, no request is sent and no loading state is posted.
        if (pendingUpdates.isNotEmpty()) {
            postLoading(viewModelScope.launch(ioDispatcher) {
                if (shouldAddEmailResponse) {
                    smsEmailResponse?.emailPatientSettings?.controls?.forEach {
                        // Each email control is sent as a boolean: a value of 0 gives false, and
                        // any other value, null included, gives true.
                        it.field?.also { key ->
                            pendingUpdates[key] = it.value != 0
                        }
                    }
                }
                if (shouldAddLanguageResponse) {
                    val ids = mutableListOf<Int>()
                    smsEmailResponse?.smsLanguageSettings?.languages?.forEach { lang ->
                        if (lang.selected == true) {
                            lang.languageId?.also { langId ->
                                ids.add(langId)
                            }
                        }
                    }
                    // The ids marked selected in the response replace any toggled "languages"
                    // entry, but only when at least one is selected.
                    if (ids.isNotEmpty()) {
                        pendingUpdates["languages"] = ids
                    }
                }
                // pendingUpdates is not cleared after sending; callers reset it through
                // clearPendingUpdates.
                val result = apiHelper.updateSmsEmailSetting(pendingUpdates)
                updateResult(result)
            })
        }
    }


    fun clearPendingUpdates() {
        pendingUpdates.clear()
        // Also clears the list the "languages" entry may still point to, so the next toggle starts
        // from an empty selection.
        selectedLanguageIds.clear()
    }
}
