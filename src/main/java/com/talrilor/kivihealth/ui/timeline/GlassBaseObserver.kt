/*
 * Data-binding observable holding one view visibility value, starting hidden as View.GONE.
 */
package com.talrilor.kivihealth.ui.timeline

import android.view.View
import androidx.databinding.BaseObservable

class GlassBaseObserver : BaseObservable() {
    var visibility: Int = View.GONE
}
