/*
 * Tracks wired headphone and headset connections. isHeadphonesPlugged checks the current audio
 * outputs. start registers this receiver for headset-plug broadcasts, onReceive turns each
 * broadcast into a connect or disconnect call on the listener, and stop clears the listener and
 * unregisters. The listener is held in the companion object, so it is shared by every instance and
 * the latest start replaces it.
 */
package com.galsavik.jmmediasdk.core.audio.wired

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioDeviceInfo
import android.media.AudioManager
import com.galsavik.jmcore.Logger
import unnamed.AudioHardwareUtils

class WiredHeadsetReceiver(private val context: Context) : BroadcastReceiver() {

    companion object {
        private const val TAG = "WiredHeadsetReceiver"

        const val INTENT_STATE = "state"

        const val INTENT_NAME = "name"

        const val STATE_PLUGGED = 1

        const val STATE_UNPLUGGED = 0

        //To notify the changes in the device connection state i.e connected and disconnected update the listener
        internal var deviceListener: WiredDeviceConnectionListener? = null
    }

    /**
     * Method to check if headphones are connected or not
     *
     * @return Boolean
     * true if headphone is connected
     * false if headphone is not connected
     */
    fun isHeadphonesPlugged(): Boolean {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?

        val deviceInfo = AudioHardwareUtils.getOutputDevices(audioManager!!)

        // Returns true on the first output whose type is wired headphones or wired headset; all
        // other device types leave the result false.
        for (devInfo in deviceInfo) {
            if (devInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                devInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADSET
            ) {
                return true
            }
        }

        return false
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A missing state extra reads as 0, and every value other than 1 takes the disconnect
        // branch.
        val state = intent.getIntExtra(INTENT_STATE, 0)
        if (state == STATE_PLUGGED) {
            val name: String = intent.getStringExtra(INTENT_NAME) ?: ""
            Logger.d(TAG, "Wired headset device $name connected")
            deviceListener?.onDeviceConnected()
        } else {
            val name: String = intent.getStringExtra(INTENT_NAME) ?: ""
            Logger.d(TAG, "Wired headset device $name disconnected")
            deviceListener?.onDeviceDisconnected()
        }
    }

    fun start(deviceListener: WiredDeviceConnectionListener) {
        Companion.deviceListener = deviceListener
        val intentFilter = IntentFilter(Intent.ACTION_HEADSET_PLUG)
        context.registerReceiver(this, intentFilter)
    }

    /**
     * Must follow start, because the receiver is registered only there and unregistering a
     * receiver that is not registered throws.
     */
    fun stop() {
        deviceListener = null
        context.unregisterReceiver(this)
    }
}
