package unnamed

import android.animation.ValueAnimator
import com.google.android.exoplayer2.ui.DefaultTimeBar

/**
 * Library code lifted out of its jar: the branch of [AnimationUpdateListener] that only ExoPlayer's
 * DefaultTimeBar uses, merged into it by R8. It reads R8-shortened private members of the time bar,
 * so this file stays out of the build; ExoPlayer runs its own lambda.
 */
class AnimationUpdateListenerLibraryBranches(val target: Any, val caseKind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(anim: ValueAnimator) {
        when (caseKind) {
            1 -> {
                val timeBar = target as DefaultTimeBar
                timeBar.T = anim.animatedValue as Float
                timeBar.invalidate(timeBar.p)
            }
        }
    }
}
