/*
 * Flips the row's checkbox on click. All three selector branches do the same thing, so the
 * selector never changes the result.
 */
package unnamed

import android.view.View
import com.talrilor.kivihealth.databinding.LayoutSettingItemRowBinding

class SettingRowToggleListener(val binding: LayoutSettingItemRowBinding, val selector: Int) : View.OnClickListener {
	override fun onClick(v: View?) {
		when(selector){
			0 -> {
				binding.checkBox.isChecked = !binding.checkBox.isChecked
			}
			1 -> {
				binding.checkBox.isChecked = !binding.checkBox.isChecked
			}
			else -> {
				binding.checkBox.isChecked = !binding.checkBox.isChecked
			}
		}
	}
}
