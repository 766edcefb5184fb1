package com.talrilor.kivihealth.view.graphview

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.talrilor.kivihealth.view.graphview.series.Series
import kotlin.math.abs

/**
 * A line chart: the series drawn into the [viewport]'s window of the data, with the grid and
 * labels of [gridLabelRenderer]. A tap goes to the series (their tap listeners get the nearest
 * point); a horizontal drag scrolls when the viewport allows it.
 */
class GraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val series: MutableList<Series<*>> = ArrayList()
    val viewport = Viewport(this)
    val gridLabelRenderer = GridLabelRenderer(this)

    /** The area the series are drawn in (the view less padding and label room). */
    val contentRect = RectF()

    private var downX = 0f
    private var lastX = 0f

    fun addSeries(s: Series<*>) {
        series.add(s)
        invalidate()
    }

    fun removeAllSeries() {
        series.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val pad = if (gridLabelRenderer.isPaddingEnabled) gridLabelRenderer.labelPadding / 4f else 0f
        contentRect.set(
            paddingLeft + pad + gridLabelRenderer.leftSpace,
            paddingTop + pad,
            width - paddingRight - pad,
            height - paddingBottom - pad - gridLabelRenderer.bottomSpace
        )
        if (contentRect.width() <= 0 || contentRect.height() <= 0) return
        gridLabelRenderer.draw(canvas)
        for (s in series) s.draw(this, canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                lastX = event.x
            }
            MotionEvent.ACTION_MOVE -> if (viewport.isScrollable && contentRect.width() > 0) {
                val range = viewport.getMaxX(false) - viewport.getMinX(false)
                viewport.scrollBy(-(event.x - lastX) / contentRect.width() * range)
                lastX = event.x
            }
            MotionEvent.ACTION_UP -> if (abs(event.x - downX) < 20) {
                for (s in series) s.onTap(event.x, event.y)
                performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
