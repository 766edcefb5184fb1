/*
 * Item decoration that reserves a 2-pixel gap under each RecyclerView item and paints the theme's
 * list divider into it, spanning the list's width inside its padding.
 */
package com.velnovel.common

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewDivider : RecyclerView.ItemDecoration() {
    private var divider: Drawable? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                                state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Kotlin's indexed set calls Rect.set(0, 0, 0, 2): only the bottom gets 2 pixels, matching
        // the strip drawn in onDraw.
        outRect[0, 0, 0] = 2
    }

    // 在每个子项下方绘制分隔线
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Loaded lazily from the theme on first draw; if the theme gives no divider, the field
        // stays null, nothing is drawn and the lookup repeats on each draw.
        if (divider == null) {
            val attributes = parent.context.obtainStyledAttributes(ATTRS)
            divider = attributes.getDrawable(0)
            attributes.recycle()
        }
        val left = parent.paddingLeft
        val right = parent.measuredWidth - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams
            // Adding bottomMargin starts the strip below the child's margin.
            val top = child.bottom + (params as RecyclerView.LayoutParams).bottomMargin
            val bottom = top + 2
            divider?.let {
                it.setBounds(left, top, right, bottom)
                it.draw(c)
            }
        }
    }

    companion object {
        private val ATTRS = intArrayOf(
            android.R.attr.listDivider
        )
    }
}
