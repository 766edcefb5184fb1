package com.talrilor.kivihealth.ui.home.calendar.dialog

import android.view.View
import androidx.databinding.BaseObservable

/**
 * Plain properties that never notify on their own. Callers must call notifyPropertyChanged after
 * each change.
 */
class CaseCompleteReasonsDialogObservable : BaseObservable() {
    var title: String? = null
    var subtitle: String? = null
    var selectedReasonId: String? = null
    var visibility = View.VISIBLE

    /** The reason's text, shown in the text field (BR mReasonText): the same as subtitle. */
    var reasonText: String?
        get() = subtitle
        set(value) { subtitle = value }

    /** Whether the text field shows (BR mOtherTextVisibility): the same as visibility. */
    var otherVisibility: Int
        get() = visibility
        set(value) { visibility = value }
}
