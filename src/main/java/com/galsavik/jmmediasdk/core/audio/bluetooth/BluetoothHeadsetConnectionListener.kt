/*
 * Callbacks for a Bluetooth headset connecting, disconnecting, failing to activate or changing
 * state, with optional state text.
 */
package com.galsavik.jmmediasdk.core.audio.bluetooth

interface BluetoothHeadsetConnectionListener {
    fun onBluetoothHeadsetConnected()
    fun onBluetoothHeadsetDisconnected()
    fun onBluetoothHeadsetActivationError()
    fun onBluetoothHeadsetStateChanged(s: String? = null)
}
