/*
 * Holds the AdminSetting that AdminSettingsTabFragment reads from its arguments and uses to choose
 * its tabs.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings

import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.model.response.AdminSetting

class AdminSettingsTabViewModel : BaseViewModel() {
    var adminSetting: AdminSetting? = null
}
