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
}
