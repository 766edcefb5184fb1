/*
 * Checked-change handler for the consultation settings check boxes: each caseIndex maps to one
 * check box in the binding, and the fragment recolours that box's text to follow the new checked
 * state.
 */
package unnamed

import android.widget.CompoundButton
import com.talrilor.kivihealth.databinding.LayoutNetmedsConsultationSettingsBinding
import com.talrilor.kivihealth.ui.clinicsettings.netmedsConsultation.NetmedsConsultationFragment

class NetmedsCheckChangeListener(
    private val fragment: NetmedsConsultationFragment,
    private val binding: LayoutNetmedsConsultationSettingsBinding,
    private val caseIndex: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Mapping: 0 and 2 go to checkBox2, 1 and the default go to checkBox1, and 3 goes to
        // checkBox3; buttonView is not used, so the target depends only on caseIndex.
        when(caseIndex) {
            0 -> {
                fragment.setCheckBoxTextColor(binding.checkBox2, isChecked)
            }
            1 -> {
                fragment.setCheckBoxTextColor(binding.checkBox1, isChecked)
            }
            2 -> {
                fragment.setCheckBoxTextColor(binding.checkBox2, isChecked)
            }
            3 -> {
                fragment.setCheckBoxTextColor(binding.checkBox3, isChecked)
            }
            else -> {
                fragment.setCheckBoxTextColor(binding.checkBox1, isChecked)
            }
        }
    }
}
