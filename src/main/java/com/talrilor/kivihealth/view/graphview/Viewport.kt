package com.talrilor.kivihealth.view.graphview

/**
 * The part of the data a GraphView shows. Bounds follow the series unless set by hand
 * (X and Y apart); scrolling moves the X window with a finger drag.
 */
class Viewport(private val graphView: GraphView) {
    private var manualMinX = 0.0
    private var manualMaxX = 0.0
    private var manualMinY = 0.0
    private var manualMaxY = 0.0

    var isYAxisBoundsManual = false
    var isScrollable = false
    var isYAxisScalable = false

    /** X bounds set by hand (setMinX/setMaxX) rather than following the series. */
    private var isXAxisBoundsManual = false
    private var isScrollableY = false
    private var isScalable = false

    fun setXAxisBoundsManual(manual: Boolean) {
        isXAxisBoundsManual = manual
    }

    fun setScrollableY(scrollable: Boolean) {
        isScrollableY = scrollable
    }

    fun setScalable(scalable: Boolean) {
        isScalable = scalable
        if (scalable) isScrollable = true
    }

    fun setMinX(value: Double) {
        manualMinX = value
    }

    fun setMaxX(value: Double) {
        manualMaxX = value
    }

    fun setMinY(value: Double) {
        manualMinY = value
    }

    fun setMaxY(value: Double) {
        manualMaxY = value
    }

    /** The shown X range's start: the hand-set value, or the lowest X of the series. */
    fun getMinX(completeRange: Boolean): Double =
        if (isXAxisBoundsManual && !completeRange) manualMinX else graphView.series.filter { !it.isEmpty() }.minOfOrNull { it.minX } ?: 0.0

    fun getMaxX(completeRange: Boolean): Double =
        if (isXAxisBoundsManual && !completeRange) manualMaxX else graphView.series.filter { !it.isEmpty() }.maxOfOrNull { it.maxX } ?: 0.0

    fun getMinY(completeRange: Boolean): Double =
        if (isYAxisBoundsManual && !completeRange) manualMinY else graphView.series.filter { !it.isEmpty() }.minOfOrNull { it.minY } ?: 0.0

    fun getMaxY(completeRange: Boolean): Double =
        if (isYAxisBoundsManual && !completeRange) manualMaxY else graphView.series.filter { !it.isEmpty() }.maxOfOrNull { it.maxY } ?: 0.0

    /** Moves the X window by [dx] data units (a drag), when scrolling is on. */
    internal fun scrollBy(dx: Double) {
        if (!isScrollable) return
        if (!isXAxisBoundsManual) {
            manualMinX = getMinX(true)
            manualMaxX = getMaxX(true)
            isXAxisBoundsManual = true
        }
        manualMinX += dx
        manualMaxX += dx
        graphView.invalidate()
    }

    /** Redraws after the bounds changed. */
    fun refreshMove() {
        graphView.invalidate()
    }
}
