package com.talrilor.kivihealth.view.graphview.series

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import com.talrilor.kivihealth.view.graphview.GraphView

/**
 * A line through the points, in [color] and [thickness] px, with dots on the points when
 * [isDrawDataPoints] and the area under the line filled when [isDrawBackground].
 */
class LineGraphSeries<E : DataPointInterface>(data: Array<E>) : BaseSeries<E>(data) {
    var thickness = 5
    var isDrawDataPoints = false
    var dataPointsRadius = 10f
    var isDrawBackground = false
    var backgroundColor = 0x330000FF

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    override fun draw(graphView: GraphView, canvas: Canvas) {
        if (isEmpty()) return
        val viewport = graphView.viewport
        val area = graphView.contentRect
        val minX = viewport.getMinX(false)
        val maxX = viewport.getMaxX(false)
        val minY = viewport.getMinY(false)
        val maxY = viewport.getMaxY(false)
        if (maxX <= minX || maxY <= minY) return

        path.reset()
        var first = true
        var firstX = 0f
        var lastX = 0f
        val points = ArrayList<Pair<Float, Float>>()
        val values = getValuesInRange(minX, maxX)
        while (values.hasNext()) {
            val p = values.next()
            if (p.x.isNaN() || p.y.isNaN()) continue
            val px = (area.left + (p.x - minX) / (maxX - minX) * area.width()).toFloat()
            val py = (area.bottom - (p.y - minY) / (maxY - minY) * area.height()).toFloat()
            if (first) {
                path.moveTo(px, py)
                firstX = px
                first = false
            } else {
                path.lineTo(px, py)
            }
            lastX = px
            points.add(px to py)
            addPointLocation(px, py, p)
        }
        canvas.save()
        canvas.clipRect(area)
        if (isDrawBackground && points.size > 1) {
            val fill = Path(path)
            fill.lineTo(lastX, area.bottom)
            fill.lineTo(firstX, area.bottom)
            fill.close()
            paint.style = Paint.Style.FILL
            paint.color = backgroundColor
            canvas.drawPath(fill, paint)
        }
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = thickness.toFloat()
        paint.color = color
        canvas.drawPath(path, paint)
        if (isDrawDataPoints) {
            paint.style = Paint.Style.FILL
            for ((px, py) in points) canvas.drawCircle(px, py, dataPointsRadius, paint)
        }
        canvas.restore()
    }
}
