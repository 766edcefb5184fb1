/*
 * Runnable whose mode picks one action on an AddEhrTabFragment: 0 moves the view pager to the
 * medicine tab, 1 clears the activity flag, and any other value hides the keyboard.
 */
package unnamed

import com.talrilor.kivihealth.ui.ehr.pad.AddEhrTabFragment
import com.talrilor.kivihealth.ui.ehr.pad.medicines.MedicineTabFragment
import com.talrilor.kivihealth.ui.viewpager_adapter.FragmentViewPagerAdapter
import com.talrilor.kivihealth.utils.KiviUtils

class AddEhrTabRunnable(val mode: Int, val owner: AddEhrTabFragment) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                // The pager is left unchanged when the fragment reports no binding.
                if (owner.hasBinding())
                    owner.binding.run {
                        viewPager.setCurrentItem(viewPager.adapter?.run {
                            var pos = 0
                            with(this as FragmentViewPagerAdapter) {
                                // Scans the pages in order, and return@with leaves the scan at the
                                // first MedicineTabFragment. With pages [A, Medicine, Medicine],
                                // pos is 1. With no match, pos stays 0, and a null adapter also
                                // gives 0. The cast throws unless the adapter is a
                                // FragmentViewPagerAdapter.
                                repeat(itemCount) {
                                    if (getFragment(it) is MedicineTabFragment) {
                                        pos = it
                                        return@with
                                    }
                                }
                            }

                            return@run pos
                        }
                                ?: 0)
                    }
            }
            1 -> owner.setActivityFlagValue(false)
            else -> KiviUtils.hideKeyboard(owner.requireActivity())
        }
    }

}
