/*
 * Holds a start and end pair as plain fields. Changing them sends no binding notifications.
 */
package com.talrilor.kivihealth.ui.ehr.pad

import androidx.databinding.BaseObservable

class SegmentBaseObserver : BaseObservable() {
    @JvmField
    var start: Int = 0

    @JvmField
    var end: Int = 0
}
