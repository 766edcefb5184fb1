/*
 * Toggles one of two collapsible sections on the verification personal info screen, chosen by
 * kind: 0 for the first list and any other value for the second. Each click flips the list and its
 * divider between shown and gone. It then sets the arrow to collapse when the list ends up visible
 * and to expand otherwise.
 */
package unnamed

import android.view.View

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.extensions.getFragmentDrawable
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.VerificationPersonalInfoFragment

class PersonalInfoToggleListener(val fragment: VerificationPersonalInfoFragment, val kind: Int)
    : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val binding = fragment.binding
                // Anything not VISIBLE, including INVISIBLE, becomes VISIBLE; the divider flips
                // based on its own state, so if it ever differs from the list, the two stay out of
                // step.
                binding.firstRecyclerView.visibility = if (binding.firstRecyclerView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                binding.firstDividerView.visibility = if (binding.firstDividerView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                // The icon is chosen after the flip, so it reflects the new state.
                binding.firstImageView.setImageDrawable(
                    fragment.getFragmentDrawable(
                        if (binding.firstRecyclerView.visibility == View.VISIBLE) R.drawable.ic_profile_collapse_arrow else R.drawable.ic_profile_expand_arrow
                    )
                )
            }

            else -> {
                val binding = fragment.binding
                binding.secondRecyclerView.visibility = if (binding.secondRecyclerView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                binding.secondDividerView.visibility = if (binding.secondDividerView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                binding.secondImageView.setImageDrawable(
                    fragment.getFragmentDrawable(
                        if (binding.secondRecyclerView.visibility == View.VISIBLE) R.drawable.ic_profile_collapse_arrow else R.drawable.ic_profile_expand_arrow
                    )
                )
            }
        }
    }
}
