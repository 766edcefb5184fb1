package com.talrilor.kivihealth.view.draw_view.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.talrilor.kivihealth.view.draw_view.dictionaries.DrawMove
import com.talrilor.kivihealth.view.draw_view.enums.DrawingMode

/**
 * A surface one writes on with the finger. Each stroke is a [DrawMove] in [drawMoves]; the moves
 * up to [currentIndex] are shown, so undo and redo move that index (a new stroke drops the undone
 * moves after it). [bitmap] is the drawing on a white page.
 */
class DrawView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** Told when the drawing was cleared. */
    fun interface DrawViewListener {
        fun onDrawingCleared()
    }

    var drawViewListener: DrawViewListener? = null

    /** All strokes, shown and undone. */
    val drawMoves: MutableList<DrawMove> = ArrayList()

    /** The same strokes, as the drawing's history. */
    val drawHistory: MutableList<DrawMove> get() = drawMoves

    /** Index of the last shown stroke; -1 when nothing is shown. */
    var currentIndex = -1

    /** The history position, i.e. [currentIndex]. */
    var historyIndex: Int
        get() = currentIndex
        set(value) {
            currentIndex = value
        }

    /** The furthest position a redo may reach. */
    var lastHistoryIndex = -1

    /** A stroke picked for editing; -1 when none. */
    var selectedIndex = -1

    var drawColor = Color.BLACK
    var drawWidth = 5
    var drawingMode = DrawingMode.DRAW

    /** The pen's width, i.e. [drawWidth]. */
    var strokeWidth: Int
        get() = drawWidth
        set(value) {
            drawWidth = value
        }

    /** Whether the region around ([zoomCenterX], [zoomCenterY]) is shown magnified (2x). */
    var zoomEnabled = false
    var zoomCenterX = 0
    var zoomCenterY = 0

    private var currentPath: Path? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }
    private val eraseMode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    fun hasDrawing(): Boolean = currentIndex >= 0 && drawMoves.isNotEmpty()

    /** Removes every stroke. */
    fun clear() {
        drawMoves.clear()
        currentIndex = -1
        lastHistoryIndex = -1
        selectedIndex = -1
        invalidate()
        drawViewListener?.onDrawingCleared()
    }

    /** The shown drawing on a white page, the size of the view. */
    val bitmap: Bitmap
        get() {
            val result = Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            canvas.drawColor(Color.WHITE)
            val layer = canvas.saveLayer(0f, 0f, result.width.toFloat(), result.height.toFloat(), null)
            drawMovesOn(canvas)
            canvas.restoreToCount(layer)
            return result
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (zoomEnabled) {
            canvas.save()
            canvas.scale(2f, 2f, zoomCenterX.toFloat(), zoomCenterY.toFloat())
        }
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        drawMovesOn(canvas)
        currentPath?.let { canvas.drawPath(it, paintFor(drawColor, drawWidth, drawingMode)) }
        canvas.restoreToCount(layer)
        if (zoomEnabled) canvas.restore()
    }

    private fun drawMovesOn(canvas: Canvas) {
        val last = minOf(currentIndex, drawMoves.size - 1)
        for (i in 0..last) {
            val move = drawMoves[i]
            canvas.drawPath(move.path, paintFor(move.color, move.width, move.mode))
        }
    }

    private fun paintFor(color: Int, width: Int, mode: DrawingMode): Paint {
        paint.color = color
        paint.strokeWidth = width.toFloat()
        paint.xfermode = if (mode == DrawingMode.ERASER) eraseMode else null
        return paint
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                currentPath = Path().apply { moveTo(event.x, event.y) }
            }
            MotionEvent.ACTION_MOVE -> currentPath?.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP -> {
                val path = currentPath ?: return true
                path.lineTo(event.x, event.y)
                // A new stroke drops the undone strokes after the shown ones.
                while (drawMoves.size > currentIndex + 1) drawMoves.removeAt(drawMoves.size - 1)
                drawMoves.add(DrawMove(path, drawColor, drawWidth, drawingMode))
                currentIndex = drawMoves.size - 1
                lastHistoryIndex = currentIndex
                selectedIndex = -1
                currentPath = null
            }
            MotionEvent.ACTION_CANCEL -> currentPath = null
            else -> return super.onTouchEvent(event)
        }
        invalidate()
        return true
    }
}
