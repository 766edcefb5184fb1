/*
 * Follows the device's default network and reports its type. register hooks a callback into
 * ConnectivityManager; onAvailable marks the network connected and classes it as LTE or WIFI, and
 * onLost resets it to NONE. The latest type is read through getNetworkType. A RoomService given
 * through setRoomService is told the new type each time a network becomes available. register must
 * precede unRegister.
 */
package com.galsavik.jmmediasdk.core.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.annotation.RequiresApi
import com.galsavik.jmcore.Logger
import com.galsavik.jmmediasdk.core.service.RoomService
import com.galsavik.jmmediasdk.utils.JMMediaConstants.NetworkType

class NetworkManager(var context: Context) {

    companion object {
        private const val TAG = "JMMedia_NetworkManager"
    }

    enum class NetworkConnectionState {
        CONNECTED,
        CONNECTING,
        DISCONNECTED
    }

    private var connectionState: NetworkConnectionState = NetworkConnectionState.DISCONNECTED
    private var connectionType: NetworkType = NetworkType.NONE;
    private var manager: ConnectivityManager? = null
    private var roomService: RoomService? = null

    init {
        Logger.d(TAG, "Network Manager init")
        // The manager may be null; every later use goes through a null check or safe call, so with
        // a null manager register and unRegister do nothing and the type stays NONE.
        manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        connectionState = NetworkConnectionState.CONNECTING
    }



    fun getNetworkType(): NetworkType{
        return connectionType;
    }

    @RequiresApi
    fun register() {
        Logger.d(TAG,"register Network ....")
        // Any exception from registration, such as going over the system's limit on network
        // callbacks, is logged and swallowed, which leaves the type at NONE.
        try {
            manager?.registerDefaultNetworkCallback(networkCallback)
        }catch (e:Exception){
            Logger.e(TAG, "Too many requests for network callbacks")
        }
    }

    fun setRoomService(roomService: RoomService){
        this.roomService = roomService;
    }

    fun unRegister(){
        Logger.d(TAG,"Un register Network ....")
        manager?.unregisterNetworkCallback(networkCallback)
    }

    private val networkCallback: ConnectivityManager.NetworkCallback =
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                connectionState = NetworkConnectionState.CONNECTED
                if(manager != null) {
                    // The type follows metering alone: a metered network of any transport is
                    // reported as LTE, and an unmetered one as WIFI.
                    connectionType = if (manager!!.isActiveNetworkMetered) {
                        NetworkType.LTE
                    } else {
                        NetworkType.WIFI;
                    }
                    roomService?.onNetworkTypeChanged(connectionType)
                }
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                Logger.d(TAG, "losing active connection")
                // The room service is not called here, so the loss shows only through
                // getNetworkType.
                connectionType = NetworkType.NONE;
                connectionState = NetworkConnectionState.DISCONNECTED
            }

        }
}
