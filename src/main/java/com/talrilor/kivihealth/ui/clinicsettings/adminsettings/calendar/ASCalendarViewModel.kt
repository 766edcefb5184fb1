/*
 * Holds the calendar-settings screen's state: a fetched CalendarSettingResponse and a map of
 * edited values waiting to be sent. getCalendarSettings loads settings on ioDispatcher and caches
 * the data only on SUCCESS. updateCalendarSettings sends the whole map. Both report each non-null
 * resource through updateResult. Values must be added with putValue before updateCalendarSettings
 * runs, or they are not sent.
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
class ASCalendarViewModel @Inject constructor(
    private val apiHelper: ApiHelper,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Keyed by setting name, so putting the same key twice keeps only the later value; nothing in
     * this class removes entries, so they stay in the map across saves.
     */
    val pendingSettings = hashMapOf<String, Any>()

    var calendarSettings: CalendarSettingResponse? = null


    fun putValue(value: Any, key: String) {
        pendingSettings[key] = value
    }

    fun getCalendarSettings() {
        viewModelScope.launch(ioDispatcher) {
            apiHelper.getCalendarPlansSetting()?.let {
                if (it.status == Status.SUCCESS) {
                    it.data?.let { response ->
                        calendarSettings = response
                    }
                }
                updateResult(it)
            }
        }
    }


    fun updateCalendarSettings() {
        viewModelScope.launch(ioDispatcher) {
            apiHelper.updateCalendarSetting(pendingSettings)?.let {
                if (it.status == Status.SUCCESS)
                    // A successful response is wrapped by toSuccessResource before it is reported;
                    // loading and failure resources pass through unchanged.
                    updateResult(toSuccessResource(it))
                else
                    updateResult(it)
            }
        }
    }

}
