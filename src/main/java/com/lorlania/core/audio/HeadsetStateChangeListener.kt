/*
 * Turns system broadcasts about wired headset plugging, Bluetooth device links and the Bluetooth
 * adapter's power state into HeadsetStateChangedEvent values, and publishes each one on
 * CustomSharedFlow. registerHeadsetStateChangeListener registers this instance with an
 * IntentFilter, and unregisterHeadsetStateChangeListener later removes that same instance, so
 * callers must keep it between the two calls. onReceive maps each intent to at most one event.
 * Intents it doesn't recognise publish nothing.
 */
package com.lorlania.core.audio

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager

import com.lorlania.core.event.CustomSharedFlow
import com.lorlania.core.event.HeadsetStateChangedEvent
import com.lorlania.core.log.Logger

/**
 * Listens to external bluetooth/wired headset changes coming from the Android system,
 * and publishes them to CustomSharedFlow
 */
class HeadsetStateChangeListener : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Intents without an action are ignored outright.
        val action = intent.action ?: return
        // Both extras default to -1 when absent, so a plug broadcast that lacks them falls into
        // the unknown branch below.
        val state = intent.getIntExtra("state", -1)
        val mic = intent.getIntExtra("microphone", -1)

        // Stays null for any action or adapter state not matched below, and then nothing is
        // published.
        var stateChangedEvent: HeadsetStateChangedEvent? = null

        when (action) {
            AudioManager.ACTION_HEADSET_PLUG -> {
                // In the plug broadcast, state 0 means unplugged and 1 means plugged, and
                // microphone 1 means the headset has a mic. For example, state 1 with a missing
                // microphone extra (-1) matches neither plugged branch and yields UNKNOWN.
                if (state == 0) {
                    //Headset is unplugged
                    Logger.info(TAG, "Headset is unplugged")
                    stateChangedEvent = HeadsetStateChangedEvent(
                        ExternalDeviceState.DISCONNECTED, AudioDeviceType.WIRED
                    )
                } else if (state == 1 && mic == 0) {
                    //Headset without mic
                    Logger.info(TAG, "Headset has no mic")
                    stateChangedEvent = HeadsetStateChangedEvent(
                        ExternalDeviceState.CONNECTED, AudioDeviceType.WIRED_WITHOUT_MIC
                    )
                } else if (state == 1 && mic == 1) {
                    //Headset with mic
                    Logger.info(TAG, "Headset has mic")
                    stateChangedEvent = HeadsetStateChangedEvent(
                        ExternalDeviceState.CONNECTED, AudioDeviceType.WIRED
                    )
                } else {
                    //Headset state is unknown
                    Logger.info(TAG, "I have no idea what the headset state is")
                    stateChangedEvent = HeadsetStateChangedEvent(
                        ExternalDeviceState.UNKNOWN, AudioDeviceType.WIRED
                    )
                }
            }
            // Every ACL link is reported as a Bluetooth headset, because the device extra in the
            // intent is not read.
            BluetoothDevice.ACTION_ACL_CONNECTED -> {
                Logger.info(TAG, "Bluetooth device connected")
                stateChangedEvent = HeadsetStateChangedEvent(
                    ExternalDeviceState.CONNECTED, AudioDeviceType.BLUETOOTH
                )
            }

            BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                Logger.info(TAG, "Bluetooth device disconnected")
                stateChangedEvent = HeadsetStateChangedEvent(
                    ExternalDeviceState.DISCONNECTED, AudioDeviceType.BLUETOOTH
                )
            }

            BluetoothAdapter.ACTION_STATE_CHANGED -> {
                // A missing state extra reads as -1 and, like any other unlisted state, publishes
                // nothing.
                when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)) {
                    BluetoothAdapter.STATE_OFF, BluetoothAdapter.STATE_TURNING_OFF -> {
                        stateChangedEvent = HeadsetStateChangedEvent(
                            ExternalDeviceState.DISCONNECTED, AudioDeviceType.BLUETOOTH
                        )
                    }

                    // When the adapter powers on, the event is CONNECTING. CONNECTED comes only
                    // from a later ACL connected broadcast.
                    BluetoothAdapter.STATE_ON, BluetoothAdapter.STATE_TURNING_ON -> {
                        stateChangedEvent = HeadsetStateChangedEvent(
                            ExternalDeviceState.CONNECTING, AudioDeviceType.BLUETOOTH
                        )
                    }
                }
            }
        }

        if (stateChangedEvent != null) {
            CustomSharedFlow.publish(stateChangedEvent)
        }
    }

    /**
     * Subscribes this receiver to the plug, ACL and adapter-state actions. Only the actions
     * handled in onReceive produce an event.
     */
    fun registerHeadsetStateChangeListener(context: Context) {
        val filter = IntentFilter().apply {
            addAction(AudioManager.ACTION_HEADSET_PLUG)
            addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED)
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        }
        context.registerReceiver(this@HeadsetStateChangeListener, filter)
    }

    fun unregisterHeadsetStateChangeListener(context: Context) {
        // unregisterReceiver throws IllegalArgumentException when this receiver isn't registered,
        // for example on a second unregister or one with no prior register. That case is logged
        // instead of propagated.
        try {
            context.unregisterReceiver(this@HeadsetStateChangeListener)
        } catch (e: IllegalArgumentException) {
            Logger.error(TAG, "Failed to unregisterHeadsetStateChangeListener!", e)
        }
    }

    companion object {
        @Deprecated("")
        private const val TAG = "HeadsetStateChangeListener"
    }
}
