package com.talrilor.kivihealth.ui.home.patients

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Both callbacks throw, so the exception surfaces on the thread running the animator, which is
 * usually the main thread.
 */
class DismissAnimatorListener : AnimatorListenerAdapter() {

    // Ending or cancelling the dismiss animation throws a NullPointerException.
    override fun onAnimationCancel(animation: Animator) {
        throw NullPointerException()
    }

    override fun onAnimationEnd(animation: Animator) {
        throw NullPointerException()
    }
}
