package com.talrilor.kivihealth.view.graphview

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

/** The grid lines and the axis labels of a GraphView. */
class GridLabelRenderer(val graphView: GraphView) {
    enum class GridStyle {
        BOTH, VERTICAL, HORIZONTAL, NONE;

        fun drawHorizontal() = this == BOTH || this == HORIZONTAL
        fun drawVertical() = this == BOTH || this == VERTICAL
    }

    var labelFormatter: LabelFormatter = DefaultLabelFormatter()
        set(value) {
            field = value
            value.viewport = graphView.viewport
        }
    var labelPadding = 10
    var isPaddingEnabled = true
    var numHorizontalLabels = 5
    var numVerticalLabels = 5
    var gridStyle = GridStyle.BOTH
    var gridColor = Color.LTGRAY
    var horizontalLabelsColor = Color.DKGRAY
    var verticalLabelsColor = Color.DKGRAY
    var isHorizontalLabelsVisible = true
    var isVerticalLabelsVisible = true
    var textSize = 14 * graphView.resources.displayMetrics.scaledDensity

    private val gridPaint = Paint()
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Applies the colours and sizes set above. */
    fun reloadStyles() {
        gridPaint.color = gridColor
        gridPaint.strokeWidth = 1f
        labelPaint.textSize = textSize
        graphView.invalidate()
    }

    init {
        reloadStyles()
    }

    /** Room the labels take at the left (vertical labels) and bottom (horizontal labels). */
    internal val leftSpace: Int get() = if (isVerticalLabelsVisible) (textSize * 3).toInt() + labelPadding else 0
    internal val bottomSpace: Int get() = if (isHorizontalLabelsVisible) textSize.toInt() + labelPadding else 0

    internal fun draw(canvas: Canvas) {
        gridPaint.color = gridColor
        val area = graphView.contentRect
        val viewport = graphView.viewport
        val minX = viewport.getMinX(false)
        val maxX = viewport.getMaxX(false)
        val minY = viewport.getMinY(false)
        val maxY = viewport.getMaxY(false)
        val rows = maxOf(numVerticalLabels - 1, 1)
        for (i in 0..rows) {
            val y = area.bottom - area.height() * i / rows
            if (gridStyle.drawHorizontal()) canvas.drawLine(area.left, y, area.right, y, gridPaint)
            if (isVerticalLabelsVisible && numVerticalLabels > 0) {
                labelPaint.color = verticalLabelsColor
                labelPaint.textAlign = Paint.Align.RIGHT
                val value = minY + (maxY - minY) * i / rows
                canvas.drawText(labelFormatter.formatLabel(value, false), area.left - labelPadding / 2f, y, labelPaint)
            }
        }
        val cols = maxOf(numHorizontalLabels - 1, 1)
        for (i in 0..cols) {
            val x = area.left + area.width() * i / cols
            if (gridStyle.drawVertical()) canvas.drawLine(x, area.top, x, area.bottom, gridPaint)
            if (isHorizontalLabelsVisible && numHorizontalLabels > 0) {
                labelPaint.color = horizontalLabelsColor
                labelPaint.textAlign = Paint.Align.CENTER
                val value = minX + (maxX - minX) * i / cols
                canvas.drawText(labelFormatter.formatLabel(value, true), x, area.bottom + textSize + labelPadding / 2f, labelPaint)
            }
        }
    }
}
