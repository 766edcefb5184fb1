/*
 * Keeps the previous-prescription sheet expanded: as soon as the user starts dragging it, its
 * state is set straight back to expanded, so a drag cannot collapse it.
 */
package com.talrilor.kivihealth.ui.ehr_new.prev_rx

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class PrevRxBottomSheetCallback(val bottomSheetBehavior: BottomSheetBehavior<*>) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when(newState){
            BottomSheetBehavior.STATE_DRAGGING ->{
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
