/*
 * Custom view that draws a vertical battery icon with a cap, a stroked outline, and a fill whose
 * height follows percent, plus a charging or unknown-state bitmap. onMeasure computes every
 * rectangle from the view size and onDraw only reads them, so drawing needs a prior measure pass.
 * The colour attribute sets the stroke colour and decides whether the white or black icon set is
 * loaded.
 */
package com.velnovel.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.velnovel.R

class BatteryView(private val mContext: Context, attrs: AttributeSet?) : View(mContext, attrs) {

    private var percentValue = 0
    var percent: Int
        get() = percentValue
        set(percent) {
            // Values outside 0..100, e.g. 120, are dropped: the old value stays and no redraw is
            // requested.
            if (percent in 0..100) { //判断下输入范围
                percentValue = percent
                invalidate()
            }
        }
    /**
     * Plain fields: changes to charging and hasPercent show only on the next draw, such as the one
     * that setting percent triggers.
     */
    var charging = false
    var hasPercent = false
    private var cornerRadius = 0f
    private var levelTop = 0f
    private var strokeWidth = 0f
    private var capBounds: Rect? = null
    private var outlineBounds: RectF? = null
    private var levelBounds: RectF? = null
    private var iconBounds: RectF? = null
    private val strokePaint: Paint
    private val background: PaintDrawable
    private var chargingIcon: Bitmap? = null
    private var unknownIcon: Bitmap? = null

    //电量大于20%时为青色，否则为红色
    private val percentColor: Int
        /**
         * Exactly 20 counts as low and gives red; a white stroke picks the darker teal shade.
         */
        private get() = if (percent > 20) {
            if (strokePaint.color == Color.WHITE) resources.getColor(R.color.teal_700) else resources.getColor(R.color.teal_300)
        } else Color.RED

    fun loadBitmap(resId: Int): Bitmap {
        // Renders the drawable into a bitmap at its intrinsic size; throws IllegalStateException
        // if the resource yields no drawable.
        val icon = AppCompatResources.getDrawable(mContext, resId) ?: throw IllegalStateException("Required value was null.")
        val result = Bitmap.createBitmap(icon.intrinsicWidth, icon.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val bitmapCanvas = Canvas(result)
        icon.setBounds(0, 0, bitmapCanvas.width, bitmapCanvas.height)
        icon.draw(bitmapCanvas)
        return result
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.run {
            background.bounds = capBounds!!
            // Radii pairs run top-left, top-right, bottom-right, bottom-left, so only the cap's
            // top corners are rounded.
            background.setCornerRadii(floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f))
            background.draw(this)
            strokePaint.strokeWidth = strokeWidth
            drawRoundRect(outlineBounds!!, cornerRadius, cornerRadius, strokePaint)
            if (hasPercent) {
                val percentPaint = Paint().apply { color = percentColor }
                // Moves the fill's top down by the empty share: with levelTop 24, bottom 192 and
                // percent 75, top = 24 + 168 × 25 / 100 = 66. It is recomputed from levelTop on
                // each draw, so earlier draws leave no trace.
                levelBounds!!.top = levelTop + (levelBounds!!.bottom - levelTop) * (100 - percent) / 100
                drawRect(levelBounds!!, percentPaint)
                if (charging) {
                    drawBitmap(chargingIcon!!, null, iconBounds!!, null)
                }
            } else {
                drawBitmap(unknownIcon!!, null, iconBounds!!, null)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val height = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        setMeasuredDimension(width, height)
        // Stroke is 8% of the width; width 100 and height 200 give stroke 8, radius 4 and cap
        // Rect(25, 0, 75, 16) through integer math.
        strokeWidth = 8 * width.toFloat() / 100f
        cornerRadius = strokeWidth / 2
        val capRectWidth = 25 * width / 100
        val capRectHeight = 8 * height / 100
        capBounds = Rect(capRectWidth, 0, width - capRectWidth, capRectHeight)
        // A stroke straddles its path, so insetting by half the stroke keeps it inside the view;
        // with stroke 8 the outline is (4, 20, 96, 196).
        val bounds = (strokeWidth / 2).toInt()
        outlineBounds = RectF(bounds.toFloat(), (bounds + capRectHeight).toFloat(), (width - bounds).toFloat(), (height - bounds).toFloat())
        levelTop = capRectHeight + strokeWidth
        levelBounds = RectF(strokeWidth, levelTop, width.toFloat() - strokeWidth, height - strokeWidth)
        var iconTop = capRectHeight + strokeWidth
        var iconRight = width - strokeWidth
        var iconBottom = height - strokeWidth
        var iconLeft = strokeWidth
        // Trims top and bottom equally to square the icon box: an inner area of 84 × 168 gives
        // span 42 and box (8, 66, 92, 150).
        val iconSpan = ((iconBottom - iconTop) - (iconRight - iconLeft)) / 2 // for top & bottom
        iconTop += iconSpan
        iconBottom -= iconSpan
        iconBounds = RectF(iconLeft, iconTop, iconRight, iconBottom)
    }

    init {
        val typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.BatteryView)
        var color: Int
        // TypedArray 读完后必须recycle
        try {
            // Read without the range check that the percent setter applies.
            percentValue = typedArray.getInt(R.styleable.BatteryView_bv_percent, 0)
            charging = typedArray.getBoolean(R.styleable.BatteryView_bv_charging, false)
            // 默认黑色
            color = typedArray.getColor(R.styleable.BatteryView_bv_color, resources.getColor(R.color.black))
        } finally {
            typedArray.recycle()
        }

        // Starts in the unknown state, drawing the unknown icon until a caller sets hasPercent.
        hasPercent = false

        strokePaint = Paint().apply {
            this.color = color
            style = Paint.Style.STROKE
        }
        background = PaintDrawable(color)
        if (color == Color.WHITE) {
            chargingIcon = loadBitmap(R.drawable.ic_charging_white)
            unknownIcon = loadBitmap(R.drawable.ic_unknown_white)
        } else {
            chargingIcon = loadBitmap(R.drawable.ic_charging_black)
            unknownIcon = loadBitmap(R.drawable.ic_unknown_black)
        }
    }
}
