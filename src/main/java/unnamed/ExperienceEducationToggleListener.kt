/*
 * Toggles one of two collapsible lists in the fragment's binding and keeps the arrow icon in step
 * with it. When caseIndex is 0, it acts on the education list; any other value acts on the
 * additionalSpec specialization list. Each click flips the list's visibility, and then the new
 * state picks the icon.
 */
package unnamed

import android.view.View
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.extensions.getFragmentDrawable
import com.talrilor.kivihealth.ui.editprofile.eduexp.ExperienceEducationFragment

class ExperienceEducationToggleListener(
    private val fragment: ExperienceEducationFragment,
    private val caseIndex: Int,
) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (caseIndex) {
      0 -> {
        with(fragment.binding) {
          // Only VISIBLE counts as shown, so a list that is INVISIBLE or GONE becomes VISIBLE.
          education.recyclerView.visibility =
            if (education.recyclerView.visibility == View.VISIBLE) View.GONE
            else View.VISIBLE
          // The icon is chosen after the flip, so it reads the new state: now visible gives the
          // collapse arrow, now gone gives the expand arrow.
          education.collapseIcon.setImageDrawable(
              fragment.getFragmentDrawable(
                  if (education.recyclerView.visibility == View.VISIBLE) R.drawable.ic_profile_collapse_arrow
                  else R.drawable.ic_profile_expand_arrow
                                          ))
        }
      }
      else -> {
        run {
          with(fragment.binding) {
            additionalSpec.recyclerViewSpecialization.visibility =
              if (additionalSpec.recyclerViewSpecialization.visibility == View.VISIBLE) View.GONE
              else View.VISIBLE
            additionalSpec.imageCollapseExpand.setImageDrawable(
                fragment.getFragmentDrawable(
                    if (additionalSpec.recyclerViewSpecialization.visibility == View.VISIBLE) R.drawable.ic_profile_collapse_arrow
                    else R.drawable.ic_profile_expand_arrow
                                            ))
          }
        }
      }
    }
  }
}
