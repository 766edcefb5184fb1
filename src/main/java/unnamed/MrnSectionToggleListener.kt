/*
 * Toggles one of two collapsible lists in MrnVerificationFragment. Action 0 flips recyclerView and
 * its arrow imageView, and any other action flips recyclerView2 and imageView2. Each arrow is
 * chosen after the visibility change, so a list just shown gets the collapse arrow and a list just
 * hidden gets the expand arrow.
 */
package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.databinding.FragmentMrnVerificationBinding
import com.talrilor.kivihealth.extensions.getFragmentDrawable
import com.talrilor.kivihealth.ui.mrnverification.MrnVerificationFragment

/**
 * Generated adapter for click handlers in MrnVerificationFragment.
 */
internal class MrnSectionToggleListener(
    private val fragment: MrnVerificationFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {

            0 -> {
                val binding = fragment.binding as FragmentMrnVerificationBinding

                // isVisible is true only for VISIBLE, so a list that was INVISIBLE also becomes
                // VISIBLE.
                binding.recyclerView.visibility = if (binding.recyclerView.isVisible) View.GONE else View.VISIBLE
                fragment.binding.imageView.setImageDrawable(
                    ContextCompat.getDrawable(KiviApplication.getInstance(), if (fragment.binding.recyclerView.isVisible) R.drawable.ic_profile_collapse_arrow else R.drawable.ic_profile_expand_arrow))

            }

            else -> {
                val binding = fragment.binding as FragmentMrnVerificationBinding

                binding.recyclerView2.visibility = if (binding.recyclerView2.isVisible) View.GONE else View.VISIBLE
                fragment.binding.imageView2.setImageDrawable(fragment.getFragmentDrawable(if (fragment.binding.recyclerView2.isVisible) R.drawable.ic_profile_collapse_arrow else R.drawable.ic_profile_expand_arrow))
            }

        }
    }
}
