/*
 * Click listener for a setting row that flips its check box. Both type values do the same thing:
 * they set binding's box to the opposite of the state read from holder.binding.
 */
package unnamed

import android.view.View

import com.talrilor.kivihealth.databinding.LayoutSettingItemRowBinding
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.setting.SettingAdapter

class SettingRowClickListener(
    val binding: LayoutSettingItemRowBinding,
    val holder: SettingAdapter.SettingViewHolder,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                binding.checkBox.isChecked = !holder.binding.checkBox.isChecked
            }

            else -> {
                binding.checkBox.isChecked = !holder.binding.checkBox.isChecked
            }

        }
    }

}
