package unnamed

import android.view.View

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.extensions.getFragmentDrawable
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.VerificationPersonalInfoFragment

class PersonalInfoToggleListener(val fragment: VerificationPersonalInfoFragment, val kind: Int)
    : View.OnClickListener {
    override fun onClick(view: View) {
        // Kind 0 toggles the first section. Any other value toggles the second.
        when (kind) {
            0 -> {
                val fragment = fragment
                val binding = fragment.binding
                val binding2 = fragment.binding
                // Only VISIBLE counts as shown. INVISIBLE is treated as hidden and becomes
                // VISIBLE.
                binding.firstRecyclerView.visibility = if (binding2.firstRecyclerView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                val binding3 = fragment.binding
                val binding22 = fragment.binding
                // The divider flips separately from the list. The two stay in step only if they
                // start in the same state.
                binding3.firstDividerView.visibility = if (binding22.firstDividerView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                val binding4 = fragment.binding
                val fragment2 = fragment
                val binding23 = fragment.binding
                // The arrow is read after the toggle, so a now-visible list gets the collapse
                // arrow.
                binding4.firstImageView.setImageDrawable(
                    fragment2.getFragmentDrawable(
                        if (binding23.firstRecyclerView.visibility == View.VISIBLE) R.drawable.ic_profile_collapse_arrow else R.drawable.ic_profile_expand_arrow
                    )
                )
            }

            else -> {
                val fragment = fragment
                val binding = fragment.binding
                val binding2 = fragment.binding
                binding.secondRecyclerView.visibility = if (binding2.secondRecyclerView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                val binding3 = fragment.binding
                val binding22 = fragment.binding
                binding3.secondDividerView.visibility = if (binding22.secondDividerView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                val binding4 = fragment.binding
                val fragment2 = fragment
                val binding23 = fragment.binding
                binding4.secondImageView.setImageDrawable(
                    fragment2.getFragmentDrawable(
                        if (binding23.secondRecyclerView.visibility == View.VISIBLE) R.drawable.ic_profile_collapse_arrow else R.drawable.ic_profile_expand_arrow
                    )
                )
            }
        }
    }
}
