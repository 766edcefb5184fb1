/*
 * Joins a room in two stages: a REST request answered through onRestJoinResponse, then a socket
 * connection answered through onSocketJoinResponse or onSocketJoinError. The token and media
 * server URL from the REST reply are kept in fields, so a rejoin reconnects the socket without
 * another REST call. The socket's results are passed on to the RoomCore built around it.
 */
package com.galsavik.jmmediasdk.core.room

import android.content.Context
import com.galsavik.jmcore.Logger
import com.galsavik.jmmediasdk.JMCONNECTIONSTATE
import com.galsavik.jmmediasdk.core.network.RestConnection
import com.galsavik.jmmediasdk.core.network.SocketConnection
import org.json.JSONException
import org.json.JSONObject

class JoinRoom : RestConnection.RestJoinCallback,
    SocketConnection.SocketJoinCallback {
    private var mRestConnection: RestConnection? = null
    private var mSocketConnection: SocketConnection? = null
    private var mRoomCore: RoomCore? = null
    private var mRoomExtension: String? = null
    private var mRoomPin: String? = null
    private var mJioToken: String? = null
    private var mContext: Context? = null
    private var mMediaServerUrl: String? = null
    private var mIsRejoin: Boolean = false

    companion object {
        private const val TAG = "JMMedia_JoinRoom"
    }

    fun getRoomCore(): RoomCore? {
        return mRoomCore
    }

    /**
     * Expects the data object of the REST reply. A missing jwtToken or mediaServer.publicBaseUrl
     * raises JSONException, which is only printed, so no socket and no RoomCore are created.
     */
    private fun connectSocket(response: JSONObject) {
        Logger.d(TAG, "Connect Socket $response")
        try {
            val roomId = mRoomExtension!!
            mJioToken = response.getString("jwtToken")
            mMediaServerUrl =
                response.getJSONObject("mediaServer").getString("publicBaseUrl")
            val socketParams = HashMap<String, String>().apply {
                put("token", mJioToken!!)
                put("roomId", roomId)
            }

            mSocketConnection = SocketConnection().apply {
                socketJoinResponseHandler(this@JoinRoom)
            }
            // RoomCore is created before socketConnect, so the socket callbacks already have an
            // instance to pass results to.
            mRoomCore = RoomCore(mSocketConnection, mContext)
            mSocketConnection?.socketConnect(socketParams, mMediaServerUrl)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Needs a prior successful join for the room id, token, URL and peer id. If any of them is
     * missing, a NullPointerException is thrown, and the JSONException catch does not handle it.
     */
    private fun reConnectSocket() {
        Logger.d(TAG, "reConnectSocket  ")
        try {
            val roomId = mRoomExtension!!
            val socketParams = HashMap<String, String>().apply {
                put("oldPeerId", mRoomCore?.getPeerId()!!)
                put("token", mJioToken!!)
                put("roomId", roomId)
            }
            mSocketConnection?.socketConnect(socketParams, mMediaServerUrl)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun restJoinFailed() {
        Logger.e(TAG, "Rest Login Invalid")
    }

    @Throws(JSONException::class)
    fun join(jsonObject: JSONObject?, context: Context?, isRejoin: Boolean) {
        this@JoinRoom.mIsRejoin = isRejoin
        if (!isRejoin) {
            mRestConnection = RestConnection().apply {
                restResponseHandler(this@JoinRoom)
            }
            mContext = context
            mRoomExtension = jsonObject!!.getString("extension")
            mRoomPin = jsonObject.getString("pin")
            Logger.d(TAG, "JMMedia restConnect $jsonObject")
            mRestConnection?.restConnect(jsonObject)
        } else {
            reConnectSocket()
        }

    }

    @Throws(JSONException::class)
    override fun onRestJoinResponse(json: JSONObject?) {
        json?.let {
            if (it.getBoolean("success")) {
                Logger.d(TAG, "Rest Join Success")
                val jsonData = json.getJSONObject("data")
                connectSocket(jsonData)
            } else {
                Logger.d(TAG, "Retry Joining")
                restJoinFailed()
            }
        }
    }

    override fun onSocketJoinError() {
        Logger.d(TAG, "Socket Connection Error")
        mRoomCore?.sendErrorMsg("Socket Connection Error")
    }

    override fun onSocketJoinResponse(json: JSONObject?) {
        Logger.d(TAG, "Socket Join Success")
        // The state is set to CONNECTED even when json is null; in that case roomInit is skipped.
        mSocketConnection!!.updateConnectionState(JMCONNECTIONSTATE.CONNECTED)
        json?.let {
            mRoomCore?.roomInit(json)
        }
    }
}
