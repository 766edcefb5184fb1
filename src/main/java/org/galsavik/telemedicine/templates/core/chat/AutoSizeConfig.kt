/*
 * Holds the minimum and maximum text sizes and the step between them for auto-sizing text, with a
 * TypedValue unit that defaults to scaled pixels.
 */
package org.galsavik.telemedicine.templates.core.chat

import android.util.TypedValue

/**
 * AutoSizeTextView 属性封装
 */
data class AutoSizeConfig(
    val autoSizeMinTextSize: Int,
    val autoSizeMaxTextSize: Int,
    val autoSizeStepGranularity: Int,
    val unit: Int = TypedValue.COMPLEX_UNIT_SP,
) {
    /**
     * Builds the same text a data class would generate, listing the fields in declaration order.
     */
    override fun toString(): String = buildString {
        append("AutoSizeConfig(autoSizeMinTextSize=")
        append(autoSizeMinTextSize)
        append(", autoSizeMaxTextSize=")
        append(autoSizeMaxTextSize)
        append(", autoSizeStepGranularity=")
        append(autoSizeStepGranularity)
        // The unit prints as its raw TypedValue integer constant, not as a unit name.
        append(", unit=")
        append(unit)
        append(")")
    }
}
