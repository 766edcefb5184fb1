/*
 * Click handlers for the full consent-form view, both acting on the view model's selected form.
 */
package unnamed

import android.view.View
import androidx.core.os.bundleOf
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.fullview.ConsentFullViewFragment
import com.talrilor.kivihealth.utils.navigation.RouteDestination

class EditConsentClickListener(private val fragment: ConsentFullViewFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Navigates to the edit screen with the selected form under the key edit_consent, even
        // when no form is selected.
        fragment.viewModel.navigate(
            RouteDestination.ClinicSettingsFlow.EditConsentFragment.instance,
            bundleOf(Pair("edit_consent", fragment.viewModel.selectedConsentForm))
        )
    }
}

class SetAsDefaultClickListener(private val fragment: ConsentFullViewFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Nothing is marked when no form is selected.
        fragment.viewModel.selectedConsentForm?.let {
            fragment.viewModel.markAsDefault(it)
        }
    }
}
