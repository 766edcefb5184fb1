/*
 * Holds the display values of one vaccination row for data binding. Every property is bindable,
 * but only expandState notifies by itself: setting it also picks the arrow drawable and announces
 * two ids. Every other property needs the caller to call notifyPropertyChanged after assigning it,
 * as the adapter does.
 */
package com.talrilor.kivihealth.ui.vaccination

import android.graphics.drawable.Drawable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.KiviApplication

@StabilityInferred(parameters = 0)
class VaccinationScheduleAdapterObserver : BaseObservable() {

    // Also updates the arrow drawable and notifies both bound properties (generated BR ids).
    @get:Bindable
    var expandState = 0
        set(state) {
            field = state
            // arrowDrawable is set only here. State 0 gives the collapse arrow, and any other
            // value, such as View.GONE (8), gives the expand arrow.
            arrowDrawable = ContextCompat.getDrawable(
                KiviApplication.getInstance(),
                if (state == 0) R.drawable.ic_profile_collapse_arrow else R.drawable.ic_profile_expand_arrow
            )
            notifyPropertyChanged(BR.collapseExpandIcon)
            notifyPropertyChanged(BR.viewCollapseExpand)
        }
    @get:Bindable
    var arrowDrawable: Drawable? = null
        /**
         * Read-only outside the class, so the drawable can change only through expandState.
         */
        private set
    @get:Bindable
    var vaccineName: String? = null
    @get:Bindable
    var doseDate: String? = null
    @get:Bindable
    var dueDate: String? = null
    @get:Bindable
    var doseNote: String? = null
    @get:Bindable
    var statusText: String? = null
    @get:Bindable
    var doseCode: String? = null
    @get:Bindable
    var formattedDate: String? = null
    /**
     * A resolved color int, not a resource id; the adapter passes ContextCompat.getColor results.
     */
    @get:Bindable
    var statusColor = 0
    @get:Bindable
    var statusIcon: Drawable? = null
    @get:Bindable
    var pendingVisibility = 0
    @get:Bindable
    var reminderVisibility = 0
    @get:Bindable
    var setReminderVisibility = 0
    @get:Bindable
    var noteVisibility = 0
    @get:Bindable
    var reminderText: String? = null
    @get:Bindable
    var isCompleted = false
    @get:Bindable
    var isEditable = false
}
