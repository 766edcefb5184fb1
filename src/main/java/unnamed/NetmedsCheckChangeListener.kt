package unnamed

import android.widget.CompoundButton
import com.talrilor.kivihealth.databinding.LayoutNetmedsConsultationSettingsBinding
import com.talrilor.kivihealth.ui.clinicsettings.netmedsConsultation.NetmedsConsultationFragment

/**
 * Recolors one checkbox's text to follow isChecked. 0 and 2 target checkbox2, 3 targets checkbox3,
 * and 1 and any other value target checkbox1. buttonView is ignored, so the recolored box may not
 * be the one toggled.
 */
class NetmedsCheckChangeListener(
    private val fragment: NetmedsConsultationFragment,
    private val binding: LayoutNetmedsConsultationSettingsBinding,
    private val caseIndex: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when(caseIndex) {
            0 -> {
                val checkBox2 = binding.checkBox2
                fragment.setCheckBoxTextColor(checkBox2, isChecked)
            }
            1 -> {
                val checkBox1 = binding.checkBox1
                fragment.setCheckBoxTextColor(checkBox1, isChecked)
            }
            2 -> {
                val checkBox2 = binding.checkBox2
                fragment.setCheckBoxTextColor(checkBox2, isChecked)
            }
            3 -> {
                val checkBox3 = binding.checkBox3
                fragment.setCheckBoxTextColor(checkBox3, isChecked)
            }
            else -> {
                val checkBox1 = binding.checkBox1
                fragment.setCheckBoxTextColor(checkBox1, isChecked)
            }
        }
    }
}
