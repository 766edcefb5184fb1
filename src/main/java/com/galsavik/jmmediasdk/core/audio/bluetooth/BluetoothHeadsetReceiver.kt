/*
 * Tracks whether a Bluetooth headset is connected and passes connection changes to a
 * BluetoothHeadsetConnectionListener. At construction it checks the Bluetooth permission, inspects
 * the first bonded device and records its connected status, plus its name, address and alias when
 * it is connected. start() stores the listener, requests a headset profile proxy that arrives in
 * onServiceConnected, and registers this receiver once for three broadcasts. onReceive then
 * updates the connected flag and calls the listener. stop() clears the listener, closes the proxy
 * and unregisters; without the permission, start() and stop() only log.
 */
package com.galsavik.jmmediasdk.core.audio.bluetooth

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process

import com.galsavik.jmcore.Logger

import org.json.JSONObject

class BluetoothHeadsetReceiver(var context: Context) : BroadcastReceiver(),
    BluetoothProfile.ServiceListener {

    companion object {
        private const val PERMISSION_ERROR_MESSAGE =
            "Bluetooth unsupported, permissions not granted"
        private const val TAG = "BluetoothHeadsetManager"
    }

    /**
     * Audio stages of the headset; this class sets headsetState to AudioActivated on an
     * audio-connected broadcast and to Disconnected when the profile service goes away.
     */
    sealed class HeadsetState {
        object Disconnected : HeadsetState()
        object Connected : HeadsetState()
        object AudioActivating : HeadsetState()
        object AudioActivationError : HeadsetState()
        object AudioActivated : HeadsetState()
    }

    private val permissionsRequestStrategy: PermissionsCheckStrategy =
        DefaultPermissionsCheckStrategy(context)

    /**
     * hasPermissions() on the receiver delegates to this, and the field above always holds the
     * default implementation.
     */
    interface PermissionsCheckStrategy {
        fun hasPermissions(): Boolean
    }

    class DefaultPermissionsCheckStrategy(private val context: Context) :
        PermissionsCheckStrategy {
        @SuppressLint("NewApi")
        override fun hasPermissions(): Boolean {
            // An app targeting R (30) gets BLUETOOTH even on an Android 12 device; an app
            // targeting 31 gets BLUETOOTH on an R device but BLUETOOTH_CONNECT on Android 12.
            val targetPreSApi = context.applicationInfo.targetSdkVersion <= Build.VERSION_CODES.R
            val requiredPermission = if (targetPreSApi || Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                Manifest.permission.BLUETOOTH
            } else {
                Manifest.permission.BLUETOOTH_CONNECT
            }
            // Checking against the app's own pid and uid asks whether this app holds the
            // permission.
            return context.checkPermission(
                requiredPermission,
                Process.myPid(),
                Process.myUid()
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Same object as the constructor's context, but context is a var, so reassigning it later does
     * not change mContext; getBluetoothDevice uses mContext while start() and stop() use context.
     */
    private val mContext = context
    /**
     * Written by getBluetoothDevice and onReceive; read only through isBluetoothConnected().
     */
    private var mBluetoothConnectedStatus = false
    /**
     * Filled only when the inspected bonded device reports itself connected.
     */
    private var mBluetoothDeviceInfo = JSONObject()

    private var headsetState: HeadsetState = HeadsetState.Disconnected
    private var headsetProxy: BluetoothHeadset? = null
    private var bluetoothAdapter: BluetoothAdapter? = null
    private var headsetListener: BluetoothHeadsetConnectionListener? = null

    /**
     * Lets repeated start() calls register the receiver only once, and lets stop() skip
     * unregistering when nothing was registered.
     */
    private var hasRegisteredReceivers = false

    /**
     * Runs before start(), so headsetListener is still null here and the disconnected callback
     * inside getBluetoothDevice has no effect during construction.
     */
    init {
        getBluetoothDevice()
    }

    @SuppressLint("MissingPermission")
    private fun isConnected(device: BluetoothDevice): Boolean {
        return try {
            // The connection check is looked up by name through reflection; any failure is
            // rethrown as IllegalStateException and propagates out of getBluetoothDevice and the
            // constructor.
            val isConnectedMethod = device.javaClass.getMethod("isConnected")
            isConnectedMethod.invoke(device) as Boolean
        } catch (e: Exception) {
            throw IllegalStateException(e)
        }
    }

    fun getBluetoothDevice() {
        val mBluetoothManager: BluetoothManager =
            mContext.getSystemService(Context.BLUETOOTH_SERVICE,) as BluetoothManager
        // This checks the permission through permissionsRequestStrategy.
        // On early return, bluetoothAdapter stays null, so start() skips getProfileProxy.
        if (!hasPermissions()) {
            Logger.e(TAG, "Bluetooth permission NOT Granted .....")
            return
        }
        val pairedDevices: Set<BluetoothDevice> = mBluetoothManager.adapter.bondedDevices
        // bluetoothAdapter is assigned only on this path, after the permission check passes.
        bluetoothAdapter = mBluetoothManager.adapter

        if (pairedDevices.isNotEmpty()) {
            Logger.d(TAG, "Number of bluetooth paired devices " + pairedDevices.size)
            // Only the first bonded device is inspected
            val device = pairedDevices.elementAt(0)
            val deviceName = device.name
            val macAddress = device.address
            val alias = device.alias

            // A bonded but unconnected first device clears the flag without notifying the
            // listener; only the no-bonded-devices branch below calls it.
            if (!isConnected(device)) {
                Logger.d(TAG, "No bluetooth device connected")
                mBluetoothConnectedStatus = false
            } else {
                Logger.d(TAG, "paired device: $deviceName at $macAddress + $alias ${isConnected(device)}")
                mBluetoothDeviceInfo.put("deviceName", deviceName)
                mBluetoothDeviceInfo.put("macAddress", macAddress)
                mBluetoothDeviceInfo.put("aliasing", alias)
                mBluetoothConnectedStatus = true
            }
        } else {
            Logger.d(TAG, "Bluetooth is disconnected")
            mBluetoothConnectedStatus = false
            headsetListener?.onBluetoothHeadsetDisconnected()
        }
    }

    //Check for permissions for target SDK R and above.
    @SuppressLint("NewApi")
    internal fun hasPermissions(): Boolean {
        return permissionsRequestStrategy.hasPermissions()
    }

    fun isBluetoothConnected(): Boolean {
        return mBluetoothConnectedStatus
    }

    @SuppressLint("MissingPermission")
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or a missing EXTRA_STATE yields null, which matches no branch, so
        // nothing changes.
        val state = intent?.takeIf { it.hasExtra(BluetoothHeadset.EXTRA_STATE) }
            ?.getIntExtra(BluetoothHeadset.EXTRA_STATE, BluetoothHeadset.STATE_DISCONNECTED);
        // Connection states (0 to 3) and audio states (10 to 12) use different numbers, so one
        // when covers both broadcasts; an ACL_CONNECTED intent carries no EXTRA_STATE and is
        // ignored.
        when(state) {
                BluetoothHeadset.STATE_DISCONNECTED -> {
                    Logger.d(TAG, "Bluetooth Disconnected... ")
                    mBluetoothConnectedStatus = false
                    headsetListener?.onBluetoothHeadsetDisconnected()
                }
                BluetoothHeadset.STATE_CONNECTED -> {
                    Logger.d(TAG, "Bluetooth Connected.. ")
                    mBluetoothConnectedStatus = true
                    headsetListener?.onBluetoothHeadsetConnected()
                }
                BluetoothHeadset.STATE_CONNECTING -> {
                    Logger.d(TAG, "Bluetooth connecting... ")
                }
                BluetoothHeadset.STATE_DISCONNECTING -> {
                    Logger.d(TAG, "Bluetooth disconnecting ")
                }
                BluetoothHeadset.STATE_AUDIO_CONNECTED -> {
                    Logger.d(TAG, "Bluetooth Audio Connected... ")
                    mBluetoothConnectedStatus = true
                    headsetState = HeadsetState.AudioActivated
                }
                BluetoothHeadset.STATE_AUDIO_DISCONNECTED -> {
                    Logger.d(TAG, "Bluetooth Audio DisConnected .. ")
                }
            }
    }

    @SuppressLint("MissingPermission")
    override fun onServiceConnected(profile: Int, proxy: BluetoothProfile?) {
        // Only the HEADSET profile is requested in start(), so the proxy is cast to
        // BluetoothHeadset; it is stored before the permission check so stop() can close it.
        headsetProxy = proxy as BluetoothHeadset

        if (!hasPermissions()) {
            return
        }
        // Showing the Bluetooth Connected Devices
        headsetProxy?.connectedDevices?.forEach { bluetoothDevice ->
            Logger.d(TAG, "Bluetooth ${bluetoothDevice.name} connected")
        }

    }

    /**
     * Called when the headset profile service disconnects; the state is reset and the listener is
     * told.
     */
    override fun onServiceDisconnected(profile: Int) {
        headsetState = HeadsetState.Disconnected
        headsetListener?.onBluetoothHeadsetStateChanged()
    }

    @SuppressLint("MissingPermission")
    fun start(headsetListener: BluetoothHeadsetConnectionListener) {
        if (hasPermissions()) {
            this.headsetListener = headsetListener

            // Initialise Bluetooth Profile
            bluetoothAdapter?.getProfileProxy(context, this, BluetoothProfile.HEADSET)

            if (!hasRegisteredReceivers) {
                // The same instance is registered for all three filters, so the single
                // unregisterReceiver call in stop() removes every registration.
                context.registerReceiver(
                    this,
                    IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
                )
                context.registerReceiver(
                    this,
                    IntentFilter(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED)
                )
                context.registerReceiver(
                    this,
                    IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED)
                )
                hasRegisteredReceivers = true
            }
        } else {
            Logger.d(TAG, PERMISSION_ERROR_MESSAGE)
        }
    }

    @SuppressLint("MissingPermission")
    fun stop() {
        if (hasPermissions()) {
            headsetListener = null
            // Closes the proxy that onServiceConnected stored, after clearing the listener so that
            // no further callbacks go out.
            bluetoothAdapter?.closeProfileProxy(BluetoothProfile.HEADSET, headsetProxy)

            // Unregistering a receiver that is not registered throws IllegalArgumentException, so
            // the flag guards the call and is reset so that start() can register again.
            if (hasRegisteredReceivers) {
                context.unregisterReceiver(this)
                hasRegisteredReceivers = false
            }
        } else {
            Logger.d(TAG, PERMISSION_ERROR_MESSAGE)
        }
    }
}
