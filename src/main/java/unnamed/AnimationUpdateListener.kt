/*
 * Drives per-frame animation updates for two kinds of target, chosen by caseKind. For a
 * CalendarFragment it resizes the calendar view to the animated height. For a PinView it scales
 * and fades the text paint by the animated progress, then requests a redraw.
 */
package unnamed

import android.animation.ValueAnimator
import androidx.core.view.children
import com.talrilor.kivihealth.databinding.FragmentCalendarBinding
import com.talrilor.kivihealth.ui.home.calendar.CalendarFragment
import com.talrilor.kivihealth.view.PinView

/**
 * caseKind 0 expects Int animated values and the other cases expect Float. A mismatched animator
 * throws on the cast. (Case 1, ExoPlayer's own scrubber, stands in AnimationUpdateListenerLibraryBranches.)
 */
class AnimationUpdateListener constructor(
    val target: Any,
    val caseKind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(anim: ValueAnimator) {
        when (caseKind) {
            0 -> {
                val target = target as CalendarFragment
                // Frames are applied only while hasBinding() is true. Frames arriving after that
                // do nothing.
                target.takeIf { it.hasBinding() }?.let {
                    val layoutParams = (target.binding as FragmentCalendarBinding).calendarView.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                    layoutParams.height = anim.animatedValue as Int
                    (target.binding as FragmentCalendarBinding).calendarView.layoutParams = layoutParams
                    (target.binding as FragmentCalendarBinding).calendarView.children.forEach { it.requestLayout() }
                }
            }
            else -> {
                (target as PinView).let {
                    val progress = anim.animatedValue as Float
                    it.textPaint.textSize = it.textSize * progress
                    // Alpha follows the same progress as the size. For example, 0.5 gives 127 (255
                    // × 0.5 = 127.5, truncated by toInt()), and 1.0 gives 255.
                    it.textPaint.alpha = (255 * progress).toInt()
                    // postInvalidate() can request the redraw from any thread.
                    it.postInvalidate()
                }
            }
        }
    }
}
