package com.talrilor.kivihealth.view.graphview.series

import android.graphics.Canvas
import com.talrilor.kivihealth.view.graphview.GraphView

/** A data series a GraphView draws. */
interface Series<E : DataPointInterface> {
    val dataPoints: MutableList<E>
    val minX: Double
    val maxX: Double
    val minY: Double
    val maxY: Double

    fun isEmpty(): Boolean

    /** The points between [from] and [until], with one point beyond each end. */
    fun getValuesInRange(from: Double, until: Double): Iterator<E>

    /** A tap at these view coordinates. */
    fun onTap(x: Float, y: Float)

    /** Draws the series into the graph's content area. */
    fun draw(graphView: GraphView, canvas: Canvas)
}
