/*
 * Defines engine event callbacks; the handler given to JMMediaEngine.Create goes to the engine
 * implementation.
 */
package com.galsavik.jmmediasdk

import org.json.JSONObject

/**
 * Every method has an empty default body, so implementers override only the events they care
 * about.
 */
interface IJMMediaEngineEventHandler {

    fun onJoinSuccess(id: String) {
    }

    fun onError(errorMsg: String) {
    }

    fun onUserJoined(user: UserInfo) {
    }

    fun onUserLeft(id: String, reason: String) {
    }

    fun onUserPublished(id: String, type: String) {
    }

    fun onUserUnPublished(id: String, type: String) {
    }

    fun onConnectionStateChanged(state: JMCONNECTIONSTATE) {
    }

    fun onNetworkQuality(stats: NetworkStatistics) {
    }

    /**
     * Keys are strings mapping to JSON device descriptions, the same map type that getDevices
     * returns.
     */
    fun onDeviceChanged(devices: HashMap<String, JSONObject>) {
    }

    fun onTopSpeakers(listActiveParticipant: List<ActiveParticipant>) {
    }

    fun onBroadcastMessage(msg: JSONObject) {
    }

    fun onBroadcastMessageToPeer(msg: JSONObject) {
    }

    fun onMicFailed(message: String) {
    }

    fun onCamFailed(message: String) {
    }

    fun onVideoUnavailable(userId: String) {
    }

}
