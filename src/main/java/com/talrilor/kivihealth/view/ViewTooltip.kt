/*
 * Places a custom view in a bubble next to an anchor view. show() adds the bubble to a parent,
 * either the given rootView or the window's decor view, once the anchor's queue runs. When the
 * bubble has its size, place() moves it with translations computed in the parent's coordinates.
 * close() removes the bubble and cancels any pending auto-hide.
 */
package com.talrilor.kivihealth.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A small bubble shown beside a view (above, below, left or right of it), holding a custom view.
 * It is laid over the activity's window (or over [rootView] when one is given) and stays until
 * [close], a tap on it, or the auto-hide delay.
 */
class ViewTooltip(
    private val myContext: MyContext,
    private val rootView: View?,
    private val view: View
) {
    /**
     * START and END are resolved to LEFT or RIGHT by the anchor's layout direction.
     */
    enum class Position { LEFT, RIGHT, TOP, BOTTOM, START, END }

    /** Where the tooltip gets its window from. */
    class MyContext(val activity: Activity) {
        val context: Context get() = activity
    }

    /** The bubble: a rounded frame of the tooltip's colour around the custom view. */
    val tooltipView = TooltipView(myContext.context)

    /**
     * Runs the auto-hide on the main thread; close() clears every message queued on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var autoHideMillis = 0L
    private var autoHide = false

    /** Hides the tooltip [millis] ms after it shows when [autoHide] is true. */
    fun autoHide(millis: Long, autoHide: Boolean): ViewTooltip {
        this.autoHideMillis = millis
        this.autoHide = autoHide
        return this
    }

    fun show(): ViewTooltip {
        // A rootView that is not a ViewGroup is ignored, and the decor view is used instead.
        val parent = (rootView as? ViewGroup) ?: (myContext.activity.window.decorView as ViewGroup)
        view.post {
            // Detaches the bubble from any earlier parent, since addView throws for a view that
            // already has one; this lets show() be called again.
            if (tooltipView.parent != null) (tooltipView.parent as ViewGroup).removeView(tooltipView)
            parent.addView(tooltipView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            tooltipView.setOnClickListener { close() }
            // Posted a second time so the bubble has been measured; its width and height are 0
            // until then.
            tooltipView.post { place(parent) }
            if (autoHide) handler.postDelayed({ close() }, autoHideMillis)
        }
        return this
    }

    fun close() {
        // Cancels a pending auto-hide so it cannot fire after the bubble has gone.
        handler.removeCallbacksAndMessages(null)
        (tooltipView.parent as? ViewGroup)?.removeView(tooltipView)
    }

    private fun place(parent: ViewGroup) {
        val anchor = Rect()
        view.getGlobalVisibleRect(anchor)
        val origin = IntArray(2)
        parent.getLocationOnScreen(origin)
        val screen = IntArray(2)
        view.getLocationOnScreen(screen)
        // Converts the anchor into the parent's coordinates: an anchor at screen (300, 500) in a
        // parent at (0, 72) gives (300, 428).
        val left = screen[0] - origin[0]
        val top = screen[1] - origin[1]
        val w = tooltipView.width
        val h = tooltipView.height
        val gap = tooltipView.distance
        val rtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val position = when (tooltipView.position) {
            Position.START -> if (rtl) Position.RIGHT else Position.LEFT
            Position.END -> if (rtl) Position.LEFT else Position.RIGHT
            else -> tooltipView.position
        }
        val (x, y) = when (position) {
            // Centres the bubble over the anchor: a 100-wide anchor and a 60-wide bubble give left
            // + 20.
            Position.TOP -> (left + (view.width - w) / 2) to (top - h - gap)
            Position.BOTTOM -> (left + (view.width - w) / 2) to (top + view.height + gap)
            Position.LEFT -> (left - w - gap) to (top + (view.height - h) / 2)
            else -> (left + view.width + gap) to (top + (view.height - h) / 2)
        }
        // Keeps the bubble inside the parent; maxOf keeps the range valid when the bubble is wider
        // than the parent, in which case it is pinned at 0.
        tooltipView.translationX = x.coerceIn(0, maxOf(0, parent.width - w)).toFloat()
        tooltipView.translationY = y.coerceIn(0, maxOf(0, parent.height - h)).toFloat()
    }

    /** The bubble. */
    class TooltipView(context: Context) : FrameLayout(context) {
        /**
         * Set through setPosition; BOTTOM by default.
         */
        var position = Position.BOTTOM
            private set
        /**
         * The gap of 8 dp between the anchor and the bubble.
         */
        internal val distance = (8 * context.resources.displayMetrics.density).toInt()
        private val background = GradientDrawable().apply {
            cornerRadius = 8 * context.resources.displayMetrics.density
            setColor(Color.parseColor("#1F7C82"))
        }

        init {
            val pad = (8 * context.resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            setBackground(background)
            // The bubble has a 6 dp shadow by default.
            setWithShadow(true)
        }

        fun setCustomView(customView: View) {
            removeAllViews()
            (customView.parent as? ViewGroup)?.removeView(customView)
            addView(customView)
        }

        fun setPosition(position: Position) {
            this.position = position
        }

        fun setColor(color: Int) {
            background.setColor(color)
        }

        fun setWithShadow(withShadow: Boolean) {
            elevation = if (withShadow) 6 * resources.displayMetrics.density else 0f
        }

        fun setShadowColor(color: Int) {
            // The shadow colour only takes effect on Android P and newer; elsewhere the call does
            // nothing.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                outlineAmbientShadowColor = color
                outlineSpotShadowColor = color
            }
        }
    }

    /**
     * on, create and attach all build the same tooltip over the activity's window.
     */
    companion object {
        /** A tooltip beside [view], over the activity's window. */
        @JvmStatic
        fun on(activity: Activity, view: View) = ViewTooltip(MyContext(activity), null, view)

        @JvmStatic
        fun create(activity: Activity, view: View) = on(activity, view)

        @JvmStatic
        fun attach(activity: Activity, view: View) = on(activity, view)
    }
}
