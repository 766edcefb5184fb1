package com.galsavik.jmmediasdk.core.video

/**
 * detect is true when the screen goes off or the app goes to the background.
 */
interface ScreenActionListener {
    fun onUserAction(detect: Boolean?)
}
