/*
 * Click listener for DoctorVerificationActivity whose action is chosen by type. Type 0 submits
 * through the activity's controller when the view model's canSubmit is set and the current
 * fragment is either the consultation or the personal-info fragment. Any other type submits only
 * when canProceed is set and the consultation fragment is shown. The flags and the current
 * fragment are read at click time, and in every other case the click does nothing.
 */
package unnamed

import android.view.View

import com.talrilor.kivihealth.ui.docVerification.DoctorVerificationActivity
import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationFragment
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.VerificationPersonalInfoFragment

class DoctorVerificationClickListener(
    val activity: DoctorVerificationActivity,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                if (activity.viewModel.canSubmit) {
                    if (activity.mCurrFragment is VerificationConsultationFragment) {
                        activity.controller.submit()
                    }
                    if (activity.mCurrFragment is VerificationPersonalInfoFragment) {
                        activity.controller.submit()
                    }
                }
            }
            else -> {
                if (activity.viewModel.canProceed) {
                    if (activity.mCurrFragment is VerificationConsultationFragment) {
                        activity.controller.submit()
                    }
                }
            }
        }
    }
}
