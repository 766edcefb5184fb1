/*
 * Runnable that performs one of three small view actions on target, chosen by kind. Target is cast
 * to the type that kind needs, so a mismatched pair throws. Any other kind does nothing.
 */
package unnamed

import com.talrilor.kivihealth.databinding.FragmentTestsBinding
import com.talrilor.kivihealth.ui.editprofile.eduexp.specialization.SpecializationViewAdapter
import com.talrilor.kivihealth.ui.ehr.pad.tests.TestsFragment
import com.talrilor.kivihealth.video.VideoCallsActivity

class DeferredViewAction(val target: Any?, val kind: Int) : Runnable {

    // kind selects which deferred action runs on target
    override fun run() {
        when (kind) {
            0 -> {
                val holder = target as SpecializationViewAdapter.MyViewHolder
                holder.binding.specializationSpinner.setOnItemSelectedListener(holder.itemSelectedListener)
            }
            6 -> {
                val fragment = target as TestsFragment
                val editText = (fragment.binding!! as FragmentTestsBinding).prescriptionBinding.editTemplateName
                // Moves the cursor past the field's current text, for example to position 12 when
                // it holds 12 characters.
                editText.setSelection((fragment.binding!! as FragmentTestsBinding).prescriptionBinding.editTemplateName.text.length)
            }
            // The call screen's delayed start: permissions first, then the ongoing-call notice.
            8 -> (target as VideoCallsActivity).run {
                requestPermissions()
                showBackgroundNotification()
            }
        }
    }
}
