/*
 * Holds the bindable display state for the schedule screen: date text, title, item counts and
 * visibility flags. The plain setters send no change events. Callers such as the activity call
 * notifyPropertyChanged with BR ids after changing a field.
 */
package com.talrilor.kivihealth.ui.vaccination

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.talrilor.kividoctors.BR

class VaccinationScheduleActivityObserver : BaseObservable() {
    @get:Bindable
    var selectedDate: String? = null
    @get:Bindable
    var itemCount: Int = 0
    @get:Bindable
    var lastItemCount: Int = 0
    @get:Bindable
    var listVisibility: Int= 0
    @Bindable
    var title: String? = null
    @get:Bindable
    var noDoseVisibility: Int = 0
    /**
     * Sets both counts and listVisibility, then notifies three ids. For example, 8 gives VISIBLE
     * and 0 gives GONE.
     */
    fun updateItemCount(count: Int) {
        itemCount = count
        lastItemCount = count
        // Property ids are those of the generated BR class
        notifyPropertyChanged(BR.administrateVisibility)
        listVisibility = if (count == 0) View.GONE else View.VISIBLE
        notifyPropertyChanged(BR.vaccineNotFoundVisibility)
        notifyPropertyChanged(BR.recyclerViewVisibility)
    }
    @get:Bindable
    var spinnerVisibility: Int = 0

}
