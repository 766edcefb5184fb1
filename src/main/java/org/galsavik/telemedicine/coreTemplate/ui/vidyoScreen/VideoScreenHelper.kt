/*
 * Drives the video-call screen by turning meeting SDK events, native phone-call events and UI
 * commands into updates of a shared participant list, mic and camera state, chimes, toasts and
 * foreground notifications. At construction it starts collecting SDK events and native-call
 * events, and it registers a phone-call receiver on the activity lifecycle. The call itself starts
 * only when an InitMediaHelper command arrives: that command checks the network, joins the room
 * and starts copying participant-list changes into MeetingUserManager. Most handlers find a
 * participant by uid in userManager.users and replace that entry with a modified copy. The
 * activity must forward onPause and onResume, and closeMeetingForClient cancels the collectors
 * and, after a delay, ends the call and releases resources.
 */
package org.galsavik.telemedicine.coreTemplate.ui.vidyoScreen

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import androidx.compose.ui.unit.IntSize
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lorlania.core.log.Logger
import com.lorlania.core.main.event.LoudestParticipantIsLocalSDK
import com.lorlania.core.main.event.LocalScreenShareStart
import com.lorlania.core.main.event.LocalScreenShareStop
import com.lorlania.core.main.event.OnActiveSpeaker
import com.lorlania.core.main.event.OnCoHostStatusUpdate
import com.lorlania.core.main.event.OnConnectionLost
import com.lorlania.core.main.event.OnHeadSetConnected
import com.lorlania.core.main.event.OnHostDisconnectedParticipant
import com.lorlania.core.main.event.OnHostHardAudioMuteStatusChange
import com.lorlania.core.main.event.OnHostSoftAudioMuteStatusChange
import com.lorlania.core.main.event.OnLowerAllHandParticipant
import com.lorlania.core.main.event.OnNetworkQualityChanges
import com.lorlania.core.main.event.OnParticipantMovedToSpeaker
import com.lorlania.core.main.event.OnParticipantRefresh
import com.lorlania.core.main.event.OnRemoteUserHandRaiseStatusChanged
import com.lorlania.core.main.event.OnRemoteUserJoinMeeting
import com.lorlania.core.main.event.OnRemoteUserLeftMeeting
import com.lorlania.core.main.event.OnRemoteUserMicStatusChanged
import com.lorlania.core.main.event.OnRemoteUserVideoStatusChanged
import com.lorlania.core.main.event.OnTopSpeaker
import com.lorlania.core.main.event.OnUserHandRaiseStatusChanged
import com.lorlania.core.main.event.OnUserJoinMeeting
import com.lorlania.core.main.event.OnUserLeaveMeeting
import com.lorlania.core.main.event.OnUserMicStatusChanged
import com.lorlania.core.main.event.OnUserSpeakingWhileMute
import com.lorlania.core.main.event.OnUserVideoStatusChanged
import com.lorlania.core.main.models.JMMeetingUser
import com.lorlania.core.utils.JMNetworkQuality
import com.talrilor.kividoctors.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.galsavik.telemedicine.analytics.AnalyticsEvent
import org.galsavik.telemedicine.common.utilities.HelperUtility
import org.galsavik.telemedicine.common.utilities.sendInvitation
import org.galsavik.telemedicine.coreTemplate.conference.CoreTemplateToVideoScreenEvent
import org.galsavik.telemedicine.coreTemplate.extentions.isNotNullOrEmpty
import org.galsavik.telemedicine.coreTemplate.viewModel.CoreTemplateViewModel
import org.galsavik.telemedicine.coreTemplate.viewModel.VidyoViewModel
import org.galsavik.telemedicine.network.NetworkManager
import org.galsavik.telemedicine.sdkmanager.LorlaNiaListener
import org.galsavik.telemedicine.sdkmanager.LorlaNiaSdkManager
import org.galsavik.telemedicine.service.OnGoingScreenShareService
import org.galsavik.telemedicine.service.OngoingCallNotificationService
import org.galsavik.telemedicine.templates.core.mediaEngine.MeetingUserManager
import org.galsavik.telemedicine.templates.core.mediaEngine.UserInfo
import org.galsavik.telemedicine.templates.core.participants.helper.ParticipantPanelHelper
import org.galsavik.telemedicine.templates.core.telephony.PhoneCallReceiver
import org.galsavik.telemedicine.templates.core.telephony.event.NativeCallEnd
import org.galsavik.telemedicine.templates.core.telephony.event.NativeCallRinging
import org.galsavik.telemedicine.templates.core.telephony.event.NativeCallStart
import org.galsavik.telemedicine.templates.core.virtualBackground.helper.VirtualBackgroundHelper
import org.galsavik.telemedicine.templates.core.virtualBackground.model.VirtualBackgroundStates
import org.galsavik.telemedicine.templates.core.whiteboard.OnScreenShareState
import org.galsavik.telemedicine.templates.core.whiteboard.OnScreenShareUserId
import org.galsavik.telemedicine.templates.core.whiteboard.OnScreenShareUserName

/**
 * Every toast, window flag and service start uses the given activity, and lifecycle observers are
 * attached to it. The two view models carry call state between helper methods, such as
 * callHasStarted, previousCameraStatus and onPauseState. The listener receives most meeting
 * callbacks and all analytics events.
 */
class VideoScreenHelper(
    private val activity: ComponentActivity,
    val vidyoViewModel: VidyoViewModel,
    val coreTemplateViewModel: CoreTemplateViewModel,
    private val onNextButtonClicked: (Bundle) -> Unit,
    private val watchPartyListener: LorlaNiaListener,
    localParticipantOnFullView: IntSize,
) {
    /**
     * Both jobs are kept so that a second launch cancels the first and closeMeetingForClient can
     * stop them. nativeCallReceiverJob is cancelled there too, and when the activity is destroyed.
     */
    private var eventBusJob: Job? = null
    private var participantListJob: Job? = null
    /**
     * Holds the UserInfo entries shown on screen. Entries are replaced by index with a copy, added
     * through adduserInfo or removed by uid, so every update below silently skips a uid that is
     * not in the list.
     */
    val userManager = MeetingUserManager(localParticipantOnFullView)
    private var poorInternetCounter = 0
    private var badInternetCounter = 0
    /**
     * Each chime player is created once and rewound to the start on every play, so a new join
     * restarts a chime that is still playing. Both players are released in clearResources and must
     * not be started after that.
     */
    private val entryChimeMediaPlayer: MediaPlayer = MediaPlayer.create(activity, R.raw.join_meeting_chime)
    private val exitChimeMediaPlayer: MediaPlayer = MediaPlayer.create(activity, R.raw.leave_meeting_chime)
    private var previousNetworkQualityState = JMNetworkQuality.GOOD
    /**
     * Set once in initializePhoneCallReceiver and added as an observer of the activity lifecycle.
     */
    private var phoneCallReceiver: PhoneCallReceiver? = null
    private var nativeCallReceiverJob: Job? = null

    /**
     * Runs in this order from construction: SDK event collection starts, then the phone receiver
     * is registered, then native-call events are collected. All three begin before any meeting is
     * joined.
     */
    init {
        observeMeetingEvents()
        initializePhoneCallReceiver()
        observeNativeCallEvents()
    }

    private fun observeMeetingEvents() {
        // Cancelling before relaunching keeps a single collector, so each SDK event is handled
        // once.
        eventBusJob?.cancel()
        // The collector runs in vidyoViewModel's scope until that scope ends or
        // closeMeetingForClient cancels the job.
        eventBusJob = vidyoViewModel.viewModelScope.launch {
            coreTemplateViewModel.observeJmClientEvent().collect {
                when (it) {
                    is OnRemoteUserJoinMeeting -> {
                        // The joined user is added to userManager before the listener is notified.
                        // The entry chime then plays, but only when the chime preference is on.
                        onUserJoined(it)
                        updateParticipantList(it.meeting.participants)
                        watchPartyListener.onRemoteParticipantJoined(it.user)
                        playEntryChime()
                    }
                    is OnRemoteUserLeftMeeting -> {
                        onUserOffline(it)
                        updateParticipantList(it.meeting.participants)
                        // A user moved to the audience still leaves the on-screen list and
                        // triggers the exit chime, but the listener is told of a departure only
                        // when the user was not moved to the audience.
                        if (it.isMovedToAudience.not()) {
                            watchPartyListener.onRemoteUserLeftMeeting(it.user)
                        }
                        playExitChime()
                    }
                    is OnUserJoinMeeting -> {
                        // On the local join the call is marked as started and the SDK's mic and
                        // camera flags are applied before the listener is told the local user
                        // joined.
                        onJoinChannelSuccess(it)
                        updateParticipantList(it.meeting.participants)
                        watchPartyListener.onLocalJoinedRoom(it.user)
                    }

                    is OnUserLeaveMeeting -> {
                        Logger.info(TAG, "OnUserLeaveMeeting")
                        watchPartyListener.onLocalLeftRoom()
                    }

                    is OnRemoteUserMicStatusChanged -> {
                        onRemoteAudioStateChanged(it)
                    }

                    is OnRemoteUserVideoStatusChanged -> {
                        onRemoteVideoStateChanged(it)
                    }

                    is OnNetworkQualityChanges -> {
                    }

                    is OnActiveSpeaker -> {
                    }

                    is OnTopSpeaker -> {
                        onActiveSpeaker(it)
                    }

                    is LoudestParticipantIsLocalSDK -> {
                        onLoudestParticipantIsLocalSDK(it)
                    }

                    is OnUserSpeakingWhileMute -> onUserSpeakingWhileMute()

                    is OnUserHandRaiseStatusChanged -> {
                        updateParticipantList(it.meeting.participants)
                        // Expects localParticipant to hold at least one entry. The view model's
                        // raised-hand flag is cleared only when the local user's own hand goes
                        // down; a raise leaves that flag untouched here and is still passed to the
                        // listener.
                        val localUserInfo = it.meeting.localParticipant[0]
                        if (it.user.userId == localUserInfo.userId && !it.isRaised) {
                            coreTemplateViewModel.changeLocalParticipantRaiseHandStatus(false)
                        }
                        watchPartyListener.onHandRaised(it.isRaised, it.user)
                    }

                    is OnRemoteUserHandRaiseStatusChanged -> {
                        updateParticipantList(it.meeting.participants)
                    }

                    is OnParticipantRefresh -> {
                        updateParticipantList(it.meeting.participants)
                    }
                    is OnLowerAllHandParticipant -> {
                        // The toast shows only when the local hand was up, but the flag is cleared
                        // either way.
                        if (coreTemplateViewModel.raisedHandState.value == true) {
                            Toast.makeText(activity, activity.getString(R.string.host_lowered_all_hand), Toast.LENGTH_SHORT).show()
                        }
                        updateParticipantList(it.meeting.participants)
                        coreTemplateViewModel.changeLocalParticipantRaiseHandStatus(false)
                    }
                    is OnUserVideoStatusChanged -> {
                        // The SDK's mute flag is copied into the local entry, and the bottom bar
                        // is given the inverse, so video shows as on when not muted. Nothing
                        // happens while localUserInfo is null.
                        coreTemplateViewModel.localUserInfo?.uid?.run {
                            setMuteVideoRemoteUser(this, it.isMuted)
                            coreTemplateViewModel.setBottomImagesVideoState(!it.isMuted)
                        }
                    }

                    is OnUserMicStatusChanged -> {
                        // The same applies to the mic, except that setMuteAudioByUserUId also
                        // drops the active-speaker flag when muting.
                        coreTemplateViewModel.localUserInfo?.uid?.run {
                            setMuteAudioByUserUId(this, it.isMuted)
                            coreTemplateViewModel.setBottomImagesAudioState(!it.isMuted)
                        }
                    }

                    is OnHostSoftAudioMuteStatusChange -> {
                        hostSoftAudioMuteStatusChange(it)
                    }

                    is OnHostHardAudioMuteStatusChange -> {
                        hostHardAudioMuteStatusChange(it)
                    }

                    is OnParticipantMovedToSpeaker -> {
                        // When the local user is moved to the speaker role, the local entry is
                        // added to the list and mic and camera both start muted. The listener is
                        // then told the local role is not host.
                        addLocalUserToMeetingList(it.user)
                        coreTemplateViewModel.micMute(true)
                        coreTemplateViewModel.muteLocalVideo(true)
                        watchPartyListener.onHostSwitchClientRole(
                            isHostRole = false,
                            jmMeetingUser = it.user
                        )
                    }

                    is OnHostDisconnectedParticipant -> {
                        Toast.makeText(activity, activity.getString(R.string.on_host_removed), Toast.LENGTH_SHORT).show()
                        watchPartyListener.onHostRemoveParticipant()
                    }

                    is OnCoHostStatusUpdate -> {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.host_made_cohost, it.hostName),
                            Toast.LENGTH_SHORT
                        ).show()
                        updateParticipantList(it.meeting.participants)
                    }

                    is OnHeadSetConnected -> updateAudioMode()
                    is LocalScreenShareStart -> showScreenShareNotification(activity)
                    is LocalScreenShareStop -> stopScreenShareNotification(activity)
                    is OnConnectionLost -> {
                        Toast.makeText(activity,
                            activity.getString(R.string.connection_lost),Toast.LENGTH_SHORT).show()
                        // This cancels eventBusJob, which is the job running this collector. The
                        // close itself runs in a separate coroutine in coreTemplateViewModel's
                        // scope, so it carries on.
                        closeMeetingForClient()
                    }
                    else -> {}
                }
            }
        }

    }

    private fun initializePhoneCallReceiver(){
        // The receiver gets the activity and the view model, and registering it as a lifecycle
        // observer ties it to the activity's lifecycle.
        phoneCallReceiver = PhoneCallReceiver(activity,coreTemplateViewModel)
        registerPhoneReceiver()
    }

    private fun observeNativeCallEvents() {
        nativeCallReceiverJob = coreTemplateViewModel.viewModelScope.launch {
            // collectLatest cancels the handling of an earlier event when a new one arrives. Every
            // branch here returns without suspending, so each event is still handled to
            // completion; the delayed work in nativeCallEnd runs in its own coroutine.
            coreTemplateViewModel.nativeCallSharedFlowEvent.events.collectLatest {
                when (it) {
                    NativeCallStart -> {
                        coreTemplateViewModel.isNativeCallOn = true
                        nativeCallReceived()
                    }
                    NativeCallEnd -> {
                        coreTemplateViewModel.isNativeCallOn = false
                        nativeCallEnd()
                    }
                    NativeCallRinging -> {
                        // The camera state at ringing time is saved so that nativeCallEnd and
                        // resumeCall can restore it. It is null when localUserInfo is missing, and
                        // nativeCallEnd treats null as camera off.
                        vidyoViewModel.previousCameraStatus =
                            coreTemplateViewModel.localUserInfo?.isVideoMuted
                    }
                    else -> {}
                }
            }
        }
        // The native-call collector lives in the view model's scope, so without this observer it
        // would keep running after the activity is destroyed.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                nativeCallReceiverJob?.cancel()
            }
        })
    }

    /**
     * Handles commands from the UI layer. The camera and mic toggles pass the inverse of the
     * current local flag, so an unmuted camera gets true and is turned off, while a muted one gets
     * false and is turned on.
     */
    fun onReceiveWatchPartyToVideoScreenEvent(newEvent: CoreTemplateToVideoScreenEvent) {
        newEvent.toString()
        when(newEvent){
            CoreTemplateToVideoScreenEvent.OnCamControlChangeEvent -> {
                val localUserInfo = coreTemplateViewModel.localUserInfo ?: return
                // Audience members cannot toggle the camera and get a toast instead; a missing
                // localUserInfo ignores the command.
                if (localUserInfo.participantType == "audience") {
                    Toast.makeText(activity, "You can't unmute Audio/Video in Audience Mode", Toast.LENGTH_SHORT).show()
                } else {
                    manageCameraStatus(!localUserInfo.isVideoMuted)
                }
            }

            CoreTemplateToVideoScreenEvent.OnMicControlChangeEvent -> {
                // Hard mute is checked before localUserInfo, so the force-mute toast shows even
                // when there is no local user yet.
                if (coreTemplateViewModel.currentMeeting.isHardAudioMute) {
                    Toast.makeText(activity, activity.getString(R.string.force_mute_mic_on), Toast.LENGTH_SHORT)
                        .show()
                } else {
                    val localUserInfo = coreTemplateViewModel.localUserInfo ?: return
                    if (localUserInfo.participantType == "audience") {
                        Toast.makeText(activity, activity.getString(R.string.audio_mode_message), Toast.LENGTH_SHORT).show()
                    } else {
                        micControl(!localUserInfo.isAudioMuted)
                    }
                }
            }

            is CoreTemplateToVideoScreenEvent.ChangePartyVolumeEvent -> {
                setUpPartyVolume(newEvent.progressVolume)
            }

            CoreTemplateToVideoScreenEvent.InviteParticipantEvent -> {
                inviteParticipants()
            }

            CoreTemplateToVideoScreenEvent.CloseMeetingEvent -> {
                closeMeetingForClient()
            }

            CoreTemplateToVideoScreenEvent.InitMediaHelper -> {
                // The call starts only through this command; constructing the helper never joins
                // the room.
                initialize(activity)
            }

            else -> {}
        }
    }

    /**
     * Prepares the screen and the SDK's audio wrapper before proceedFurtherFlowOfCall attempts the
     * join.
     */
    private fun initialize(activity: ComponentActivity) {
        HelperUtility.getLockScreenON(activity)
        coreTemplateViewModel.jmClient.initializeAudioWrapper()
        proceedFurtherFlowOfCall()
    }

    private fun proceedFurtherFlowOfCall() {
        // Without internet no join is attempted. The view model gets
        // ForceCloseOnInternetNotAvailable instead, and the keep-screen-on flag is not set.
        if (NetworkManager.isInternetAvailable(activity)) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            startMeeting()
        } else {
            vidyoViewModel.events.value = VideoScreenEvent.ForceCloseOnInternetNotAvailable
        }
    }


    /**
     * callStarted runs first, so callHasStarted is already true when any later pause or resume
     * checks it.
     */
    private fun onJoinChannelSuccess(it: OnUserJoinMeeting) {
        val localUser = it.user
        Logger.info(TAG, "onJoinChannelSuccess = ${localUser.uid}")
        callStarted()
        onLocalParticipantJoinedRoom(localUser)
        // The SDK's own flags are reapplied through the normal control paths, so the local entry
        // and the analytics events match them. In audio-only mode, manageCameraStatus lets only a
        // mute through.
        micControl(localUser.isAudioMuted)
        manageCameraStatus(localUser.isVideoMuted)
        // The whiteboard data is fetched in a coroutine, and only when the room reports a shared
        // whiteboard.
        coreTemplateViewModel.viewModelScope.launch {
            if (it.currentRoom.isWhiteboardShared) {
                coreTemplateViewModel.jmClient.getWhiteBoardDataFromAPI()
            }
        }
    }

    /**
     * Reapplies the last saved virtual background with a fresh state holder, then places the local
     * user.
     */
    private fun onLocalParticipantJoinedRoom(localUser: JMMeetingUser) {
        val virtualBackground =
            VirtualBackgroundHelper.populateBackgroundSources(coreTemplateViewModel.preferenceHelper)
        VirtualBackgroundHelper.applyLastBackground(
            coreTemplateViewModel,
            virtualBackground,
            mutableStateOf(VirtualBackgroundStates()),
        )
        // The local entry is added only when the list is still empty and the user is not in the
        // audience. An audience user instead gets mic and camera muted, and onJoinChannelSuccess
        // then overwrites both with the SDK's flags.
        if (userManager.users.isEmpty() && localUser.participantType != "audience") {
            addLocalUserToMeetingList(localUser)
        }
        else if (localUser.participantType == "audience") {
            micControl(true)
            manageCameraStatus(true)
        }

    }

    /**
     * Removes the departed user by uid. The second removal below uses the same uid and runs only
     * when the user had a renderer view.
     */
    private fun onUserOffline(it: OnRemoteUserLeftMeeting) {
        val user = it.user
        Logger.info(TAG, "onUserOffline = $user")
        onParticipantLeft(user)
        val speaker = if (user.rendererView != null) {
            UserInfo(
                user.uid,
                user.userId,
                user.displayName,
                user.rendererView!!,
                isLocal = false,
                isAudioMuted = user.isAudioMuted,
                isVideoMuted = user.isVideoMuted,
                isHost = user.isHost,
                isCoHost = user.isCoHost
            )
        } else null
        speaker?.let { infoSpeaker ->
            userManager.removeuserInfo(infoSpeaker.uid)
        }

        // A uid containing JMMEDIASHAREID is treated as the screen-share stream, so its departure
        // turns screen sharing off in userManager, in the view model and in the listener.
        if (user.uid.contains("JMMEDIASHAREID")) {
            userManager.isScreenShareEnabled = false
            coreTemplateViewModel.onShareScreenEvent(
                OnScreenShareState(isScreenShareRunning = false)
            )
            watchPartyListener.toggleScreenShare(false)
        }
    }

    /**
     * Applies a local mic state in three steps: it updates the local entry if there is one, tells
     * the SDK through micMute and logs mic_on or mic_off. Any exception is logged and forwarded to
     * the listener instead of propagating.
     */
    private fun micControl(isAudioMuted: Boolean) {
        try {
            val localUserInfo = coreTemplateViewModel.localUserInfo ?: return

            val indexOfObject = userManager.users.indexOfFirst { it.uid == localUserInfo.uid }
            if (indexOfObject >= 0) {
                userManager.users[indexOfObject] =
                    (userManager.users[indexOfObject]).copy(
                        isAudioMuted = isAudioMuted
                    )
            }
            coreTemplateViewModel.micMute(isAudioMuted)
            watchPartyListener.onAnalyticsEvent(
                AnalyticsEvent(
                    eventName = if (isAudioMuted) "mic_off" else "mic_on",
                    pageName = "party_page"
                )
            )
        } catch (e: Exception) {
            Logger.error(TAG, e.toString())
            watchPartyListener.onErrorFromSDK(e.message.toString())
        }
    }

    /**
     * Muting also clears isActiveSpeaker, so a muted participant never stays highlighted, while
     * unmuting keeps the current highlight. For example, a highlighted entry that is muted ends
     * with isAudioMuted true and isActiveSpeaker false.
     */
    private fun setMuteAudioByUserUId(
        uid: String,
        isMuted: Boolean,
    ) {
        val indexOfObject = userManager.users.indexOfFirst { it.uid == uid }
        if (indexOfObject >= 0) {
            val currentUserInfo = userManager.users[indexOfObject]
            userManager.users[indexOfObject] = currentUserInfo.copy(
                isAudioMuted = isMuted,
                isActiveSpeaker = if (isMuted) false else currentUserInfo.isActiveSpeaker
            )
        }
    }

    private fun setUpPartyVolume(
        progressVolume: Int,
    ) {
        Logger.info(TAG, "LocalPartyVolume $progressVolume")
        coreTemplateViewModel.playbackSignalVolume(progressVolume)
    }

    /**
     * Updates whichever uid is passed; OnUserVideoStatusChanged passes the local uid.
     */
    private fun setMuteVideoRemoteUser(uid: String, isMuted: Boolean) {
        val indexOfObject = userManager.users.indexOfFirst { it.uid == uid }
        if (indexOfObject >= 0) {
            userManager.users[indexOfObject] = (userManager.users[indexOfObject]).copy(
                isVideoMuted = isMuted
            )
        }
    }

    /**
     * Turns the camera off while the screen is in the background and records the state it had, so
     * resumeCall can restore it. An already muted camera is left alone but is still recorded as
     * true.
     */
    private fun pauseCall() {
        val localUserInfo = coreTemplateViewModel.localUserInfo ?: return
        vidyoViewModel.previousCameraStatus = localUserInfo.isVideoMuted
        if (!localUserInfo.isVideoMuted) {
            manageCameraStatus(true)
        }
    }

    /**
     * Nothing is restored until the local join has marked the call as started.
     */
    private fun resumeVideoCall() {
        if (vidyoViewModel.callHasStarted) {
            resumeCall()
        }
    }

    /**
     * In audio-only mode the saved state is kept; otherwise it is applied once and then cleared,
     * so a second resume does nothing. For example, a camera that was on before the pause is saved
     * as false, and resume calls manageCameraStatus(false), which unmutes it.
     */
    private fun resumeCall() {
        if (coreTemplateViewModel.isAudioOnlyMode.value) return
        vidyoViewModel.previousCameraStatus?.let { manageCameraStatus(it) }
        vidyoViewModel.previousCameraStatus = null
    }

    /**
     * Starts the ongoing-call foreground service with the meeting-in-progress text. Failures are
     * logged and forwarded to the listener rather than thrown.
     */
    private fun showNotificationWhenBackground(it: Context) {
        try {
            val intent = Intent(it, OngoingCallNotificationService::class.java)
            intent.putExtra("notification_text", it.getString(R.string.meeting_progress))
            ContextCompat.startForegroundService(it, intent)
        } catch (e: Throwable) {
            Logger.error(TAG, " showNotificationWhenBackground Failed" + e.message)
            watchPartyListener.onErrorFromSDK(e.message.toString())
        }
    }

    private fun stopNotification(it: Context) {
        try {
            val intent = Intent(it, OngoingCallNotificationService::class.java)
            it.stopService(intent)
        } catch (e: Throwable) {
            Logger.error(TAG, "stopNotification Failed" + e.message)
            watchPartyListener.onErrorFromSDK(e.message.toString())
        }
    }

    /**
     * Uses the same pattern for the screen-share service, which is started on
     * LocalScreenShareStart and stopped on LocalScreenShareStop.
     */
    private fun showScreenShareNotification(context: Context) {
        try {
            val intent = Intent(context, OnGoingScreenShareService::class.java)
            intent.putExtra("notification_text", context.getString(R.string.screenshare_in_progress))
            ContextCompat.startForegroundService(context, intent)
        } catch (e: Throwable) {
            Logger.error(TAG, " showScreenShareNotification Failed" + e.message)
            watchPartyListener.onErrorFromSDK(e.message.toString())
        }
    }

    private fun stopScreenShareNotification(context: Context) {
        try {
            val intent = Intent(context, OnGoingScreenShareService::class.java)
            context.stopService(intent)
        } catch (e: Throwable) {
            Logger.error(TAG, "stopScreenShareNotification Failed" + e.message)
            watchPartyListener.onErrorFromSDK(e.message.toString())
        }
    }

    /**
     * Joins the room, starts copying participant-list changes into userManager and sets the
     * initial playback volume.
     */
    private fun startMeeting() {
        Logger.info(TAG, "SDKManager Initiated")
        coreTemplateViewModel.jmClient.joinRoom()
        observeParticipantsChanges()
        setUpPartyVolume(375)
    }

    /**
     * The SDK is told first, so the local video changes even when localUserInfo is null or the
     * local entry is missing from the list.
     */
    private fun updateVideoStatus(isMuted: Boolean) {
        coreTemplateViewModel.muteLocalVideo(isMuted)
        val localUserInfo = coreTemplateViewModel.localUserInfo ?: return
        val indexOfObject = userManager.users.indexOfFirst { it.uid == localUserInfo.uid }
        if (indexOfObject >= 0) {
            userManager.users[indexOfObject] =
                (userManager.users[indexOfObject]).copy(isVideoMuted = isMuted)
        }
    }

    /**
     * The flag works as a mute flag: true turns the camera off and logs video_off, and false turns
     * it on and logs video_on.
     */
    private fun manageCameraStatus(isCameraOn: Boolean) {
        // Audio-only mode shows a toast. Only turning the camera off still goes ahead below.
        if (coreTemplateViewModel.isAudioOnlyMode.value) {
            Toast.makeText(activity, activity.getString(R.string.audio_only_message), Toast.LENGTH_SHORT)
                .show()
            if (!isCameraOn) return
        }
        Logger.info(TAG, "Local Participant Video State $isCameraOn")
        watchPartyListener.onAnalyticsEvent(
            AnalyticsEvent(
                eventName = if (isCameraOn) {
                    "video_off"
                } else {
                    "video_on"
                },
                pageName = "party_page"
            )
        )
        updateVideoStatus(isCameraOn)
    }

    private fun playEntryChime() {
        // Both chimes are skipped when the entry and exit chime preference is off.
        if (coreTemplateViewModel.preferenceHelper.isPlayEntryExitChime().not())
            return
        entryChimeMediaPlayer.seekTo(0)
        entryChimeMediaPlayer.start()
    }

    private fun playExitChime() {
        if (coreTemplateViewModel.preferenceHelper.isPlayEntryExitChime().not())
            return
        exitChimeMediaPlayer.seekTo(0)
        exitChimeMediaPlayer.start()
    }

    /**
     * An invitation is sent only when both the meeting ID and the PIN are known; a missing guest
     * name is passed as an empty string.
     */
    private fun inviteParticipants() {
        with(vidyoViewModel.videoArguments) {
            val meetingID = this.meetingID
            val meetingPin = this.meetingPin
            if (meetingID != null && meetingPin != null) {
                watchPartyListener.onShareInviteClicked(
                    meetingID, meetingPin, this.guestName.orEmpty()
                )
                activity.sendInvitation(meetingID, meetingPin,this.joinRoomWithMeetingID)
            }
        }
    }

    /**
     * Hands the SDK's full participant list to the view model; every list-changing event above
     * goes through here.
     */
    private fun updateParticipantList(list: List<JMMeetingUser>) {
        Logger.info("updateParticipantList = ", list.joinToString())
        vidyoViewModel.setParticipantList(list)
    }

    /**
     * For each user in the newest list, the entry with the matching uid gets its display name,
     * hand, co-host flag and participant type refreshed. Mute, video and speaker flags are left to
     * their own handlers, and users not yet in userManager are not added.
     */
    private fun observeParticipantsChanges() {
        participantListJob?.cancel()
        participantListJob = vidyoViewModel.viewModelScope.launch {
            vidyoViewModel.participantList.collectLatest {
                val listUsers = it.list
                listUsers.forEach { newUser ->
                    val index = userManager.users.indexOfFirst { u ->
                        newUser.uid == u.uid
                    }
                    if (index >= 0 && index < userManager.users.size) {
                        userManager.users[index] = userManager.users[index].copy(
                            displayName = newUser.displayName,
                            isHandRaised = newUser.isHandRaised,
                            isCoHost = newUser.isCoHost,
                            participantType = newUser.participantType,
                        )
                    }

                }
            }
        }
    }

    /**
     * Runs at the end of closeMeeting. If a step throws, the exception is printed and the
     * remaining cleanup steps in the try block are skipped.
     */
    private fun clearResources() {
        try {
            // callHasStarted is reset first, so a later onPause or onResume no longer touches the
            // camera.
            vidyoViewModel.callHasStarted = false
            coreTemplateViewModel.jmClient.audioWrapperManager.unregisterHeadsetStateChangeListener()
            clearLayouts()
            entryChimeMediaPlayer.release()
            exitChimeMediaPlayer.release()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun clearLayouts() {
        vidyoViewModel.events.value = null
    }

    /**
     * isAlreadyClosing makes the navigation callback run at most once. It is never reset here, so
     * any later close only releases resources.
     */
    private fun disconnectFromVideo() {
        when {
            vidyoViewModel.isAlreadyClosing -> {
                // Already Closed So don't need to End Again
            }

            else -> {
                vidyoViewModel.isAlreadyClosing = true
                endVidyoCall()
            }
        }
    }

    private fun disConnectFromRoom() {
        clearResources()
    }


    private fun onParticipantLeft(user: JMMeetingUser) {
        userManager.removeuserInfo(user.uid)
    }

    /**
     * Ends the screen by invoking the caller's next-step callback with an empty Bundle.
     */
    private fun endVidyoCall() {
        onNextButtonClicked.invoke(Bundle())
    }

    /**
     * Records the start time, hides the progress dialog and marks the call as in progress on the
     * SDK manager singleton when one exists.
     */
    private fun callStarted() {
        vidyoViewModel.startTime = System.currentTimeMillis()
        vidyoViewModel.callHasStarted = true
        vidyoViewModel.events.value = VideoScreenEvent.ProgressDialog(false)
        LorlaNiaSdkManager.instance?.isCallInProgress = true
    }

    /**
     * After a 1500 ms pause, this clears the in-progress flag, runs the once-only navigation and
     * then releases resources. It runs in coreTemplateViewModel's scope, so cancelling the
     * helper's jobs does not stop it.
     */
    private fun closeMeeting() {
        coreTemplateViewModel.viewModelScope.launch {
            delay(1500)
            LorlaNiaSdkManager.instance?.isCallInProgress = false
            disconnectFromVideo()
            disConnectFromRoom()
        }
    }

    /**
     * The background notification is skipped when the user is leaving the meeting. onPauseState is
     * set even before the call starts, and nativeCallEnd reads it to keep the camera off. An
     * IllegalArgumentException from pausing is printed and swallowed.
     */
    fun onPause() {
        if (coreTemplateViewModel.isUserLeavingMeeting.not()) {
            showNotificationWhenBackground(activity)
        }
        coreTemplateViewModel.onPauseState = true
        try {
            if (vidyoViewModel.callHasStarted) {
                pauseCall()
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Stops the notification, clears onPauseState and restores the camera. On API 30 and above the
     * window fits the system windows again; older versions resize for the soft keyboard instead.
     */
    fun onResume() {
        stopNotification(activity)
        coreTemplateViewModel.onPauseState = false
        resumeVideoCall()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.window?.let {
                WindowCompat.setDecorFitsSystemWindows(
                    it,
                    true
                )
            }
        } else {
            activity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    private fun registerPhoneReceiver() {
        phoneCallReceiver?.let {
            activity.lifecycle.addObserver(it)
        }
    }

    /**
     * Requests the Bluetooth permission and then selects the audio device. Bluetooth wins over a
     * wired headset when both are connected, and the third type is used when neither is connected.
     */
    private fun updateAudioMode() {
        HelperUtility.bluetoothPermissionRequest(activity)
        val isBluetoothHeadsetConnected: Boolean =
            coreTemplateViewModel.jmClient.audioWrapperManager.isBluetoothHeadsetConnected()
        val isWiredHeadsetConnected: Boolean =
            coreTemplateViewModel.jmClient.audioWrapperManager.isWiredHeadsetConnected()
        when {
            isBluetoothHeadsetConnected -> {
                coreTemplateViewModel.jmClient.setAudioDeviceType(1)
            }

            isWiredHeadsetConnected -> {
                coreTemplateViewModel.jmClient.setAudioDeviceType(2)
            }

            else -> {
                coreTemplateViewModel.jmClient.setAudioDeviceType(3)
            }
        }
    }

    /**
     * A native phone call turns the local camera off, mutes the mic and sets the speaker volume to
     * zero.
     */
    private fun nativeCallReceived() {
        updateVideoStatus(true)
        coreTemplateViewModel.micMute(true)
        coreTemplateViewModel.adjustSpeakerVolume(0)
    }

    private fun nativeCallEnd() {
        updateAudioMode()
        // With no saved camera state, or while the screen is paused, the camera stays off.
        updateVideoStatus(coreTemplateViewModel.onPauseState || (vidyoViewModel.previousCameraStatus ?: true))
        coreTemplateViewModel.enableSpeakerMode(true)
        coreTemplateViewModel.adjustSpeakerVolume(
            coreTemplateViewModel.jmClient.audioWrapperManager.audioLevel
        )
        coreTemplateViewModel.viewModelScope.launch {
            delay(2000)
            coreTemplateViewModel.jmClient.audioWrapperManager.configureAudio(coreTemplateViewModel.handStateDeviceType)
            if (coreTemplateViewModel.onPauseState.not()) {
                resumeCall()
            }
        }
    }

    /**
     * Moves the highlight to the given speaker uid and ignores uid "0". If the highlight is
     * already on that uid nothing changes; otherwise the old highlight is cleared and the new
     * speaker is highlighted only when not audio-muted. For example, with A highlighted and the
     * event naming a muted B, A is cleared and nobody is highlighted.
     */
    private fun onActiveSpeaker(speaker: OnTopSpeaker) {
        val speakerUid =
            speaker.activeParticipantUId
        if (speakerUid == "0") return
        val indexOfLastSpeaker =
            userManager.users.indexOfFirst { it.isActiveSpeaker }
        if (indexOfLastSpeaker >= 0) {
            val activeSpeaker = userManager.users[indexOfLastSpeaker]
            when (activeSpeaker.uid == speakerUid) {
                true -> {

                    return
                }
                else -> {
                    userManager.users[indexOfLastSpeaker] = activeSpeaker.copy(
                        isActiveSpeaker = false,
                    )
                }
            }

        }
        val indexOfSpeaker = userManager.users.indexOfFirst {
            !it.isAudioMuted && it.uid == speakerUid
        }
        if (indexOfSpeaker >= 0) {
            userManager.users[indexOfSpeaker] =
                userManager.users[indexOfSpeaker].copy(isActiveSpeaker = true)
        }

    }

    /**
     * Forwards the loudness report to the SDK manager's listener, then picks the participant with
     * the highest volume. The strict greater-than keeps the earliest of equal volumes, so volumes
     * 10, 40 and 40 highlight the second entry's uid.
     */
    private fun onLoudestParticipantIsLocalSDK(it: LoudestParticipantIsLocalSDK) {
        var volume = 0
        var highVolumeUid: String = ""

        LorlaNiaSdkManager.instance?.lorlaNiaListener?.onLoudestParticipantIsLocalSDK(
            it.isLocalParticipantIsSpeaking,
            it.numberOfLoudestSpeakers,
            it.listActiveParticipant,
            it.totalVolume
        )
        for (users in it.listActiveParticipant) {
            if (users.volume > volume) {
                volume = users.volume
                highVolumeUid = users.uid
            }
        }
        onActiveSpeaker(OnTopSpeaker(highVolumeUid))
    }

    private fun onUserSpeakingWhileMute() {
        Logger.info(TAG, "onUserSpeakingWhileMute")
    }

    /**
     * The event's isMuted is only logged; the stored flag comes from the user object carried by
     * the event.
     */
    private fun onRemoteAudioStateChanged(it: OnRemoteUserMicStatusChanged) {
        val user = it.user
        val state = it.isMuted
        Logger.info(TAG, "onRemoteAudioStateChanged = ${it.user.uid} and isMuted = $state")
        setMuteAudioByUserUId(user.uid, user.isAudioMuted)
    }

    /**
     * Likewise, the stored video state comes from user.isVideoMuted, and the event's flag is only
     * logged.
     */
    private fun onRemoteVideoStateChanged(it: OnRemoteUserVideoStatusChanged) {
        val user = it.user
        val state = it.isMuted
        Logger.info(TAG, "onRemoteVideoStateChanged = $user and state = $state")
        setMuteVideoRemoteUser(user.uid, user.isVideoMuted)
    }

    /**
     * The local screen-share flag is cleared when the SDK reports that the local user is not
     * sharing. Only remote users with a renderer view get an entry.
     */
    private fun onUserJoined(it: OnRemoteUserJoinMeeting) {
        if (!coreTemplateViewModel.jmClient.isCurrentUserScreenSharing()) {
            userManager.isLocalUserSharingScreen = false
        }
        val user = it.user
        Logger.info(TAG, "~~onUserJoined = $user")
        LorlaNiaSdkManager.instance?.lorlaNiaListener?.onRemoteParticipantJoined(it.user)
        val speaker =
            if (user.rendererView != null) UserInfo(
                user.uid,
                user.userId,
                user.displayName,
                user.rendererView!!,
                isLocal = false,
                isAudioMuted = user.isAudioMuted,
                isVideoMuted = user.isVideoMuted,
                isHandRaised = user.isHandRaised,
                isScreenShared = user.isSharingScreen,
                isHost = user.isHost,
                isCoHost = user.isCoHost
            ) else null
        speaker?.run {
            userManager.adduserInfo(this)
        }
        // When the meeting is hard-muted and the local user has neither host nor co-host rights,
        // the local mic is muted again on every remote join.
        if (coreTemplateViewModel.jmClient.currentMeeting.isHardAudioMute && ParticipantPanelHelper.isHostCoHostRights(
                coreTemplateViewModel.localUserInfo
            ).not()
        ) {
            coreTemplateViewModel.micMute(true)
        }

        // When the joining entry is the screen-share stream, every sharing participant in the
        // meeting turns screen sharing on. A sharer's name and uid are published only when both
        // are non-empty.
        if (speaker?.isScreenShared == true && speaker.videoView != null && speaker.uid.contains(
                "JMMEDIASHAREID"
            )
        ) {
            it.meeting.participants.forEach { user ->
                if (user.isSharingScreen) {
                    if (user.displayName.isNotNullOrEmpty && user.uid.isNotNullOrEmpty) {
                        coreTemplateViewModel.onShareScreenEvent(OnScreenShareUserName(user.displayName))
                        coreTemplateViewModel.onShareScreenEvent(OnScreenShareUserId(user.uid))
                    }

                    userManager.isScreenShareEnabled = true
                    coreTemplateViewModel.onShareScreenEvent(OnScreenShareState(isScreenShareRunning = true))
                }
            }
        }

    }


    /**
     * A soft mute only shows a toast naming the host; the local mic is not changed.
     */
    private fun hostSoftAudioMuteStatusChange(it: OnHostSoftAudioMuteStatusChange) {
        val mutedBy = activity.getString(R.string.soft_mute_enable, it.host.displayName)
        Toast.makeText(activity, mutedBy, Toast.LENGTH_SHORT).show()
    }

    private fun hostHardAudioMuteStatusChange(it: OnHostHardAudioMuteStatusChange) {
        // The mic is changed only while the first localParticipant entry is unmuted, so a hard
        // unmute never unmutes someone who is already muted.
        if (activity.let { !coreTemplateViewModel.currentMeeting.localParticipant[0].isAudioMuted }) {
            coreTemplateViewModel.micMute(it.isMuted)
        }
        val mutedBy =
            if (it.isMuted) activity.getString(R.string.hard_mute_enable, it.host.displayName) else
                activity.getString(R.string.hard_mute_disable, it.host.displayName)
        Toast.makeText(activity, mutedBy, Toast.LENGTH_SHORT).show()

    }

    /**
     * The local entry uses the guest name from the screen arguments, or an empty string if there
     * is none, instead of the SDK's display name. Nothing is added when there is no renderer view.
     */
    private fun addLocalUserToMeetingList(localUser: JMMeetingUser) {
        val localInfo = if (localUser.rendererView != null) UserInfo(
            localUser.uid,
            localUser.userId,
            vidyoViewModel.videoArguments.guestName ?: "",
            localUser.rendererView!!,
            isLocal = true,
            isAudioMuted = localUser.isAudioMuted,
            isVideoMuted = localUser.isVideoMuted,
            isHandRaised = localUser.isHandRaised,
            isHost = localUser.isHost,
            isCoHost = localUser.isCoHost
        ) else null
        localInfo?.run {
            userManager.adduserInfo(this)
        }
    }

    /**
     * These are the values pushed into vidyoViewModel.events: ProgressDialog(false) when the call
     * starts and ForceCloseOnInternetNotAvailable when there is no network. clearLayouts sets the
     * value to null.
     */
    sealed interface VideoScreenEvent {
        object InvalidAppIdAndAuthToken : VideoScreenEvent

        object ForceCloseOnInternetNotAvailable : VideoScreenEvent
        data class ProgressDialog(val isVisible: Boolean) : VideoScreenEvent

    }

    /**
     * Empties the list and cancels all three collectors at once, then closeMeeting does the rest
     * asynchronously. Connection loss and CloseMeetingEvent both call this.
     */
    fun closeMeetingForClient() {
        userManager.users.clear()
        eventBusJob?.cancel()
        participantListJob?.cancel()
        nativeCallReceiverJob?.cancel()
        closeMeeting()
    }

    companion object {
        private const val BAD_NETWORK_THRESHOLD = 5
        private const val TAG = "VidyoScreenHelper"
    }
}
