/*
 * Asks the fragment's view model to delete the setting with settingId, but only when invoked with
 * a non-null string.
 */
package com.talrilor.kivihealth.ui.clinicsettings.netmedsConsultation

class ConsultationSettingDeleteCallback(val fragment: NetmedsConsultationFragment,val settingId:Int) :
    (String?) -> Unit {
    override fun invoke(it: String?) {
        if (it != null) {
            val viewModel = fragment.viewModel
            viewModel.deleteConsultationSetting(settingId)
        }
    }
}
