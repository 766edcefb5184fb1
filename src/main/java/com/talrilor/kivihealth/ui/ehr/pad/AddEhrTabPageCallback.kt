/*
 * Runs on each ViewPager2 page change: it clears focus from the activity's focused view, then
 * posts a main-thread task 100 ms later. That task hides the soft keyboard for the fragment's
 * window, but only if the fragment still has a view.
 */
package com.talrilor.kivihealth.ui.ehr.pad

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import androidx.viewpager2.widget.ViewPager2

class AddEhrTabPageCallback(private val advicesFragment: AddEhrTabFragment) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        advicesFragment.requireActivity().currentFocus?.clearFocus()
        Handler(Looper.getMainLooper()).postDelayed({
            advicesFragment.view?.let { view ->
                val inputMethodManager = advicesFragment.requireContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }, 100)
    }
}
