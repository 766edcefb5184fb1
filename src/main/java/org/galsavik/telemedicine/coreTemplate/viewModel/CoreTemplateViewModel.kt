/*
 * Holds the state of one video meeting screen and forwards user actions to the shared JMClient.
 * Compose MutableState and StateFlow fields carry dialog flags, audio routing, network quality,
 * waiting-room, recording, chat, participant-panel and screen-share state to the UI, while client
 * calls run in viewModelScope, several on the IO dispatcher. Creating the view model initializes
 * the client and starts two collectors: one turns connectivity changes into the no-network flag,
 * the other hands every client event to a JmClientEventCollector built with this instance. The
 * join fields (meetingID, meetingPin, watchPartyUserName, hostToken, initial audio and video
 * flags) must be set before joinMeeting runs, which collectDownloadManagerState calls after
 * marking the download done.
 */
package org.galsavik.telemedicine.coreTemplate.viewModel

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.lorlania.core.CoreApplication
import com.lorlania.core.audio.AudioDeviceType
import com.lorlania.core.audio.AudioManagerWrapper
import com.lorlania.core.audio.ExternalDeviceState
import com.lorlania.core.event.WaitingRoomEvent
import com.lorlania.core.event.WaitingRoomEventType
import com.lorlania.core.log.Logger
import com.lorlania.core.main.JMClient
import com.lorlania.core.main.event.JmClientEvent
import com.lorlania.core.main.models.Host
import com.lorlania.core.main.models.JMJoinMeetingConfig
import com.lorlania.core.main.models.JMJoinMeetingData
import com.lorlania.core.main.models.JMMeeting
import com.lorlania.core.main.models.JMMeetingUser
import com.lorlania.core.main.models.JMUserRole
import com.lorlania.core.main.models.Speaker
import com.lorlania.core.network.ConnectivityObserver
import com.lorlania.core.network.InternetHelper
import com.lorlania.core.network.NetworkConnectivityObserver
import com.lorlania.core.network.api.authentication.model.AppConfiguration
import com.lorlania.core.network.api.participants.model.RoomDetailsWithPinState
import com.lorlania.core.utils.AudioSource
import com.lorlania.core.utils.AudioState
import com.lorlania.core.utils.JMNetworkQuality
import com.lorlania.core.utils.NetworkInfoStats
import com.lorlania.core.utils.RealTimeNetworkQuality
import com.lorlania.core.utils.preferences.PreferenceHelper

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import com.talrilor.kividoctors.R
import org.galsavik.telemedicine.common.customview.CustomView
import org.galsavik.telemedicine.conference.model.WaitingRoomState
import org.galsavik.telemedicine.coreTemplate.conference.CoreTemplateConferenceEvent
import org.galsavik.telemedicine.coreTemplate.conference.CoreTemplateConferenceState
import org.galsavik.telemedicine.coreTemplate.conference.CoreTemplateToVideoScreenEvent
import org.galsavik.telemedicine.coreTemplate.conference.ShowAudioOptions
import org.galsavik.telemedicine.coreTemplate.conference.ShowChat
import org.galsavik.telemedicine.coreTemplate.conference.ShowHostControls
import org.galsavik.telemedicine.coreTemplate.conference.ShowLeaveDialog
import org.galsavik.telemedicine.coreTemplate.conference.ShowMeetingInfo
import org.galsavik.telemedicine.coreTemplate.conference.ShowNoNetworkUI
import org.galsavik.telemedicine.coreTemplate.conference.ShowSettingControl
import org.galsavik.telemedicine.coreTemplate.conference.ShowShareInvite
import org.galsavik.telemedicine.coreTemplate.conference.ShowToastMessageForUI
import org.galsavik.telemedicine.coreTemplate.conference.ShowVideo
import org.galsavik.telemedicine.coreTemplate.model.CreateWatchPartyState
import org.galsavik.telemedicine.coreTemplate.ui.common.StateEventWithContent
import org.galsavik.telemedicine.coreTemplate.ui.common.consumed
import org.galsavik.telemedicine.coreTemplate.ui.common.triggered
import org.galsavik.telemedicine.coreTemplate.ui.vidyoScreen.VideoScreenHelper
import org.galsavik.telemedicine.coreTemplate.viewModel.setBottomImagesVideoState as selectBottomVideoImages
import org.galsavik.telemedicine.templates.core.mediaEngine.UserInfo
import org.galsavik.telemedicine.templates.core.model.ParticipantPanelStates
import org.galsavik.telemedicine.templates.core.participants.AskForCameraUnmute
import org.galsavik.telemedicine.templates.core.participants.AskForMicUnmute
import org.galsavik.telemedicine.templates.core.participants.AudienceListState
import org.galsavik.telemedicine.templates.core.participants.FilterByNameApplied
import org.galsavik.telemedicine.templates.core.participants.ParticipantFilterState
import org.galsavik.telemedicine.templates.core.participants.ParticipantListOptionsState
import org.galsavik.telemedicine.templates.core.participants.ParticipantListState
import org.galsavik.telemedicine.templates.core.participants.ParticipantOptionUserName
import org.galsavik.telemedicine.templates.core.participants.ParticipantOptionsState
import org.galsavik.telemedicine.templates.core.participants.ParticipantPanelEvents
import org.galsavik.telemedicine.templates.core.participants.SortingAscendingApplied
import org.galsavik.telemedicine.templates.core.participants.SortingCameraApplied
import org.galsavik.telemedicine.templates.core.participants.SortingDescendingApplied
import org.galsavik.telemedicine.templates.core.participants.SortingMicApplied
import org.galsavik.telemedicine.templates.core.telephony.event.NativeCallSharedEvent
import org.galsavik.telemedicine.templates.core.whiteboard.OnLocalUserShareScreen
import org.galsavik.telemedicine.templates.core.whiteboard.OnScreenShareChooserVisible
import org.galsavik.telemedicine.templates.core.whiteboard.OnScreenShareState
import org.galsavik.telemedicine.templates.core.whiteboard.OnScreenShareUserId
import org.galsavik.telemedicine.templates.core.whiteboard.OnScreenShareUserInfo
import org.galsavik.telemedicine.templates.core.whiteboard.OnScreenShareUserName
import org.galsavik.telemedicine.templates.core.whiteboard.OnScreenShareWindowExpanded
import org.galsavik.telemedicine.templates.core.whiteboard.OnWhiteBoardShareUrl
import org.galsavik.telemedicine.templates.core.whiteboard.OnWhiteBoardState
import org.galsavik.telemedicine.templates.core.whiteboard.ShareScreenEvents
import org.galsavik.telemedicine.templates.core.whiteboard.ShareScreenState

/**
 * Takes the application context, used for string resources, toasts, the device id and package
 * info, and the native-call event holder, which this class only stores.
 */
class CoreTemplateViewModel constructor(
    internal val applicationContext: Context,
    val nativeCallSharedFlowEvent: NativeCallSharedEvent
) : ViewModel() {
    /**
     * Public reads with a private setter, so only this class can replace the configuration.
     */
    var appConfiguration: AppConfiguration? = null
        private set
    val TAG = "WatchPartyViewModel"
    private val networkConnectivityObserver: NetworkConnectivityObserver =
        CoreApplication.networkModule.networkConnectivityObserver
    /**
     * Shared client from CoreApplication's module. Every meeting action here goes through it, and
     * currentMeeting, localUserInfo and both event flows read from it.
     */
    val jmClient: JMClient = CoreApplication.coreMainModule.jmClient
    private var elkLoggingJob: Deferred<Unit>? = null
    val isPartyFullDialogVisible = mutableStateOf(false)
    val isPartyLinkExpiredDialogVisible = mutableStateOf(false)
    val isPartyJoinErrorDialogVisible = mutableStateOf(false)
    val isLoadingViewVisible = mutableStateOf(false)
    val isConferenceViewVisible = mutableStateOf(false)
    /**
     * Starts as an empty Bundle and is kept as UI state so Compose readers see a replaced argument
     * set.
     */
    val conferenceFragmentArgument = mutableStateOf(bundleOf())
    val isPartyJoiningLoaderVisible = mutableStateOf(false)
    val isPartyStartingLoaderVisible = mutableStateOf(false)
    /**
     * Starts empty. prepareMediaScreenInformation replaces it with a copy of the caller's
     * arguments before showing the video.
     */
    val videoFragmentState = mutableStateOf(bundleOf())
    var isSoFilesDownloaded: Boolean = false
    val preferenceHelper: PreferenceHelper = CoreApplication.preferencesModule.preferenceHelper
    /**
     * leaveMeeting sets this to true on its IO coroutine just before asking the client to leave;
     * this class never sets it back.
     */
    var isUserLeavingMeeting: Boolean = false
    var isPipEnabled = MutableStateFlow(false)
    var handStateStatus: ExternalDeviceState = ExternalDeviceState.DISCONNECTED
    var handStateDeviceType: AudioDeviceType = AudioDeviceType.WIRED
    var watchPartyUserName: String = ""
    var meetingID: String = ""
    var meetingPin: String = ""
    var rejoinMeetingId: String = ""
    var rejoinMeetingPin: String = ""
    var partyCreatorName: String = ""
    var onPauseState: Boolean = false
    var clientToken: String = ""
    var isNewParty: Boolean = true
    /**
     * joinMeeting turns a non-null, non-empty token into a Host role. Null or empty leaves
     * userRole as it is.
     */
    var hostToken: String? = null
    var isJoinFlow: Boolean = false
    var shouldRetryDownload = mutableStateOf(false)
    var shouldRedirectToNetworkTab = mutableStateOf(false)
    var isNativeCallOn = false
    var isInitialAudioOn = false
    var isInitialVideoOn = false
    /**
     * Defaults to Speaker. joinMeeting may upgrade it to Host, and the value at the moment the IO
     * coroutine runs goes into the join config.
     */
    var userRole: JMUserRole = Speaker
    var isSelfView = mutableStateOf(false)
    /**
     * Null until assigned from outside. currentParticipants reads the user list through it and
     * yields null while it or its userManager is unset.
     */
    var videoScreenHelper: MutableState<VideoScreenHelper>? = null
    /**
     * Remembers the route last chosen with updateLastActive true. Route changes made with false
     * leave it alone. It starts at SPEAKER, matching the initial audioState.
     */
    internal var lastActiveAudioSource: AudioSource? = AudioSource.SPEAKER
    internal var internetHelper: InternetHelper = CoreApplication.networkModule.internetHelper

    /**
     * Starts in Loading(true) and is exposed read-only through roomDetails.
     */
    internal val roomDetailsFromPin =
        MutableStateFlow<RoomDetailsWithPinState>(RoomDetailsWithPinState.Loading(true))
    /**
     * Starts in Loading(true) and is exposed read-only through createWatchParty.
     */
    private var provisionRoomResponse = MutableStateFlow<CreateWatchPartyState>(CreateWatchPartyState.Loading(true))
    /**
     * One immutable snapshot of which conference panels are shown. onEvent replaces it with a
     * copy, so each change is a new value that Compose readers of state pick up.
     */
    private val _state: MutableState<CoreTemplateConferenceState> = mutableStateOf(CoreTemplateConferenceState())
    val state: State<CoreTemplateConferenceState> = _state
    /**
     * Internal so other code in the module can write network stats; the UI reads them through
     * rtcState.
     */
    internal val _rtcState: MutableState<NetworkInfoStats> = mutableStateOf(NetworkInfoStats())
    val rtcState: State<NetworkInfoStats> = _rtcState
    /**
     * updateScreenShare sets this flag before it tells the client, so observers see the new value
     * first.
     */
    internal val _isScreenShare = MutableStateFlow(false)
    val isScreenShare: StateFlow<Boolean> = _isScreenShare.asStateFlow()
    private val _realtimeNetworkState: MutableState<RealTimeNetworkQuality> =
        mutableStateOf(RealTimeNetworkQuality())
    val realtimeNetworkState: State<RealTimeNetworkQuality> = _realtimeNetworkState
    /**
     * Starts on SPEAKER with no headset. applyAudioSourceSettings rewrites it after every route
     * change, whichever source is passed.
     */
    private val _audioState: MutableState<AudioState> =
        mutableStateOf(AudioState(AudioSource.SPEAKER, false))
    val audioState: State<AudioState> = _audioState
    private val _shouldShowUnstableNetworkIndicator: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Exposed as MutableState rather than State, so the UI can write the same flag that
     * showUnstableNetworkDialog sets.
     */
    val shouldShowUnstableNetworkIndicator: MutableState<Boolean> = _shouldShowUnstableNetworkIndicator
    private val _shouldShowPoorNetworkIndicator: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Exposed as MutableState, so the UI can reset the flag that showPoorNetworkDialog sets.
     */
    val shouldShowPoorNetworkIndicator: MutableState<Boolean> = _shouldShowPoorNetworkIndicator
    /**
     * Pending command for the video screen. setVideoScreenEvent stores it as triggered, and
     * onConsumedVideoScreenEvent puts it back to consumed, so a read after consumption finds no
     * command.
     */
    private val _coreTemplateToVideoScreenEvent: MutableState<StateEventWithContent<CoreTemplateToVideoScreenEvent>> =
        mutableStateOf(consumed())
    val coreTemplateToVideoScreenEvent: State<StateEventWithContent<CoreTemplateToVideoScreenEvent>> =
        _coreTemplateToVideoScreenEvent
    @ExperimentalPagerApi
    val pagerState: MutableState<PagerState> = mutableStateOf(PagerState(0))
    val forceMuteState: MutableState<Boolean> = mutableStateOf(false)
    val toastMessage: MutableState<String> = mutableStateOf("")
    private val _lockMeetingState: MutableState<Boolean> = mutableStateOf(false)
    val lockMeetingState: MutableState<Boolean> = _lockMeetingState
    /**
     * Seeded from preferences at construction. updatePlayEntryExitChime writes both the preference
     * and this state so they stay equal.
     */
    private val _playEntryExitChime: MutableState<Boolean> = mutableStateOf(preferenceHelper.isPlayEntryExitChime())
    val playEntryExitChime: MutableState<Boolean> = _playEntryExitChime
    val selfViewState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Kotlin runs initializers in declaration order, so the flows declared below this block are
     * not yet assigned while it runs. The client is initialized before either collector starts,
     * and both collectors stop when viewModelScope is cancelled.
     */
    init {
        jmClient.init()
        setNetworkState()
        collectJmClientCoHostEvent()
    }

    /**
     * Written only through setIsCoHost. Callers read the StateFlow view, which cannot be emitted
     * to without a cast.
     */
    private val _isCoHostStateFlow = MutableStateFlow(false)
    val isCoHostStateFlow: StateFlow<Boolean> = _isCoHostStateFlow.asStateFlow()
    private val _raisedHandStateFlow = MutableStateFlow(false)
    val raisedHandState: StateFlow<Boolean> = _raisedHandStateFlow.asStateFlow()
    private val _isLoadingDoneStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoadingDoneFlow: StateFlow<Boolean> = _isLoadingDoneStateFlow.asStateFlow()
    private val _canContinueMeeting: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val canContinueMeeting: StateFlow<Boolean> = _canContinueMeeting.asStateFlow()
    private val _unreadChatCount: MutableStateFlow<Int> = MutableStateFlow(0)
    val unreadChatCount: StateFlow<Int> = _unreadChatCount.asStateFlow()
    private val _isAudioOnlyModeFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isAudioOnlyMode: StateFlow<Boolean> = _isAudioOnlyModeFlow.asStateFlow()
    private val _waitingRoomState: MutableStateFlow<WaitingRoomState> = MutableStateFlow(WaitingRoomState())
    val waitingRoomState: StateFlow<WaitingRoomState> = _waitingRoomState.asStateFlow()
    private val _recordingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isRecording: StateFlow<Boolean> = _recordingState.asStateFlow()
    private val _participantPanelState: MutableState<ParticipantPanelStates> = mutableStateOf(ParticipantPanelStates())
    val participantPanelState: State<ParticipantPanelStates> = _participantPanelState
    private val _shareScreenState: MutableState<ShareScreenState> = mutableStateOf(ShareScreenState())
    val shareScreenState: State<ShareScreenState> = _shareScreenState

    /**
     * Typed as StateFlow, so outside callers only read the room-details state that internal code
     * emits.
     */
    val roomDetails: StateFlow<RoomDetailsWithPinState>
        get() = roomDetailsFromPin

    val createWatchParty: StateFlow<CreateWatchPartyState>
        get() = provisionRoomResponse

    /**
     * Read on each access from the helper's user manager. It is null whenever the helper, its
     * value or the user manager is null.
     */
    val currentParticipants: SnapshotStateList<UserInfo>?
        get() = videoScreenHelper?.value?.userManager?.users

    /**
     * The first entry of the meeting's localParticipant list, or null when that list is empty.
     */
    val localUserInfo: JMMeetingUser?
        get() = currentMeeting.localParticipant.firstOrNull()

    /**
     * Fetched from the client on every access, never cached, so it always reflects the client's
     * current meeting.
     */
    val currentMeeting: JMMeeting get() = jmClient.currentMeeting

    /**
     * A single JmClientEventCollector receives every client event in arrival order. Each event's
     * class name is logged before it is handed on, and collect handles one event at a time in
     * viewModelScope.
     */
    private fun collectJmClientCoHostEvent() {
        viewModelScope.launch {
            val collector = JmClientEventCollector(this@CoreTemplateViewModel)
            jmClient.observeJmClientEvent().collect { event ->
                Logger.debug(TAG, "JmClientEvent: ${event::class.java.simpleName}")
                collector.emit(event)
            }
        }
    }

    /**
     * Comparing with true turns a null answer from the client into false.
     */
    fun isWatermarkEnabled(): Boolean = jmClient.isWatermarkEnabled() == true

    /**
     * Builds join data from the stored meeting fields, the device's ANDROID_ID and the app's
     * versionName, then joins on the IO dispatcher. The result is reported to a
     * JoinMeetingResponseHandler given this instance, not returned here.
     */
    fun joinMeeting() {
        val deviceId: String =
            Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        val packageManager: PackageManager? = this.applicationContext.packageManager
        val packageInfo: PackageInfo? =
            packageManager?.getPackageInfo(this.applicationContext.packageName, 0)
        // A missing package manager, package info or versionName gives an empty version string.
        val appVersion: String = packageInfo?.versionName ?: ""


        // Only a non-empty token changes the role. An empty or null token leaves userRole as it
        // is, so a Host role from an earlier call stays in place.
        this.hostToken?.let {
            if (it.isNotEmpty()) this.userRole = Host(it)
        }
        val joinMeetingData =
            JMJoinMeetingData(
                meetingId = this.meetingID,
                meetingPin = this.meetingPin,
                displayName = this.watchPartyUserName,
                version = appVersion,
                deviceId = deviceId
            )

        // userRole and the initial audio and video flags are read when this coroutine runs, so
        // changes made between the call and the dispatch are included.
        viewModelScope.launch(Dispatchers.IO) {
            jmClient.joinMeeting(
                joinMeetingData,
                JMJoinMeetingConfig(
                    userRole = userRole,
                    isInitialAudioOn = isInitialAudioOn,
                    isInitialVideoOn = isInitialVideoOn
                ),
                JoinMeetingResponseHandler(this@CoreTemplateViewModel)
            )
        }
    }

    /**
     * Turns waiting-room events into WaitingRoomState values and side effects. Entering the queue
     * sets the first flag with an empty message and marks loading done and the meeting
     * continuable. Acceptance clears the flag and calls stopWaiting. An error keeps the flag, adds
     * a reason and also calls stopWaiting. A stop request is only logged, and other types change
     * nothing.
     */
    internal fun processWaitingRoomEvents(waitingRoomEvent: WaitingRoomEvent) {
        when (waitingRoomEvent.state) {
            WaitingRoomEventType.USER_IN_WAITING_QUEUE -> {
                updateWaitingRoomState(WaitingRoomState(true, ""))
                setIsLoadingDone(true)
                setCanContinueMeeting(true)
            }

            WaitingRoomEventType.HOST_ACCEPTED_USER -> {
                updateWaitingRoomState(WaitingRoomState(false, ""))
                stopWaiting()
            }

            WaitingRoomEventType.STOP_WAITING_ROOM_REQUEST -> {
                Logger.debug(TAG, "Stop Waiting room request")
            }

            WaitingRoomEventType.WAITING_ROOM_ERROR -> {
                // Error code 467 takes the localized host_removed_from_waiting_room string. Any
                // other code uses the event's own message, and a null message becomes an empty
                // reason.
                val reason = if (waitingRoomEvent.errorCode == 467) {
                    applicationContext.getString(R.string.host_removed_from_waiting_room)
                } else waitingRoomEvent.errorMessage
                updateWaitingRoomState(WaitingRoomState(true, reason ?: ""))
                stopWaiting()
            }

            else -> {}
        }
    }

    /**
     * Returns the client's shared flow itself, so each collector gets the same events as the
     * internal JmClientEventCollector.
     */
    fun observeJmClientEvent(): SharedFlow<JmClientEvent> = jmClient.observeJmClientEvent()

    /**
     * Every connectivity status other than Available shows the no-network UI, and Available hides
     * it. collectLatest drops unfinished handling when a newer status arrives.
     */
    private fun setNetworkState() {
        viewModelScope.launch {
            networkConnectivityObserver.observe().collectLatest { status ->
                onEvent(ShowNoNetworkUI(status != ConnectivityObserver.Status.Available))
            }
        }
    }

    /**
     * Writes only to preferences. The meetingID and meetingPin fields of this class are not
     * changed.
     */
    fun storeMeetingIdAndPin(meetingId: String, meetingPin: String) {
        preferenceHelper.putMeetingId(meetingId)
        preferenceHelper.putMeetingPin(meetingPin)
    }

    fun stopWaiting() {
        viewModelScope.launch(Dispatchers.IO) {
            jmClient.stopWaiting()
        }
    }

    fun micMute(isMicMute: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            jmClient.muteLocalAudio(isMicMute)
        }
    }

    private fun clearUnreadChatCount() {
        viewModelScope.launch {
            _unreadChatCount.emit(0)
        }
    }

    /**
     * The flag tells the client whether the host is ending the meeting for everyone. The
     * completion callback is empty, so nothing here reacts when leaving finishes.
     */
    fun leaveMeeting(isHostEndMeetingForAll: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            isUserLeavingMeeting = true
            jmClient.leaveMeeting(isHostEndMeetingForAll) {}
        }
    }

    /**
     * Sets the local recording flag first, then starts or stops recording on the client, shows a
     * matching toast and closes the meeting-info panel. ShowShortToast can return null, and then
     * no toast is shown. setRecordingStatus, by contrast, changes only the flag.
     */
    fun updateRecording(isRecording: Boolean) {
        viewModelScope.launch {
            _recordingState.value = isRecording
            if (!isRecording) jmClient.recordingStop()//stop recording
            else jmClient.recordingStart()
            if (!isRecording) {
                val toast =
                    CustomView.ShowShortToast(
                        applicationContext,
                        applicationContext.getString(R.string.host_recording_stopped)
                    )
                toast?.show()
            } else {
                val toast =
                    CustomView.ShowShortToast(
                        applicationContext,
                        applicationContext.getString(R.string.host_recording_started)
                    )
                toast?.show()
            }
            // Closing meeting info goes through onEvent, so the state snapshot is copied like any
            // other UI toggle.
            this@CoreTemplateViewModel.onEvent(ShowMeetingInfo(false))
        }
    }


    /**
     * Sets the local flag, tells the client and closes meeting info, in that order, inside one
     * coroutine.
     */
    fun updateScreenShare(isScreenShare: Boolean) {
        viewModelScope.launch {
            _isScreenShare.value = isScreenShare
            jmClient.screenShareState(isScreenShare)
            this@CoreTemplateViewModel.onEvent(ShowMeetingInfo(false))
        }
    }

    fun updateSelfView(selfView: Boolean) {
        this.isSelfView.value = selfView
    }

    fun showUnstableNetworkDialog(show: Boolean) {
        _shouldShowUnstableNetworkIndicator.value = show
    }

    fun showPoorNetworkDialog(show: Boolean) {
        _shouldShowPoorNetworkIndicator.value = show
    }

    /**
     * Changes only the local raised-hand flag and makes no client call.
     */
    fun changeLocalParticipantRaiseHandStatus(isRaised: Boolean) {
        viewModelScope.launch {
            _raisedHandStateFlow.value = isRaised
        }
    }

    fun hostStopParticipantScreenShare(participantUid: String) {
        viewModelScope.launch {
            jmClient.hostStopParticipantScreenShare(participantUid)
        }
    }

    /**
     * Passes the declined participant's URI to the client at once, with no coroutine.
     */
    fun onCameraRequestDeclined(targetParticipantUri: String) {
        jmClient.onCameraRequestDecline(targetParticipantUri)
    }

    fun onMicRequestDeclined(targetParticipantUri: String) {
        jmClient.onMicRequestDecline(targetParticipantUri)
    }

    /**
     * Maps each UI event to a new state snapshot by copying the current one with one flag changed.
     * The toast case shows a toast and returns the state unchanged. Because the when is used as an
     * expression it must cover every event type, so a new event type needs its own branch here.
     */
    fun onEvent(event: CoreTemplateConferenceEvent) {
        _state.value = when (event) {
            is ShowAudioOptions -> {
                state.value.copy(
                    showAudioOptions = event.isVisible
                )
            }

            is ShowToastMessageForUI -> {
                val toast = CustomView.ShowShortToast(applicationContext, event.message)
                toast?.show()
                state.value
            }

            is ShowChat -> {
                // Opening the chat resets the unread count to zero. Closing it leaves the count as
                // it is.
                if (event.isVisible) clearUnreadChatCount()
                state.value.copy(
                    showChat = event.isVisible
                )
            }

            is ShowLeaveDialog -> {
                state.value.copy(
                    showLeaveDialog = event.isVisible
                )
            }

            is ShowSettingControl -> {
                state.value.copy(
                    showSettingControl = event.isVisible
                )
            }

            is ShowVideo -> {
                state.value.copy(
                    showVideo = event.isVisible
                )
            }

            is ShowShareInvite -> {
                state.value.copy(
                    showShareInvite = event.isVisible
                )
            }

            is ShowHostControls -> {
                state.value.copy(
                    showHostControls = event.isVisible
                )
            }

            is ShowMeetingInfo -> {
                state.value.copy(
                    showMeetingInfo = event.isVisible
                )
            }

            is ShowNoNetworkUI -> {
                state.value.copy(
                    showNoNetworkUI = event.isVisible
                )
            }
        }
    }

    /**
     * Changes only the recording flag, with no client call and no toast, unlike updateRecording.
     */
    fun setRecordingStatus(isRecording: Boolean) {
        viewModelScope.launch {
            this@CoreTemplateViewModel._recordingState.emit(isRecording)
        }
    }


    /**
     * Closes the audio options panel, then routes audio. For example, updateAudioState(PHONE,
     * false) switches to the phone route but keeps lastActiveAudioSource at its earlier value.
     */
    fun updateAudioState(
        audioSource: AudioSource,
        updateLastActive: Boolean = true,
    ) {
        onEvent(ShowAudioOptions(false))
        applyAudioSourceSettings(audioSource, updateLastActive)
    }

    fun muteLocalVideo(isCameraMute: Boolean) {
        viewModelScope.launch {
            jmClient.muteLocalVideo(isCameraMute)
        }
    }

    fun enableSpeakerMode(enable: Boolean) {
        jmClient.setEnableSpeakerphone(enable)
    }

    fun adjustSpeakerVolume(volume: Int) {
        jmClient.adjustSpeakerVolume(volume)
    }

    fun playbackSignalVolume(volume: Int) {
        jmClient.playbackSignalVolume(volume)
    }

    /**
     * Routes audio through the client and the audio manager wrapper, then publishes the result as
     * a new AudioState.
     */
    private fun applyAudioSourceSettings(
        audioSource: AudioSource,
        updateLastActive: Boolean = true
    ) {
        val audioWrapperManager: AudioManagerWrapper = this.jmClient.audioWrapperManager
        // The device type is read once, before any change, and that value drives the PHONE branch
        // and the log lines.
        val audioDeviceType: AudioDeviceType = this.jmClient.audioWrapperManager.getAudioDeviceType()
        if (updateLastActive) {
            lastActiveAudioSource = audioSource
        }
        when (audioSource) {
            // Phone route: speakerphone off, volume set to the wrapper's current level. A wired
            // headset with a mic or a Bluetooth device turns the external speaker on, a wired
            // headset without a mic turns it off, and other device types leave it alone.
            AudioSource.PHONE -> {
                enableSpeakerMode(false)
                adjustSpeakerVolume(audioWrapperManager.audioLevel)

                viewModelScope.launch {
                    Logger.debug(
                        "WatchPartyViewModel",
                        "Audio on phone, device $audioDeviceType, level ${audioWrapperManager.audioLevel}"
                    )
                }
                when (audioDeviceType) {
                    AudioDeviceType.WIRED,
                    AudioDeviceType.BLUETOOTH,
                    -> {
                        audioWrapperManager.toggleExternalSpeaker(true)
                    }
                    AudioDeviceType.WIRED_WITHOUT_MIC -> {
                        audioWrapperManager.toggleExternalSpeaker(false)
                    }
                    else -> {}
                }
            }

            // Speaker route: speakerphone on and external speaker off, with volume kept at the
            // wrapper's current level.
            AudioSource.SPEAKER -> {
                enableSpeakerMode(true)
                audioWrapperManager.toggleExternalSpeaker(false)
                adjustSpeakerVolume(audioWrapperManager.audioLevel)
                viewModelScope.launch {
                    Logger.debug(
                        "WatchPartyViewModel",
                        "Audio on speaker, device $audioDeviceType, level ${audioWrapperManager.audioLevel}"
                    )
                }
            }

            // Off only sets the speaker volume to 0. The speakerphone and external-speaker
            // settings stay as they were.
            AudioSource.OFF -> {
                adjustSpeakerVolume(0)
                viewModelScope.launch {
                    Logger.debug(
                        "WatchPartyViewModel",
                        "Audio off, device $audioDeviceType, level ${audioWrapperManager.audioLevel}"
                    )
                }
            }

            else -> {}
        }

        // Published for every source, including ones that match no branch above. The headset flag
        // is read after the routing calls.
        _audioState.value =
            AudioState(
                audioSource = audioSource,
                isHeadSetConnected = audioWrapperManager.isBluetoothOrWiredHeadsetConnected(),
            )
    }

    fun updateRealtimeNetworkQuality(networkQuality: JMNetworkQuality) {
        // The quality is passed as copy's first argument, so it replaces the first property of
        // RealTimeNetworkQuality and keeps the others.
        _realtimeNetworkState.value = realtimeNetworkState.value.copy(networkQuality)
    }

    /**
     * Resets the command to consumed so the same video-screen event is not acted on again.
     */
    fun onConsumedVideoScreenEvent() {
        viewModelScope.launch {
            _coreTemplateToVideoScreenEvent.value = consumed()
        }
    }

    /**
     * Replaces any command still pending, so only the latest one is delivered.
     */
    fun setVideoScreenEvent(newEvent: CoreTemplateToVideoScreenEvent) {
        viewModelScope.launch {
            _coreTemplateToVideoScreenEvent.value = triggered(newEvent)
        }
    }

    /**
     * Soft mute applies to all participants. enableAudioHardMute calls the client's hard-mute
     * variant instead.
     */
    fun enableAudioSoftMute(isMuted: Boolean) {
        viewModelScope.launch {
            jmClient.softMuteAllParticipantsAudio(isMuted)
        }
    }

    fun enableAudioHardMute(isMuted: Boolean) {
        viewModelScope.launch {
            jmClient.hardMuteAllParticipantsAudio(isMuted)
        }
    }

    /**
     * Clears the local raised-hand flag before the client lowers everyone's hand, both on the IO
     * dispatcher.
     */
    fun lowerAllParticipantHand() {
        viewModelScope.launch(Dispatchers.IO) {
            _raisedHandStateFlow.value = false
            jmClient.lowerAllParticipantHand()
        }
    }

    /**
     * The preference is written before the state, so a reader of either sees the new value once
     * this coroutine has run.
     */
    fun updatePlayEntryExitChime(isPlayEntryExitChime: Boolean) {
        viewModelScope.launch {
            preferenceHelper.setPlayEntryExitChime(isPlayEntryExitChime)
            this@CoreTemplateViewModel._playEntryExitChime.value = isPlayEntryExitChime
        }
    }

    /**
     * The client is called first, then the local lock flag is set to the same value.
     */
    fun lockUnlockMeeting(isLock: Boolean) {
        jmClient.lockUnlockMeeting(isLock)
        lockMeetingState.value = isLock
    }

    /**
     * StateFlow skips values equal to the current one, so emitting the same flag twice does not
     * notify collectors again.
     */
    fun setIsLoadingDone(isLoadingDone: Boolean) {
        viewModelScope.launch {
            this@CoreTemplateViewModel._isLoadingDoneStateFlow.emit(isLoadingDone)
        }
    }

    fun setCanContinueMeeting(canContinue: Boolean) {
        viewModelScope.launch {
            this@CoreTemplateViewModel._canContinueMeeting.emit(canContinue)
        }
    }

    /**
     * Adds one per call; for example, a count of 2 becomes 3. Opening the chat resets it to 0.
     */
    internal fun updateChatCount() {
        viewModelScope.launch {
            _unreadChatCount.emit(value = _unreadChatCount.value.plus(1))
        }
    }

    fun setIsCoHost(isCoHost: Boolean) {
        viewModelScope.launch {
            this@CoreTemplateViewModel._isCoHostStateFlow.emit(isCoHost)
        }
    }

    /**
     * Sets the value synchronously, unlike the emit-based setters, so readers see it as soon as
     * this returns.
     */
    fun updateWaitingRoomState(waitingRoomState: WaitingRoomState) {
        this._waitingRoomState.value = waitingRoomState
    }

    /**
     * Reads the current snapshot, so the answer follows the last ShowChat event.
     */
    val isChatOpen: Boolean
        get() = state.value.showChat

    /**
     * Maps participant-panel events to a new snapshot, changing only the fields named by each
     * event. The list-options event sets two visibility flags at once, and the options event also
     * records the selected user.
     */
    internal fun onParticipantEvent(event: ParticipantPanelEvents) {
        this@CoreTemplateViewModel._participantPanelState.value = when (event) {
            is ParticipantListState -> {
                participantPanelState.value.copy(
                    isParticipantListExpanded = event.isParticipantListExpanded
                )
            }

            is AudienceListState -> {
                participantPanelState.value.copy(
                    isAudienceListExpanded = event.isAudienceListExpanded
                )
            }

            is ParticipantListOptionsState -> {
                participantPanelState.value.copy(
                    isParticipantListOptionsVisible = event.isParticipantListOptionsVisible,
                    isAudienceListOptionsVisible = event.isAudienceList
                )
            }
            is ParticipantOptionsState -> {
                participantPanelState.value.copy(
                    isParticipantOptionsVisible = event.isParticipantOptionsVisible,
                    selectedMeetingUser = event.meetingUser
                )
            }
            is ParticipantOptionUserName -> {
                participantPanelState.value.copy(
                    participantOptionUserName = event.participantOptionUserName
                )
            }
            is ParticipantFilterState -> {
                participantPanelState.value.copy(
                    isParticipantFilterByNameVisible = event.isParticipantFilterViewVisible
                )
            }
            is SortingAscendingApplied -> {
                participantPanelState.value.copy(
                    isSortingAscendingApplied = event.isSortingAscendingApplied
                )
            }
            is SortingDescendingApplied -> {
                participantPanelState.value.copy(
                    isSortingDescendingApplied = event.isSortingDescendingApplied
                )
            }
            is SortingCameraApplied -> {
                participantPanelState.value.copy(
                    isSortingCameraApplied = event.isSortingCameraApplied
                )
            }
            is SortingMicApplied -> {
                participantPanelState.value.copy(
                    isSortingMicApplied = event.isSortingMicApplied
                )
            }
            is FilterByNameApplied -> {
                participantPanelState.value.copy(
                    isFilterByNameApplied = event.isFilterByNameApplied
                )
            }
            is AskForMicUnmute -> {
                // The mic and camera unmute requests write the same targetHostUri field, so the
                // later request of either kind replaces the other's target.
                participantPanelState.value.copy(
                    askForMicUnmute = event.askForMicUnmute,
                    targetHostUri = event.targetHostUri
                )
            }
            is AskForCameraUnmute -> {
                participantPanelState.value.copy(
                    askForCameraUnmute = event.askForCameraUnmute,
                    targetHostUri = event.targetHostUri
                )
            }
        }
    }

    fun setBottomImagesAudioState(isMute: Boolean) {
        viewModelScope.launch {
            Logger.debug("WatchPartyViewModel", "setBottomImagesAudioState: $isMute")
        }
        // The fully qualified name calls the package-level function; an unqualified call here
        // would resolve to this member and call itself.
        org.galsavik.telemedicine.coreTemplate.viewModel.setBottomImagesAudioState(isMute)
    }

    /** The video and flip-camera buttons follow the local camera (called with !isMuted). */
    fun setBottomImagesVideoState(isMute: Boolean) {
        // Calls the package-level function through its import alias, because the plain name inside
        // this class would mean this member.
        selectBottomVideoImages(isMute)
    }

    private fun setBottomImagesCameraFlipState(isFlip: Boolean) {
        viewModelScope.launch {
            Logger.debug("WatchPartyViewModel", "setBottomImagesCameraFlipState: $isFlip")
        }
    }

    private fun setBottomImagesScreenShareState(isScreenShareOn: Boolean) {
        viewModelScope.launch {
            Logger.debug("WatchPartyViewModel", "setBottomImagesScreenShareState: $isScreenShareOn")
        }
    }

    /**
     * Maps share events to a new snapshot, each branch replacing one field of ShareScreenState and
     * keeping the rest.
     */
    fun onShareScreenEvent(event: ShareScreenEvents) {
        _shareScreenState.value = when (event) {
            is OnScreenShareState -> shareScreenState.value.copy(
                isScreenShare = event.isScreenShareRunning
            )
            is OnScreenShareChooserVisible -> shareScreenState.value.copy(
                isShareScreenChooserVisible = event.isShareScreenChooserVisible
            )
            is OnScreenShareUserName -> shareScreenState.value.copy(
                screenShareUserName = event.screenShareUserName
            )
            is OnScreenShareUserId -> shareScreenState.value.copy(
                screenShareUserId = event.screenShareUserId
            )
            is OnScreenShareWindowExpanded -> shareScreenState.value.copy(
                isScreenShareWindowExpanded = event.isScreenShareWindowExpanded
            )
            is OnLocalUserShareScreen -> shareScreenState.value.copy(
                isLocalUserScreenShare = event.isLocalUserSharingScreen
            )
            is OnWhiteBoardState -> shareScreenState.value.copy(
                isWhiteBoardShare = event.isWhiteBoardRunning
            )
            is OnWhiteBoardShareUrl -> shareScreenState.value.copy(
                whiteBoardShareUrl = event.whiteBoardUrl
            )
            is OnScreenShareUserInfo -> shareScreenState.value.copy(
                screenShareUserInfo = event.screenShareUserInfo
            )
        }
    }

    fun stopWhiteboardShare() {
        viewModelScope.launch {
            jmClient.stopWhiteboardSharing()
        }
    }

    /**
     * Starts or stops sharing based on the client's current sharing status, not on the local
     * _isScreenShare flag.
     */
    fun toggleScreenShare() {
        if (!jmClient.isCurrentUserScreenSharing()) {
            viewModelScope.launch {
                // updateScreenShare launches its own coroutine. The jmClient call and the video screen
                // event are therefore queued separately, not run one after the other inside this
                // block.
                updateScreenShare(true)
                setVideoScreenEvent(CoreTemplateToVideoScreenEvent.OnScreenShareStartEvent)
            }
        } else {
            viewModelScope.launch {
                updateScreenShare(false)
                setVideoScreenEvent(CoreTemplateToVideoScreenEvent.OnScreenShareStopEvent)
            }
        }
    }

    /**
     * Copies the caller's arguments into a new Bundle, shows the video panel, then after 2000 ms
     * asks the video screen to set up its media helper. The delay runs in viewModelScope, so it is
     * cancelled if the view model is cleared first.
     */
    fun prepareMediaScreenInformation(argumentBundle: Bundle) {
        Logger.error(TAG, "prepareMediaScreenInformation")
        // putAll copies the entries into a new Bundle, so later changes to the caller's Bundle
        // object do not change videoFragmentState.
        videoFragmentState.value = Bundle().apply { putAll(argumentBundle) }
        onEvent(ShowVideo(true))
        viewModelScope.launch {
            delay(2000)
            setVideoScreenEvent(CoreTemplateToVideoScreenEvent.InitMediaHelper)
        }
    }

    /**
     * Hides the loading view, marks the download complete, clears the retry flag and then joins.
     * The join fields must already be set when this is called.
     */
    fun collectDownloadManagerState() {
        isLoadingViewVisible.value = false
        isSoFilesDownloaded = true
        shouldRetryDownload.value = false
        joinMeeting()
    }

}
