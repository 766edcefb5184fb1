/*
 * Opens the fragment's time picker for one of four session fields in the availability dialog:
 * selector 0 and 1 pick session 1 from and to, 2 picks session 2 from, and any other value picks
 * session 2 to.
 */
package unnamed

import android.view.View
import com.talrilor.kivihealth.databinding.DialogAvailabilityConsultationBinding
import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationFragment

class AvailabilityTimeClickListener(
	val fragment: VerificationConsultationFragment,
	val dialogBinding: DialogAvailabilityConsultationBinding, val selector: Int
) : View.OnClickListener {
	override fun onClick(v: View?) {
		when (selector) {
			0 -> {
				fragment.pickTime(dialogBinding.spinnerSession1From)
			}
			1 -> {
				fragment.pickTime(dialogBinding.spinnerSession1To)
			}
			2 -> {
				fragment.pickTime(dialogBinding.spinnerSession2From)
			}
			else -> {
				fragment.pickTime(dialogBinding.spinnerSession2To)
			}
		}
	}
}
