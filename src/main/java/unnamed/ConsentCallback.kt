/*
 * Turns a one-argument callback into a consent-form deletion request, using callbackFieldType to
 * choose which fragment type owns the view model and whether a completion step runs. The data
 * argument only decides whether the call happens: any non-null string triggers deleteConsent, and
 * its content is never read.
 */
package unnamed

import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.model.response.ConsentForm
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.ConsentFormFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.ConsentFormViewModel
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.fullview.ConsentFullViewFragment

import kotlin.jvm.functions.Function1

class ConsentCallback(
  @JvmField val fragment: BaseFragment<*, *>,
  @JvmField val consentFormId: Int,
  @JvmField val consentForm: ConsentForm,
  @JvmField val callbackFieldType: Int
) : Function1<Any?, Unit> {

  /**
   * Both branches cast fragment first, so a callbackFieldType that does not match the fragment's
   * real class throws ClassCastException. Null data does nothing.
   */
  override fun invoke(data: Any?) {
    when (callbackFieldType) {
      // Type 0 passes null as the completion, so nothing runs after the deletion from here.
      0 -> {
        fragment as ConsentFormFragment
        (data as String?)?.let {
          (fragment.viewModel as ConsentFormViewModel).deleteConsent(consentFormId, consentForm, null)
        }
      }
      else -> {
        // Here completion goes to ObserverLambda with selector 12. fragment must be a
        // ConsentFullViewFragment.
        fragment as ConsentFullViewFragment
        (data as String?)?.let {
          (fragment.viewModel as ConsentFormViewModel).deleteConsent(consentFormId, consentForm) { ObserverLambda(fragment, 12)(it) }
        }
      }
    }
  }
}
