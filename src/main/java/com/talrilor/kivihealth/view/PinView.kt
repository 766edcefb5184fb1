package com.talrilor.kivihealth.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText

/**
 * Entry of a one-time code: one box per digit (6), the typed digits drawn centred in their boxes.
 * The text is the code as typed; the cursor and the plain text are not drawn.
 */
class PinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /** Number of boxes (and the longest code accepted). */
    var itemCount = 6
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
            requestLayout()
        }

    /** Paint of the digits; its size and alpha may be animated by the caller. */
    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.GRAY
    }
    private val box = RectF()
    private val spacing = 8 * resources.displayMetrics.density
    private val radius = 4 * resources.displayMetrics.density

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(itemCount))
        isCursorVisible = false
        gravity = Gravity.CENTER
        background = null
        textPaint.textAlign = Paint.Align.CENTER
    }

    /** Colour of the boxes' borders. */
    fun setBorderColor(color: Int) {
        borderPaint.color = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val boxSize = 48 * resources.displayMetrics.density
        setMeasuredDimension(measuredWidth, maxOf(measuredHeight, boxSize.toInt() + paddingTop + paddingBottom))
    }

    override fun onDraw(canvas: Canvas) {
        val available = width - paddingLeft - paddingRight - spacing * (itemCount - 1)
        val side = minOf(available / itemCount, (height - paddingTop - paddingBottom).toFloat())
        val left0 = paddingLeft + (width - paddingLeft - paddingRight - (side * itemCount + spacing * (itemCount - 1))) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - side) / 2
        val code = text?.toString() ?: ""
        textPaint.color = currentTextColor
        if (textPaint.textSize == 0f) textPaint.textSize = textSize
        for (i in 0 until itemCount) {
            val left = left0 + i * (side + spacing)
            box.set(left, top, left + side, top + side)
            canvas.drawRoundRect(box, radius, radius, borderPaint)
            if (i < code.length) {
                val baseline = box.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
                canvas.drawText(code, i, i + 1, box.centerX(), baseline, textPaint)
            }
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // EditText's constructor sets its text before this class's fields exist.
        @Suppress("SENSELESS_COMPARISON")
        if (textPaint == null) return
        // The digit paint follows the view's text size unless a caller animates it.
        textPaint.textSize = textSize
        textPaint.alpha = 255
        invalidate()
    }
}
