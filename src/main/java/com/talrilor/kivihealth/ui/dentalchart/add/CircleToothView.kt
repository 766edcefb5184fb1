/*
 * Draws six tappable tooth surfaces in a square. onDraw paints four 90° pie wedges for the ring,
 * then two half discs over their middle, each in the colour resolved from fills. setViewColor and
 * setFillColors both redraw. onTouchEvent maps a lifted finger to a ViewType by distance and angle
 * from the centre.
 */
package com.talrilor.kivihealth.ui.dentalchart.add

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min

/**
 * A tooth's surfaces seen from above: an outer ring cut into top, right, bottom and left segments
 * around a centre cut into a left and a right half. Each surface is filled with the colour (a
 * colour resource) of the filling recorded on it; a tap reports the surface under the finger.
 */
class CircleToothView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    enum class ViewType { TOP_VIEW, RIGHT_VIEW, BOTTOM_VIEW, LEFT_VIEW, LEFT_SEMI_CIRCLE_VIEW, RIGHT_SEMI_CIRCLE_VIEW }

    interface OnViewClickListener {
        fun onToothClick(type: ViewType)
    }

    /**
     * Holds colour resource ids, not colour ints. A surface with no entry is drawn white.
     */
    private val fills = HashMap<ViewType, Int>()
    private var listener: OnViewClickListener? = null
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        color = Color.DKGRAY
    }

    fun setOnViewClickListener(listener: OnViewClickListener?) {
        this.listener = listener
    }

    /** Fills one surface with a colour resource. */
    fun setViewColor(type: ViewType, colorRes: Int) {
        fills[type] = colorRes
        invalidate()
    }

    /** Fills every surface at once; a null colour leaves that surface unfilled. */
    fun setFillColors(
        fillStart: Int?, fillEnd: Int?, fillCenter: Int?, fillBottom: Int?,
        fillLeftAuxiliary: Int?, fillRightAuxiliary: Int?
    ) {
        // Cleared first, so a surface passed as null turns white even if it was filled before.
        fills.clear()
        // Start and end are the left and right segments, and centre is the top one.
        mapOf(
            ViewType.LEFT_VIEW to fillStart, ViewType.RIGHT_VIEW to fillEnd,
            ViewType.TOP_VIEW to fillCenter, ViewType.BOTTOM_VIEW to fillBottom,
            ViewType.LEFT_SEMI_CIRCLE_VIEW to fillLeftAuxiliary, ViewType.RIGHT_SEMI_CIRCLE_VIEW to fillRightAuxiliary
        ).forEach { (type, color) -> if (color != null) fills[type] = color }
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The preferred side is 36 dp, for example 72 px at density 2. resolveSize keeps an exact
        // size and caps this at an at-most limit.
        val side = (36 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(side, widthMeasureSpec), resolveSize(side, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // Two pixels in from the edge, so the stroke stays inside the view. In a 72×72 view, outer
        // is 34 and inner is 17.
        val outer = min(cx, cy) - 2
        val inner = outer / 2
        val outerRect = RectF(cx - outer, cy - outer, cx + outer, cy + outer)
        val innerRect = RectF(cx - inner, cy - inner, cx + inner, cy + inner)
        // ring segments, clockwise from the top; angles as Canvas measures them (0 = right)
        val ring = listOf(ViewType.TOP_VIEW to 225f, ViewType.RIGHT_VIEW to 315f, ViewType.BOTTOM_VIEW to 45f, ViewType.LEFT_VIEW to 135f)
        for ((type, start) in ring) {
            fillPaint.color = colorOf(type)
            canvas.drawArc(outerRect, start, 90f, true, fillPaint)
            canvas.drawArc(outerRect, start, 90f, true, linePaint)
        }
        // The half discs are drawn after the wedges, so they cover the wedges' inner part. The
        // left one sweeps 90°→270° through 180°, and the right one sweeps 270°→450° through 0°.
        fillPaint.color = colorOf(ViewType.LEFT_SEMI_CIRCLE_VIEW)
        canvas.drawArc(innerRect, 90f, 180f, true, fillPaint)
        fillPaint.color = colorOf(ViewType.RIGHT_SEMI_CIRCLE_VIEW)
        canvas.drawArc(innerRect, 270f, 180f, true, fillPaint)
        canvas.drawCircle(cx, cy, inner, linePaint)
        canvas.drawLine(cx, cy - inner, cx, cy + inner, linePaint)
    }

    private fun colorOf(type: ViewType): Int =
        fills[type]?.let { ContextCompat.getColor(context, it) } ?: Color.WHITE

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        if (event.action == MotionEvent.ACTION_UP) {
            val dx = event.x - width / 2f
            val dy = event.y - height / 2f
            val outer = min(width, height) / 2f
            // Inside half the radius, a tap falls on a half disc, which one decided by the sign of
            // dx.
            val type = if (hypot(dx, dy) <= outer / 2) {
                if (dx < 0) ViewType.LEFT_SEMI_CIRCLE_VIEW else ViewType.RIGHT_SEMI_CIRCLE_VIEW
            } else {
                // On screen axes, y grows downward, so atan2 gives Canvas's clockwise degrees.
                // Adding 360 and taking the remainder maps −180..180 into 0..360. For example, dx
                // 0 and dy −20 gives −90, then 270, which is TOP_VIEW.
                val angle = (Math.toDegrees(atan2(dy.toDouble(), dx.toDouble())) + 360) % 360
                // A tap in a corner outside the ring still counts for the segment at its angle.
                when {
                    angle >= 225 && angle < 315 -> ViewType.TOP_VIEW
                    angle >= 315 || angle < 45 -> ViewType.RIGHT_VIEW
                    angle >= 45 && angle < 135 -> ViewType.BOTTOM_VIEW
                    else -> ViewType.LEFT_VIEW
                }
            }
            listener?.onToothClick(type)
            // This runs even when no listener is set, so click listeners see an ordinary click.
            performClick()
        }
        // Consuming every event, ACTION_DOWN included, is what lets the later ACTION_UP reach this
        // view.
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
