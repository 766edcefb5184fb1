/*
 * Click listener that flips the checked state of the telemedicine layout's checkBox. Every mode,
 * listed or not, makes the same flip, so each click inverts whatever state the box had.
 */
package unnamed

import android.view.View
import com.talrilor.kivihealth.databinding.LayoutTelemedicineBinding

class TelemedicineToggleListener(
    private val binding: LayoutTelemedicineBinding,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> binding.checkBox.isChecked = !binding.checkBox.isChecked
            1 -> binding.checkBox.isChecked = !binding.checkBox.isChecked
            2 -> binding.checkBox.isChecked = !binding.checkBox.isChecked
            3 -> binding.checkBox.isChecked = !binding.checkBox.isChecked
            4 -> binding.checkBox.isChecked = !binding.checkBox.isChecked
            else -> binding.checkBox.isChecked = !binding.checkBox.isChecked
        }
    }
}
