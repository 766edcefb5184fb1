/*
 * Keeps one process-wide SDK manager that carries the chosen environment, the application context,
 * the event listener and a call-in-progress flag. Callers get it through instance, which builds it
 * on first access, and then call initialize with the application, a log switch and an environment.
 * Until initialize runs, environment stays PRESTAGE and context is null. initialize also sets the
 * shared Log flag and sets up the log file path from the stored context.
 */
package org.galsavik.telemedicine.sdkmanager

import android.app.Application
import android.content.Context
import kotlin.jvm.JvmStatic
import org.galsavik.telemedicine.common.utilities.HelperUtility
import org.galsavik.telemedicine.common.utilities.Log

class LorlaNiaSdkManager private constructor() {

    companion object {
        /**
         * These public string constants are exposed through the companion so that other code can
         * reference the same literal text.
         */
        const val APP_ID = "appId"
        const val AUTH_TOKEN = "authToken"
        const val CHAT_TITLE_NAME = "CHAT"
        const val CLIENT_CAM_STATUS = "CamStatus"
        const val CLIENT_MIC_STATUS = "MicStatus"
        const val CLIENT_TOKEN = "clientToken"
        const val ERROR = "Error"
        const val FAILURE = "FAILURE"
        const val GUEST_NAME = "GuestName"
        const val HISTORY_ID = "HistoryId"
        const val HOST_TOKEN = "hostToken"
        const val INIT_GUEST_NAME = "Guest"
        const val IS_AUTOMATIC_RECORDING_ENABLED = "isAutomaticRecordingEnabled"
        const val IS_CLIENT_BR = "BreakOutRoom"
        const val IS_CO_HOST = "isCoHost"
        const val IS_HOST = "isHost"
        const val IS_PARTICIPANT_IN_AUDIENCE_MODE = "isParticipantInAudienceMode"
        const val IS_PIP_WINDOW_REQUIRED = "isPipWindowRequired"
        const val IS_WATCHPARTY_CALL = "isWatchPartyCall"
        const val JM_TOKEN = "JWTToken"
        const val JOIN_MEETING_WITH_PIN = "JoinMeetingWithPin"
        const val MEETING_ID = "MeetingID"
        const val MEETING_PIN = "MeetingPin"
        const val MOBILE_NUMBER = "PhoneNo"
        const val NEED_CONFIGURABLE_AUDIO_VIDEO = "isRecordingNeeded"
        const val RESPONSE_CODE = "ResponseCode"
        const val RESULT = "Result"
        const val SELECTED_BASE_URL = "selectedBaseUrl"
        const val SELECTED_SOCKET_URL = "selectedSocketUrl"
        const val SHARE_DETAILS = "ShareDetails"
        const val SHOW_AUDIO_ONLY_MODE = "AudioOnlyMode"
        const val SHOW_BOTTOM_PANEL_ICONS = "ShowBottomPanelIcons"
        const val SHOW_HAND_RAISE = "handRaised"
        const val SHOW_PARTICIPANT_ICON = "ParticipantIcon"
        const val SHOW_PARTICIPANT_LIST = "ParticipantList"
        const val SHOW_SCREEN_SHARE = "ScreenShare"
        const val SUCCESS = "SUCCESS"

        /**
         * Backing field for instance; it stays null until instance is first read.
         */
        private var lorlaNiaSdkManager: LorlaNiaSdkManager? = null

        // Lazily created singleton
        @JvmStatic
        val instance: LorlaNiaSdkManager?
            get() {
                // The first read creates the manager, and every later read returns that same
                // object, so this getter never yields null despite its nullable type.
                if (lorlaNiaSdkManager == null) {
                    lorlaNiaSdkManager = LorlaNiaSdkManager()
                }
                return lorlaNiaSdkManager
            }
    }

    /**
     * PRESTAGE applies to any code that reads environment before initialize replaces it.
     */
    var environment: ENVIRONMENT = ENVIRONMENT.PRESTAGE
    private var context: Context? = null
    /**
     * Receives meeting callbacks; it is null until a caller assigns one.
     */
    var lorlaNiaListener: LorlaNiaListener? = null
    var isCallInProgress: Boolean = false

    fun initialize(application: Application, isLogEnabled: Boolean, environment: ENVIRONMENT) {
        // The application context is stored rather than the passed Application, and it is assigned
        // first so that the non-null assertion in the log-path step cannot fail.
        context = application.applicationContext
        this.environment = environment
        Log.LOG = isLogEnabled
        HelperUtility.createLogFilePath(context!!)
    }

    /**
     * These are the environment choices accepted by initialize.
     */
    enum class ENVIRONMENT {
        LOCAL, DEV, STAGE1, PRESTAGE, STAGE2, RC, PREPROD, PROD, JIO_HH_BETA, JIO_HH_PROD, CLOUD
    }
}
