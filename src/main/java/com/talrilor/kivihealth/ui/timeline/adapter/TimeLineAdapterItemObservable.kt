/*
 * Bindable state for one procedure row. Plain property assignments do not notify, so callers
 * follow each change with notifyPropertyChanged.
 */
package com.talrilor.kivihealth.ui.timeline.adapter

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.talrilor.kividoctors.BR
import unnamed.MiscHelpers

class TimeLineAdapterItemObservable: BaseObservable() {
    @Bindable
    var title=""

    @Bindable
    var notes=""

    @Bindable
    var notesVisibility=0

    @Bindable
    var instructionsVisibility=0

    @Bindable
    @JvmField
    var detailText=""

    @Bindable
    var detailVisibility=0

    @Bindable
    var statusText=""

    fun setDetailText(txt: String?){
        detailText= MiscHelpers.concatStrings(txt,":")
        notifyPropertyChanged(BR.detailText)
    }
}
