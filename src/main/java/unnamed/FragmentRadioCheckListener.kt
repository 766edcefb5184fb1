/*
 * A radio group listener shared by four fragment screens, with the kind choosing the screen. Kinds
 * 0 and 1 show or hide a settings group when the enable option is picked. Kind 2 records a
 * before-food or after-food choice as two opposite flags, and any other kind stores the selected
 * gender. The fragment is cast to the screen that matches the kind, so a mismatched pair throws
 * ClassCastException on the first selection.
 */
package unnamed

import android.view.View
import android.widget.RadioGroup
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentAutoCaseIdBinding
import com.talrilor.kivihealth.databinding.FragmentIpdBinding
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.autocaseid.AutoCaseIdFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.ipd.IPDFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_action.MedicalEHRMedicineActionFragment
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.VerificationPersonalInfoFragment

class FragmentRadioCheckListener(private val fragment: BaseFragment<*, *>, private val kind: Int) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (kind) {
            0 -> {
                ((fragment as AutoCaseIdFragment).binding as FragmentAutoCaseIdBinding).group.apply {
                    // Any checked id other than the enable option hides the group, including -1
                    // when the group's selection is cleared.
                    visibility = if (checkedId == R.id.radioEnableAutoCaseId) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
            1 -> {
                ((fragment as IPDFragment).binding as FragmentIpdBinding).autoIpdGroup.apply {
                    // Kind 1 follows the same rule for the IPD screen: only the auto IPD enable
                    // option shows autoIpdGroup.
                    visibility = if (checkedId == R.id.radioEnableAutoIpd) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
            2 -> {
                (fragment as MedicalEHRMedicineActionFragment).apply {
                    // The two flags are always set as opposites; an id that matches neither option
                    // leaves both unchanged.
                    if (checkedId == R.id.beforefood) {
                        isActiveStatus = true
                        isInactiveStatus = false

                    } else if (checkedId == R.id.afterfood) {
                        isActiveStatus = false
                        isInactiveStatus = true

                    }
                }
            }
            else -> {
                (fragment as VerificationPersonalInfoFragment).apply {
                    // gender changes only for the male or female ids; any other id keeps the last
                    // stored value.
                    if (checkedId == R.id.radioMale) {
                        gender = "Male"
                    } else if (checkedId == R.id.radioFemale) {
                        gender = "Female"
                    }
                }
            }
        }

    }

}
