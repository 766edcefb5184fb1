/*
 * Holds the fetched settings and the changes that are waiting to be sent, and survives the
 * fragment's view.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.kividocapp

import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.model.response.KiviDocAppSettingResponse
import com.talrilor.kivihealth.network.ApiHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class KiviDocAppViewModel @Inject constructor(val apiHelper: ApiHelper, val ioDispatcher: CoroutineDispatcher): BaseViewModel() {
    var settingResponse: KiviDocAppSettingResponse? = null
    /**
     * Keys are setting field names, and saving again overwrites the same key.
     */
    val pendingSettings = hashMapOf<String, Any>()

}
