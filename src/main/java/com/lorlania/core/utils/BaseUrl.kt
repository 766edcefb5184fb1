/*
 * Keeps the meeting service's REST base URL, socket URL and user agent on one shared instance,
 * with session values (JWT, user id, guest flag) in the companion. initializedNetworkInformation
 * chooses both hosts from an environment. It stores the base URL, then hands the base URL to the
 * host selection interceptor and the socket URL to the socket module. meetingHost runs every fixed
 * host through an optional system-property override. getEndPointUrl supplies the relative API
 * paths, and setParameters fills the session values from a JSON string.
 */
package com.lorlania.core.utils

import com.lorlania.core.CoreApplication
import com.lorlania.core.constant.Constant
import org.json.JSONObject

class BaseUrl {
    /**
     * Starts at the production host until initializedNetworkInformation replaces it. The private
     * setter leaves the companion as the only writer.
     */
    var baseUrl: String = meetingHost("https://prod.videocall.example/")
        private set
    /**
     * initializedNetworkInformation sends its socket URL only to the socket module, so this field
     * keeps the production default.
     */
    var socketUrl: String = meetingHost("wss://prod.videocall.example/ws")
        private set
    /**
     * Stays null unless a user agent is passed to initializedNetworkInformation.
     */
    var userAgent: String? = null
        private set

    enum class EndPoints {
        JoinCAll,
        RoomConnectionsAudio,
        UpdateRoomConnectionStatus,
        RoomConnectionGet,
        RoomConnectionsVideo,
        LeaveAll,
        ScreenShare
    }

    companion object {
        /**
         * Single shared instance that the companion writes to and that the companion's baseUrl
         * reads from.
         */
        val instance = BaseUrl()
        val baseUrl: String
            get() = instance.baseUrl
        var isCustomize: Boolean = false
        var jwtToken: String = ""
        var localUserId: String = ""
        /**
         * Defaults to true, so getEndPointUrl gives guest paths until this is set to false.
         */
        var isGuestUser: Boolean = true

        const val shortener = "shortener?"

        /**
         * Each endpoint has a guest path ending in /guest and a signed-in path without it. For
         * example, JoinCAll gives /api/joinCall/guest while isGuestUser is true. Paths begin with
         * a slash, while the base URLs end with one.
         */
        fun getEndPointUrl(type: EndPoints): String {
            return if (isGuestUser) {
                when (type) {
                    EndPoints.JoinCAll -> "/api/joinCall/guest"
                    EndPoints.UpdateRoomConnectionStatus -> "/api/roomconnectionstatus/guest"
                    EndPoints.RoomConnectionGet -> "/api/roomconnectionstatus/get/guest"
                    EndPoints.RoomConnectionsAudio -> "/api/roomconnectionstatus/control/audio/guest"
                    EndPoints.RoomConnectionsVideo -> "/api/roomconnectionstatus/control/video/guest"
                    EndPoints.LeaveAll -> "/api/leaveall/guest"
                    EndPoints.ScreenShare -> "/api/roomconnectionstatus/sharescreen/guest"
                }
            } else {
                when (type) {
                    EndPoints.JoinCAll -> "/api/joinCall"
                    EndPoints.UpdateRoomConnectionStatus -> "/api/roomconnectionstatus"
                    EndPoints.RoomConnectionGet -> "/api/roomconnectionstatus/get"
                    EndPoints.RoomConnectionsAudio -> "/api/roomconnectionstatus/control/audio"
                    EndPoints.RoomConnectionsVideo -> "/api/roomconnectionstatus/control/video"
                    EndPoints.LeaveAll -> "/api/leaveall"
                    EndPoints.ScreenShare -> "/api/roomconnectionstatus/sharescreen"
                }
            }
        }


        /**
         * The system property "lorlania.meeting.url" (a base URL such as https://127.0.0.1:8443/)
         * points the fixed meeting hosts at another server, e.g. a local stand-in: scheme, host and
         * port come from it (wss for the socket), the path from the fixed URL.
         */
        fun meetingHost(url: String): String {
            val setting = System.getProperty("lorlania.meeting.url") ?: return url
            val local = java.net.URI(setting)
            val scheme = if (url.startsWith("wss")) "wss" else local.scheme
            return scheme + "://" + local.rawAuthority + java.net.URI(url).rawPath
        }

        private fun getBaseUrlFromEnvironment(selectedEnvironment: Constant.Environment): String {
            return meetingHost(when (selectedEnvironment) {
                Constant.Environment.RC -> "https://candidate.videocall.example/"
                Constant.Environment.PRESTAGE -> "https://staging.videocall.example/"
                Constant.Environment.PROD -> "https://prod.videocall.example/"
                Constant.Environment.VirginGroups -> "https://partner.videocall.example/"
            })
        }

        fun initializedNetworkInformation(
            selectedEnvironment: Constant.Environment,
            userAgent: String? = null
        ) {
            // The base URL is stored on the instance before it is handed to the interceptor, so
            // readers of baseUrl and the interceptor see the same host.
            instance.userAgent = userAgent
            val baseUrl = getBaseUrlFromEnvironment(selectedEnvironment)
            instance.baseUrl = baseUrl
            CoreApplication.interceptorModule.hostSelectionInterceptor.setHostBaseUrl(baseUrl)
            CoreApplication.coreSocketModule.setSocketUrl(meetingHost(when (selectedEnvironment) {
                Constant.Environment.RC -> "wss://candidate.videocall.example/ws"
                Constant.Environment.PRESTAGE -> "wss://staging.videocall.example/ws"
                Constant.Environment.PROD -> "wss://prod.videocall.example/ws"
                Constant.Environment.VirginGroups -> "wss://partner.videocall.example/ws"
            }))
        }

        fun setParameters(params: String) {

            // Text that is not a JSON object makes the constructor throw JSONException. A missing
            // key leaves the earlier value in place.
            val token = JSONObject(params)

            if (token.has("user_id")) {
                localUserId = token.getString("user_id")
            }

            if (token.has("jwt_token")) {
                jwtToken = token.getString("jwt_token")
            }
        }

    }

}
