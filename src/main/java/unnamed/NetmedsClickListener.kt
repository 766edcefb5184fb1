/*
 * Handles clicks on the netmeds consultation settings screen, and the kind chosen at construction
 * picks the action. Kinds 0 and 3 ask the fragment to confirm deletion of the in-clinic or
 * on-request settings, using the id from the view model's tele-consultation response. Kinds 1, 2
 * and the fallback each toggle a collapsible section and turn its arrow.
 */
package unnamed

import android.view.View
import com.talrilor.kivihealth.databinding.FragmentNetmedsConsultationBinding
import com.talrilor.kivihealth.ui.clinicsettings.netmedsConsultation.NetmedsConsultationFragment
import com.talrilor.kivihealth.ui.clinicsettings.netmedsConsultation.NetmedsConsultationViewModel

class NetmedsClickListener(
    val fragment: NetmedsConsultationFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val inClinicSettingsId = (fragment.viewModel as NetmedsConsultationViewModel).teleConsultationResponse?.inClinicSettings?.id
                // If there is no response, no settings or no id, the chain yields null and the
                // click does nothing. Otherwise the id is converted to Int for the confirmation.
                inClinicSettingsId?.let {
                    fragment.showDeleteConfirmation(it.toInt())
                }
            }
            1 -> {
                (fragment.binding as FragmentNetmedsConsultationBinding).apply {
                    // Each toggle keeps the arrow in step with its section. A visible section is
                    // hidden and its arrow turned to 180 degrees, while a hidden or invisible one
                    // is shown with the arrow back at 0.
                    if (constraintLayout.visibility == View.VISIBLE) {
                        constraintLayout.visibility = View.GONE
                        imageView.rotation = 180F
                    } else {
                        constraintLayout.visibility = View.VISIBLE
                        imageView.rotation = 0F
                    }
                }
            }
            2 -> {
                (fragment.binding as FragmentNetmedsConsultationBinding).onRequestSettings.apply {
                    if (clinicSettingsLayout.visibility == View.VISIBLE) {
                        clinicSettingsLayout.visibility = View.GONE
                        clinicSettingImageDownArrow.rotation = 180F
                    } else {
                        clinicSettingsLayout.visibility = View.VISIBLE
                        clinicSettingImageDownArrow.rotation = 0F
                    }
                }
            }
            3 -> {
                val onRequestSettingsId = (fragment.viewModel as NetmedsConsultationViewModel).teleConsultationResponse?.onReqSettings?.id
                onRequestSettingsId?.let {
                    fragment.showDeleteConfirmation(it.toInt())
                }
            }
            else -> {
                (fragment.binding as FragmentNetmedsConsultationBinding).inClinicSettings.apply {
                    if (clinicSettingsLayout.visibility == View.VISIBLE) {
                        clinicSettingsLayout.visibility = View.GONE
                        clinicSettingImageDownArrow.rotation = 180F
                    } else {
                        clinicSettingsLayout.visibility = View.VISIBLE
                        clinicSettingImageDownArrow.rotation = 0F
                    }
                }
            }
        }
    }
}
