/*
 * Sets the activity's zoomAnimator to null when the animation ends or is cancelled, so dismiss()
 * finds no finished animator to cancel.
 */
package com.talrilor.kivihealth.ui.home.patients

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ZoomAnimatorListener(private val activity: PatientProfileImageActivity) :
    AnimatorListenerAdapter() {

    override fun onAnimationCancel(animation: Animator) {
        activity.zoomAnimator = null
    }

    override fun onAnimationEnd(animation: Animator) {
        activity.zoomAnimator = null
    }
}
