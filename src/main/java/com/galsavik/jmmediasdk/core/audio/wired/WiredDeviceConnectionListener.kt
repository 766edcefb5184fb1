/*
 * Callbacks told when a wired audio device connects or disconnects.
 */
package com.galsavik.jmmediasdk.core.audio.wired

interface WiredDeviceConnectionListener {
    fun onDeviceConnected()
    fun onDeviceDisconnected()
}
