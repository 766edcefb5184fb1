/*
 * Flips one checkbox of the SMS patient settings on click, with selectors in reverse row order: 0
 * toggles the third row, 1 the second, and any other value the first.
 */
package unnamed

import android.view.View
import com.talrilor.kivihealth.databinding.FragmentSmsPatientSettingBinding

class SmsSettingToggleListener(val binding: FragmentSmsPatientSettingBinding, val selector: Int) : View.OnClickListener {
	override fun onClick(v: View?) {
		when(selector){
			0 -> {
				binding.thirdSettingRow.checkBox.apply {
					isChecked = !isChecked
				}
			}
			1 -> {
				binding.secondSettingRow.checkBox.apply {
					isChecked = !isChecked
				}
			}
			else -> {
				binding.firstSettingRow.checkBox.apply {
					isChecked = !isChecked
				}
			}
		}
	}
}
