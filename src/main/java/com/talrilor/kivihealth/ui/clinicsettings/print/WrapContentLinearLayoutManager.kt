package com.talrilor.kivihealth.ui.clinicsettings.print

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The linear layout manager the app's lists use, vertical unless an orientation is given. A
 * LinearLayoutManager does not read its context, so callers without one pass only the orientation.
 */
class WrapContentLinearLayoutManager @JvmOverloads constructor(
    context: Context?,
    orientation: Int = RecyclerView.VERTICAL
) : LinearLayoutManager(context, orientation, false) {

    constructor(orientation: Int) : this(null, orientation)
}
