/*
 * Call controls a screen must provide: end, mute audio/video, switch camera.
 */
package com.talrilor.kivihealth.video

interface VideoCallsNavigator {

    fun endCall()

    fun muteAudio()

    fun muteVideo()

    fun swapCamera()

}
