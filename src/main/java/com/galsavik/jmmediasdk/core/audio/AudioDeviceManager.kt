/*
 * Tracks which audio output a call uses among speaker, Bluetooth, wired headset and earpiece, and
 * reports each change to a room service. Construction starts the wired and Bluetooth receivers
 * with the two private listener objects and fetches the system AudioManager. setRoomService must
 * come next, since it builds the four-entry deviceList and picks the starting route. Each route
 * change sets audioState and the AudioManager's SCO and speakerphone flags through one of the
 * set*Mode methods. The listener callbacks then call updateNewActiveDevice, which marks exactly
 * one deviceList entry active and hands the whole map to the room service.
 */
package com.galsavik.jmmediasdk.core.audio

import android.content.Context
import android.media.AudioManager
import com.galsavik.jmcore.Logger
import com.galsavik.jmmediasdk.DEVICETYPE
import com.galsavik.jmmediasdk.JMMediaDevice
import com.galsavik.jmmediasdk.core.audio.bluetooth.BluetoothHeadsetConnectionListener
import com.galsavik.jmmediasdk.core.audio.bluetooth.BluetoothHeadsetReceiver
import com.galsavik.jmmediasdk.core.audio.wired.WiredDeviceConnectionListener
import com.galsavik.jmmediasdk.core.audio.wired.WiredHeadsetReceiver
import com.galsavik.jmmediasdk.core.service.RoomService
import org.json.JSONObject
import java.util.UUID

class AudioDeviceManager(context: Context) : WiredDeviceConnectionListener,
    BluetoothHeadsetConnectionListener {
    private var roomService: RoomService? = null
    /**
     * Current route; every set*Mode method writes it and updateNewActiveDevice reads it. It stays
     * SPEAKER until setRoomService picks the initial route.
     */
    internal var audioState: State = State.SPEAKER

    companion object {
        private const val TAG = "AudioDeviceManager"
    }

    // Manages states of all the attached hardware like headset or earpiece
    private var wiredHeadsetReceiver: WiredHeadsetReceiver? = null

    // Manages states of all the bluetooth hardware
    private var bluetoothHeadsetManager: BluetoothHeadsetReceiver? = null
    private var audioManager: AudioManager? = null
    var context: Context = context;

    /**
     * Receives Bluetooth headset events from the receiver started in init. Each connect or
     * disconnect updates the BLUETOOTH entry's availability, reroutes audio and notifies the room
     * service.
     */
    private val bluetoothDeviceConnectionListener =
        object : BluetoothHeadsetConnectionListener {
            override fun onBluetoothHeadsetConnected() {
                // A connect event is checked again against the receiver, so if no headset is
                // actually connected the route falls back to speaker instead.
                if (bluetoothHeadsetManager!!.isBluetoothConnected()) {
                    //Wait before marking the bluetooth device available
                    Thread.sleep(2000)

                    val btDevice = deviceList[State.BLUETOOTH.name];
                    btDevice?.put("available", true)

                    setBluetoothMode()
                    updateNewActiveDevice()
                } else {
                    setSpeakerMode()
                    updateNewActiveDevice()
                }
            }

            override fun onBluetoothHeadsetDisconnected() {
                deviceList[State.BLUETOOTH.name]?.put("available", false)
                // On disconnect a wired headset still reported by the wired listener takes over;
                // otherwise audio goes to the speaker.
                if (!wiredHeadsetAvailable) {
                    setSpeakerMode()
                } else {
                    setHeadsetMode()
                }
                updateNewActiveDevice()
            }

            override fun onBluetoothHeadsetActivationError() {}

            override fun onBluetoothHeadsetStateChanged(s: String?) {
                // The returned device is discarded, so a state change alters neither the route nor
                // deviceList.
                bluetoothHeadsetManager!!.getBluetoothDevice()
            }
        }

    /**
     * Receives wired headset plug events and keeps wiredHeadsetAvailable, which the Bluetooth
     * disconnect path reads to choose headset over speaker.
     */
    private val wiredDeviceConnectionListener =
        object : WiredDeviceConnectionListener {
            override fun onDeviceConnected() {
                wiredHeadsetAvailable = true
                deviceList[State.HEADSET.name]?.put("available", true)

                setHeadsetMode()
                updateNewActiveDevice()
            }

            override fun onDeviceDisconnected() {
                wiredHeadsetAvailable = false
                deviceList[State.HEADSET.name]?.put("available", false)

                // Unplugging always falls back to speaker, even when the Bluetooth entry is marked
                // available.
                setSpeakerMode()
                updateNewActiveDevice()
            }
        }

    /**
     * Written only by the wired listener; initialAudioState marks the HEADSET entry available
     * without touching this flag.
     */
    private var wiredHeadsetAvailable = false

    /**
     * Builds the four device entries keyed by State name, each with a fresh random UUID id, a
     * type, and active and available flags. Only speaker starts active and available, and only
     * Bluetooth gets a name. Calling it again replaces every entry with new ids.
     */
    private fun initDevices() {

        //SPEAKER
        val speaker = JSONObject()
        val device1Id: UUID = UUID.randomUUID()
        speaker.put("type", State.SPEAKER)
        speaker.put("id", device1Id)
        speaker.put("active", true)
        speaker.put("available", true)
        deviceList[State.SPEAKER.name] = speaker

        //BLUETOOTH
        val bluetooth = JSONObject()
        val device2Id = UUID.randomUUID()
        bluetooth.put("type", State.BLUETOOTH)
        bluetooth.put("id", device2Id)
        bluetooth.put("name", "Default Bluetooth")
        bluetooth.put("active", false)
        bluetooth.put("available", false)
        deviceList[State.BLUETOOTH.name] = bluetooth


        //HEADSET
        val headset = JSONObject()
        val device3Id: UUID = UUID.randomUUID()
        headset.put("type", State.HEADSET)
        headset.put("id", device3Id)
        headset.put("active", false)
        headset.put("available", false)
        deviceList[State.HEADSET.name] = headset


        //EARPIECE
        val earpiece = JSONObject()
        val device4Id: UUID = UUID.randomUUID()
        earpiece.put("type", State.EARPIECE)
        earpiece.put("id", device4Id)
        earpiece.put("active", false)
        earpiece.put("available", false)
        deviceList[State.EARPIECE.name] = earpiece

    }

    /**
     * Sets communication mode, then picks the starting route by priority: Bluetooth, then wired
     * headset, then speaker, marking only the chosen entry available. For example, with both a
     * Bluetooth and a wired headset connected, Bluetooth wins and the HEADSET entry stays
     * unavailable.
     */
    private fun initialAudioState() {
        audioManager!!.mode = AudioManager.MODE_IN_COMMUNICATION
        //should set BT device as priority
        if (bluetoothHeadsetManager!!.isBluetoothConnected()) {
            deviceList[State.BLUETOOTH.name]?.put("available", true)
            setBluetoothMode()
            //should set Headset if available
        } else if (wiredHeadsetReceiver!!.isHeadphonesPlugged()) {

            deviceList[State.HEADSET.name]?.put("available", true)
            setHeadsetMode()
        } else {
            //make the current state as Speaker
            deviceList[State.SPEAKER.name]?.put("available", true)
            setSpeakerMode()
        }

        Logger.d(
            TAG,
            "Final Initial State ${audioState.name}"
        )
        updateNewActiveDevice()
    }

    /**
     * Passes the deviceList map itself, with every entry's flags, to the room service.
     */
    private fun notifyClient() {
        Logger.d(TAG, "notify called ${audioState.name}")
        roomService!!.onDeviceChanged(deviceList)
    }

    /**
     * Routes audio over Bluetooth SCO with speakerphone off; unlike the speaker and earpiece modes
     * it leaves AudioManager.mode as already set.
     */
    private fun setBluetoothMode() {
        audioState = State.BLUETOOTH
        Logger.d(TAG, "Set Bluetooth Mode ${audioState.name}")
        audioManager!!.isBluetoothScoOn = true
        audioManager!!.startBluetoothSco()
        audioManager!!.isSpeakerphoneOn = false
    }

    /**
     * Clears SCO and speakerphone so audio goes to the earpiece, and re-applies communication
     * mode; only setDevice reaches this mode.
     */
    private fun setEarpieceMode() {
        audioState = State.EARPIECE
        Logger.d(TAG, "Set Earpiece Mode ${audioState.name}")
        audioManager!!.isBluetoothScoOn = false
        audioManager!!.stopBluetoothSco()
        audioManager!!.isSpeakerphoneOn = false
        audioManager!!.mode = AudioManager.MODE_IN_COMMUNICATION
    }

    private fun setHeadsetMode() {
        audioState = State.HEADSET
        Logger.d(TAG, "Set Headset Mode ${audioState.name}")
        // Bluetooth SCO and speakerphone are cleared; the mode set earlier is kept.
        audioManager!!.isBluetoothScoOn = false
        audioManager!!.stopBluetoothSco()
        audioManager!!.isSpeakerphoneOn = false
    }

    /**
     * Turns speakerphone on after stopping SCO, and re-applies communication mode.
     */
    private fun setSpeakerMode() {
        audioState = State.SPEAKER
        Logger.d(TAG, "Set Speaker Mode ${audioState.name}")
        audioManager!!.isBluetoothScoOn = false
        audioManager!!.stopBluetoothSco()
        audioManager!!.isSpeakerphoneOn = true
        audioManager!!.mode = AudioManager.MODE_IN_COMMUNICATION
    }

    /**
     * Marks the entry for audioState active and the other three inactive, then notifies the room
     * service. Every entry is dereferenced with !!, so initDevices must have run first. For
     * example, audioState HEADSET leaves active true only under the HEADSET key.
     */
    private fun updateNewActiveDevice() {
        when (audioState) {
            State.SPEAKER -> {
                deviceList[State.SPEAKER.name]!!.put("active", true)
                deviceList[State.BLUETOOTH.name]!!.put("active", false)
                deviceList[State.HEADSET.name]!!.put("active", false)
                deviceList[State.EARPIECE.name]!!.put("active", false)
            }
            State.BLUETOOTH -> {
                deviceList[State.BLUETOOTH.name]!!.put("active", true)
                deviceList[State.SPEAKER.name]!!.put("active", false)
                deviceList[State.HEADSET.name]!!.put("active", false)
                deviceList[State.EARPIECE.name]!!.put("active", false)
            }
            State.HEADSET -> {
                deviceList[State.HEADSET.name]!!.put("active", true)
                deviceList[State.BLUETOOTH.name]!!.put("active", false)
                deviceList[State.SPEAKER.name]!!.put("active", false)
                deviceList[State.EARPIECE.name]!!.put("active", false)
            }
            State.EARPIECE -> {
                deviceList[State.EARPIECE.name]!!.put("active", true)
                deviceList[State.HEADSET.name]!!.put("active", false)
                deviceList[State.BLUETOOTH.name]!!.put("active", false)
                deviceList[State.SPEAKER.name]!!.put("active", false)
            }
        }
        notifyClient()
    }

    /**
     * One JSON entry per State name. It is initialized before the init block starts the receivers,
     * but stays empty until setRoomService calls initDevices.
     */
    internal var deviceList: HashMap<String, JSONObject> = HashMap<String, JSONObject>()

    /**
     * Returns the map itself, which is never null despite the nullable return type.
     */
    fun getDevices(): HashMap<String, JSONObject>? {
        return deviceList
    }

    /**
     * Other device types are ignored. The route is applied without checking the entry's available
     * flag, and without updating active flags or notifying the room service.
     */
    fun setDevice(device: JMMediaDevice) {
        Logger.d(TAG, "Set Audio Device")
        when (device.type) {
            DEVICETYPE.JMSPEAKER -> {
                setSpeakerMode()
            }
            DEVICETYPE.JMBLUETOOTH -> {
                setBluetoothMode()
            }
            DEVICETYPE.JMHEADSET -> {
                setHeadsetMode()
            }
            DEVICETYPE.JMEARPIECE -> {
                setEarpieceMode()
            }
            else -> {
            }
        }
    }

    /**
     * set the room service object
     * @param roomService Room Service value
     */
    fun setRoomService(roomService: RoomService) {
        // Order matters: the room service must be set before initialAudioState, which notifies it,
        // and initDevices must fill deviceList before any active flag is written.
        this.roomService = roomService
        initDevices()
        initialAudioState();
    }

    /**
     * Stops both receivers started in init; called when the room service leaves.
     */
    fun stop() {
        wiredHeadsetReceiver?.stop()
        bluetoothHeadsetManager?.stop()
    }


    /**
     * The class's own listener overrides are empty; the receivers are given the two listener
     * objects above, so events go there instead.
     */
    override fun onBluetoothHeadsetActivationError() {

    }

    override fun onBluetoothHeadsetConnected() {

    }

    override fun onBluetoothHeadsetDisconnected() {

    }

    override fun onBluetoothHeadsetStateChanged(s: String?) {

    }

    override fun onDeviceConnected() {

    }

    override fun onDeviceDisconnected() {

    }

    /**
     * Runs after all property initializers above, so both listener objects, deviceList and
     * wiredHeadsetAvailable exist before the receivers start; audioManager is fetched after both
     * start calls.
     */
    init {
        wiredHeadsetReceiver = WiredHeadsetReceiver(this.context)
        wiredHeadsetReceiver!!.start(wiredDeviceConnectionListener)
        bluetoothHeadsetManager = BluetoothHeadsetReceiver(this.context)
        bluetoothHeadsetManager!!.start(bluetoothDeviceConnectionListener)
        audioManager = this.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * Route values; their names are the keys of deviceList.
     */
    enum class State {
        SPEAKER,
        BLUETOOTH,
        HEADSET,
        EARPIECE
    }
}
