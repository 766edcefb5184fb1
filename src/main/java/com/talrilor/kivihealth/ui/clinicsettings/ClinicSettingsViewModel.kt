/*
 * Holds the clinic's module settings and a one-shot page name for the clinic settings screens. The
 * init block requests the available modules once per view model instance on the injected
 * dispatcher. The response is stored only on SUCCESS, and any non-null result, errors included,
 * then goes to updateResult. The activity sets pageName from its intent, and the fragment clears
 * it after use.
 */
package com.talrilor.kivihealth.ui.clinicsettings

import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.response.AvailableModuleResponse
import com.talrilor.kivihealth.model.response.MedicalTemplates
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class ClinicSettingsViewModel
@Inject constructor(
    appDataManager: AppDataManager,
    private val apiHelper: ApiHelper,
    ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {
    var availableModules: AvailableModuleResponse? = null

    private var pageName: String? = null

    init {
        viewModelScope.launch(ioDispatcher) {
            apiHelper.getAvailableModuleSettings()?.also {
                if (it.status == Status.SUCCESS)
                    it.data?.also { response ->
                        availableModules = response as AvailableModuleResponse?
                    }
                updateResult(it)
            }
        }
    }

    fun getMedicalTemplates(): MedicalTemplates? {
        return availableModules?.modules?.medicalTemplates

    }

    fun getPageName(): String? = pageName

    fun setPageName(pageName: String?) {
        this.pageName = pageName
    }
}
