package unnamed

import android.view.View
import android.widget.CompoundButton
import com.talrilor.kivihealth.databinding.FragmentCalendarClinicSettingBinding

/**
 * Both variants behave alike. A checked toggle shows constraintLayout2, and an unchecked one sets it
 * GONE so it takes no layout space.
 */
class TelemedicineCheckedListener(val binding: FragmentCalendarClinicSettingBinding, val variant: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (variant) {
            0 -> {
                binding.constraintLayout2.setVisibility(if (isChecked) View.VISIBLE else View.GONE)
            }

            else -> {
                binding.constraintLayout2.setVisibility(if (isChecked) View.VISIBLE else View.GONE)
            }
        }
    }
}
