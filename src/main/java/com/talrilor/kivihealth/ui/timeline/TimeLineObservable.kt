package com.talrilor.kivihealth.ui.timeline

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.talrilor.kividoctors.BR

class TimeLineObservable : BaseObservable() {
    @get:Bindable
    var filterType: Int = FILTER_NONE

    @Bindable
    var filterVisibility:Int = View.VISIBLE

    @Bindable
    fun getIsFilterEnable(): Boolean {
        // Every type other than FILTER_NONE counts as an active filter.
        return filterType != FILTER_NONE
    }

    /** Whether the "no data" view shows; BR 641. */
    var emptyVisibility: Int = View.GONE
    /** True until the first list of the selected tab has arrived. */
    var loading: Boolean = true

    fun setNoDataVisibility(visibility: Int) {
        emptyVisibility = visibility
        notifyPropertyChanged(BR.viewNoDataVisibility)
    }

    fun hideLoader() {
        loading = false
    }

    fun notifyReset() {
        notifyPropertyChanged(BR.noInternetViewVisibility)
    }

    /**
     * Called when the user filters the timeline.
     * */
    fun updateFilterType(type: Int) {
        // The type is assigned before both notifications so bound views read the new value.
        filterType = type
        notifyPropertyChanged(BR.viewNoDataVisibility)
        notifyPropertyChanged(BR.recyclerViewVisibility)
    }

    companion object {
        /**
         * No filter are currently active an all event are showed.
         * */
        const val FILTER_NONE = 0
    }
}
