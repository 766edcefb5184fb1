package org.galsavik.telemedicine.util.dotindicator

import android.content.res.Resources
import kotlin.math.roundToInt

/** Sizes of the page dots. */
object DotIndicatorUtils {
    /** Density-independent pixels to pixels on this device's screen. */
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
