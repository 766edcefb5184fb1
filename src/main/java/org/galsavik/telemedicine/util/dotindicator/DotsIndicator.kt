/*
 * A LinearLayout that draws one ImageView dot per page and animates the selected dot. initDots
 * rebuilds every dot and gives each one an id and a tag equal to its index. setDotSelection then
 * finds the new dot by id and the old dot by tag. selection is changed only in setDotSelection, so
 * indices passed there must be below the count given to the last initDots call. Tapping a dot
 * reports its index to onSelectListener and then moves the selection.
 */
package org.galsavik.telemedicine.util.dotindicator

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.talrilor.kividoctors.R

class DotsIndicator : LinearLayout {
    private var dotsCount: Int = 0
    private var dotHeight: Int = DotIndicatorUtils.dpToPx(3)
    private var dotWidth: Int = DotIndicatorUtils.dpToPx(3)
    var marginsBetweenDots: Int = DotIndicatorUtils.dpToPx(2)
    /**
     * Scaling does not change layout size, so the selected dot is drawn 1.4 times larger inside
     * the same layout slot.
     */
    var selectedDotScaleFactor: Float = 1.4f
    var selectedDotResource: Int = R.drawable.page_selected
    var unselectedDotResource: Int = R.drawable.page_unselected
    var selection = 0
        private set

    /**
     * No dots are built here; a caller must call initDots.
     */
    constructor(context: Context?) : super(context) {
        orientation = HORIZONTAL
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        gravity = Gravity.CENTER
    }

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
        orientation = HORIZONTAL
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        gravity = Gravity.CENTER
        // dotsCount is still 0 at this point, so no dots are created until initDots is called with
        // a positive count.
        initDots(dotsCount)
    }

    fun initDots(dotsCount: Int) {
        // Rebuilding discards the previous dots together with their click listeners.
        removeAllViews()
        for (i in 0 until dotsCount) {
            val dotBack = ImageView(context)
            // Id and tag both equal the index, and setDotSelection depends on both.
            dotBack.id = i
            dotBack.tag = i
            val layoutParams = LayoutParams(dotHeight, dotWidth)
            // Margins apply on all four sides, so neighbouring dots sit 2 × marginsBetweenDots
            // apart; with the 2 dp default the gap is 4 dp.
            layoutParams.setMargins(
                marginsBetweenDots,
                marginsBetweenDots,
                marginsBetweenDots,
                marginsBetweenDots
            )
            layoutParams.gravity = Gravity.CENTER_VERTICAL
            dotBack.layoutParams = layoutParams
            dotBack.scaleType = ImageView.ScaleType.FIT_XY
            // The dot at the stored selection gets its resource and scale directly, without
            // animation.
            val dotResource: Int = if (selection == i) selectedDotResource else unselectedDotResource
            dotBack.setImageResource(dotResource)
            if (selection == i) {
                dotBack.scaleX = selectedDotScaleFactor
                dotBack.scaleY = selectedDotScaleFactor
            }
            // The listener runs before setDotSelection, so at that moment selection still holds
            // the previous index.
            dotBack.setOnClickListener {
                onSelectListener?.invoke(it.tag as Int)
                setDotSelection(it.tag as Int)
            }
            addView(dotBack)
        }
        setDotSelection(selection)
    }

    /**
     * The position must be an existing dot index. findViewById is typed as non-null, so a missing
     * view throws; the old dot may be missing after initDots with fewer dots.
     */
    fun setDotSelection(position: Int) {
        // Reselecting the current index does nothing: no animation and no resource change.
        if (position == this.selection) {
            return
        }
        val newDot: ImageView = findViewById<ImageView>(position)!!
        // Looked up by tag and kept nullable, so the updates to it below are skipped when no view
        // carries that tag.
        val oldDot: ImageView? = findViewWithTag<ImageView>(this.selection)
        // Both animators start on the same frame with the default duration: the new dot grows from
        // 1 to 1.4 while the old dot shrinks from 1.4 to 1.
        val newDotZoomIn = ValueAnimator.ofFloat(1f, selectedDotScaleFactor)
        val oldDotZoomOut = ValueAnimator.ofFloat(selectedDotScaleFactor, 1f)
        newDotZoomIn.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            newDot.scaleX = value
            newDot.scaleY = value
        }
        oldDotZoomOut.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            oldDot?.scaleX = value
            oldDot?.scaleY = value
        }
        newDotZoomIn.start()
        oldDotZoomOut.start()
        // This shared end listener snaps both dots to their exact final scales, so the end state
        // does not depend on the last interpolated frame.
        object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                newDot.scaleX = selectedDotScaleFactor
                newDot.scaleY = selectedDotScaleFactor
                oldDot?.scaleX = 1f
                oldDot?.scaleY = 1f
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        }.also {
            newDotZoomIn.addListener(it)
            oldDotZoomOut.addListener(it)
        }
        // Resources are swapped at once rather than when the animation ends.
        newDot.setImageResource(selectedDotResource)
        oldDot?.setImageResource(unselectedDotResource)
        // The tag equals the index, so this stores the position.
        this@DotsIndicator.selection = newDot.tag as Int
    }

    /**
     * Called only from dot taps; setDotSelection never calls it, so selecting a dot in code does
     * not notify the listener.
     */
    var onSelectListener: ((Int) -> Unit)? = null

    /**
     * Only the layout orientation changes; each dot keeps its CENTER_VERTICAL gravity and its
     * margins.
     */
    fun setDotsOrientation(isHorizontal: Boolean) {
        orientation = if (isHorizontal) HORIZONTAL else VERTICAL
    }
}
