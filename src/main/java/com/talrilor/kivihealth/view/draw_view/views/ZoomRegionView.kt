package com.talrilor.kivihealth.view.draw_view.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A small overview of a drawing on which the user drags a frame; the listener gets the frame
 * (in this view's coordinates) whenever it moves.
 */
class ZoomRegionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    fun interface OnZoomRegionListener {
        fun onZoomRegionChanged(rect: Rect)
    }

    var onZoomRegionListener: OnZoomRegionListener? = null

    private val region = Rect()
    private val framePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f
        color = Color.RED
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!region.isEmpty) canvas.drawRect(region, framePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE) {
            // The frame is a quarter of the view, centred on the finger.
            val halfW = width / 8
            val halfH = height / 8
            val x = event.x.toInt().coerceIn(halfW, width - halfW)
            val y = event.y.toInt().coerceIn(halfH, height - halfH)
            region.set(x - halfW, y - halfH, x + halfW, y + halfH)
            invalidate()
            onZoomRegionListener?.onZoomRegionChanged(Rect(region))
            return true
        }
        return super.onTouchEvent(event)
    }
}
