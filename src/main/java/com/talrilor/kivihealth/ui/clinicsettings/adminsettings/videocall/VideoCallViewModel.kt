/*
 * Loads and saves the video call settings through ApiHelper on the injected dispatcher, and
 * reports each outcome through updateResult from BaseViewModel. A successful load is cached in
 * videoCallSettings before it is reported. A save sends the contents of updateParams as they stand
 * when updateVideoCallSettings runs, so the map has to be filled first.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.videocall

import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.model.response.VideoCallSettingResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class VideoCallViewModel @Inject constructor(
    private val apiHelper: ApiHelper,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {
    var videoCallSettings: VideoCallSettingResponse? = null
    var selectedKey: String? = null
    val updateParams = HashMap<String, Any>()

    fun getVideoCallSettings() {
        viewModelScope.launch(ioDispatcher) {
            val result = apiHelper.getVideoCallSetting()
            result?.let {
                // Only a successful response with data is published. Errors are reported as they
                // are; a null result emits nothing.
                if (it.status == Status.SUCCESS) {
                    it.data?.let { res ->
                        videoCallSettings = res
                        updateResult(it)
                    }
                } else {
                    updateResult(it)
                }
            }
        }
    }

    fun updateVideoCallSettings() {
        viewModelScope.launch(ioDispatcher) {
            // The shared map is sent as is and is never cleared here, so entries from an earlier
            // save are sent again unless the caller removes them.
            val result = apiHelper.updateVideoCallSetting(updateParams)
            result?.let {
                if (it.status == Status.SUCCESS) {
                    // A successful save is passed through toSuccessResource before it is
                    // published, while a failure is published unchanged. A null result publishes
                    // nothing.
                    updateResult(toSuccessResource(it))
                } else {
                    updateResult(it)
                }
            }
        }
    }
}
