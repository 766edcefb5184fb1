/*
 * Loads and saves the clinic's calendar settings through ApiHelper on the injected dispatcher, and
 * passes each non-null response to updateResult. Edits collect in settingValues through
 * putSettingValue and are sent together by updateCalendarSettings.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.calendar

import androidx.lifecycle.viewModelScope

import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.model.response.CalendarSettingResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class CalendarViewModel @Inject constructor(
    private val apiHelper: ApiHelper,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Putting the same key again overwrites its value. The map is never cleared here, so each
     * update sends every value put so far.
     */
    val settingValues: HashMap<String, Any> = HashMap()
    var calendarSettings: CalendarSettingResponse? = null

    fun putSettingValue(value: Any, key: String) {
        settingValues[key] = value
    }

    fun getCalendarSettings() {
        viewModelScope.launch(ioDispatcher) {
            // A null response skips updateResult. Settings are cached only when the status is
            // SUCCESS and data is non-null.
            apiHelper.getCalendarPlansSetting()?.apply {
                if (status == Status.SUCCESS) {
                    data?.apply {
                        this@CalendarViewModel.calendarSettings = this
                    }
                }
                updateResult(this)
            }
        }
    }

    fun updateCalendarSettings() {
        viewModelScope.launch(ioDispatcher) {
            apiHelper.updateCalendarSetting(settingValues)?.apply {
                updateResult(this)
            }
        }
    }
}
