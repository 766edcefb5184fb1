/*
 * Holds the bindable state of the investigation screen: the expand state and arrow icon of the
 * dates and parameters sections, plus the displayed date. Each setter method stores a View
 * visibility value and notifies the visibility property. It then picks the matching arrow and
 * notifies the icon property.
 */
package com.talrilor.kivihealth.ui.investigationReport

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.KiviApplication

class InvestigationBaseObservable : BaseObservable() {
    /**
     * The private setters mean each state and its arrow change together, only through the two
     * methods below.
     */
    var paramsExpandState: Int = 0
        private set
    var paramsArrow: Drawable? = null
        private set
    var datesExpandState: Int = 0
        private set
    var datesArrow: Drawable? = null
        private set
    /**
     * Setting date raises no notification, so callers must follow it with
     * notifyPropertyChanged(BR.dateToShow), as updateReport does.
     */
    var date: String? = null
        set

    // the numbers passed to notifyPropertyChanged are data-binding property ids

    fun setDatesExpanded(state: Int) {
        datesExpandState = state
        notifyPropertyChanged(BR.customReportVisibility)
        // Only View.VISIBLE gets the expand arrow. Every other value, INVISIBLE included, gets the
        // collapse arrow.
        datesArrow = ContextCompat.getDrawable(
            KiviApplication.getInstance(), if (state == View.VISIBLE) R.drawable.ic_profile_expand_arrow
            else R.drawable.ic_profile_collapse_arrow
        )
        notifyPropertyChanged(BR.customReportIcon)
    }

    fun setParamsExpanded(state: Int) {
        paramsExpandState = state
        notifyPropertyChanged(BR.velnovelReportVisibility)
        paramsArrow = ContextCompat.getDrawable(
            KiviApplication.getInstance(), if (state == View.VISIBLE) R.drawable.ic_profile_expand_arrow
            else R.drawable.ic_profile_collapse_arrow
        )
        notifyPropertyChanged(BR.velnovelReportIcon)
    }


}
