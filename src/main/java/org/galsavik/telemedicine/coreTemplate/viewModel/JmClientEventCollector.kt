/*
 * Turns each event from the meeting client's event flow into view-model updates, video-screen
 * events and short toasts. As a FlowCollector, its emit is called once per event, in order, by
 * whatever collects the flow, and a single when picks the branch by event type. All state it
 * touches lives on the shared CoreTemplateViewModel: loading and co-host flags, chat count, RTC
 * stats, toast text, audio source and screen-share flags. Any event type not listed is ignored.
 * Client errors are mostly only logged, except an invalid meeting engine, which also ends loading
 * and shows a toast.
 */
package org.galsavik.telemedicine.coreTemplate.viewModel

import androidx.lifecycle.viewModelScope
import com.lorlania.core.audio.ExternalDeviceState
import com.lorlania.core.log.CoreSDKErrorType
import com.lorlania.core.log.Logger
import com.lorlania.core.main.InvalidConfigurationError
import com.lorlania.core.main.OtherError
import com.lorlania.core.main.ParticipantLimitReached
import com.lorlania.core.main.event.JmClientEvent
import com.lorlania.core.main.event.LocalScreenShareStart
import com.lorlania.core.main.event.LocalScreenShareStop
import com.lorlania.core.main.event.OnAskParticipantCameraUnmute
import com.lorlania.core.main.event.OnAskParticipantMicUnmute
import com.lorlania.core.main.event.OnChatMessageReceived
import com.lorlania.core.main.event.OnCoHostStatusUpdate
import com.lorlania.core.main.event.OnFailToStartRecording
import com.lorlania.core.main.event.OnFailToStopRecording
import com.lorlania.core.main.event.OnHeadSetConnected
import com.lorlania.core.main.event.OnJmClientError
import com.lorlania.core.main.event.OnParticipantDeclinedCameraRequest
import com.lorlania.core.main.event.OnParticipantDeclinedMicRequest
import com.lorlania.core.main.event.OnRecordingStatusChanged
import com.lorlania.core.main.event.OnRtcStatsReceived
import com.lorlania.core.main.event.OnUserFailedToJoinMeeting
import com.lorlania.core.main.event.OnUserLeaveMeeting
import com.lorlania.core.main.event.OnWaitingRoomEvents
import com.lorlania.core.main.event.ShowToastMessage
import com.lorlania.core.utils.AudioSource
import com.talrilor.kividoctors.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.galsavik.telemedicine.common.customview.CustomView
import org.galsavik.telemedicine.coreTemplate.conference.CoreTemplateToVideoScreenEvent
import org.galsavik.telemedicine.coreTemplate.conference.ShowLeaveDialog
import org.galsavik.telemedicine.templates.core.participants.AskForCameraUnmute
import org.galsavik.telemedicine.templates.core.participants.AskForMicUnmute
import org.galsavik.telemedicine.templates.core.whiteboard.OnLocalUserShareScreen

/**
 * Keeps no state of its own; every branch reads or writes through the injected view model.
 */
class JmClientEventCollector(
    private val viewModel: CoreTemplateViewModel
) : FlowCollector<JmClientEvent> {

    /**
     * Returns without suspending. The only delayed work, clearing a toast, is launched separately
     * in viewModelScope, so the next event is not held up for two seconds.
     */
    override suspend fun emit(event: JmClientEvent) {
        when (event) {
            is OnCoHostStatusUpdate -> {
                // A null coHost counts as not co-host, so the flag is cleared rather than left as
                // it was.
                viewModel.setIsCoHost(event.coHost?.isCoHost ?: false)
            }

            is OnUserLeaveMeeting -> {
                // Sends the close-meeting event to the video screen first, then passes
                // ShowLeaveDialog with false to the view model's event handler.
                viewModel.setVideoScreenEvent(CoreTemplateToVideoScreenEvent.CloseMeetingEvent)
                viewModel.onEvent(ShowLeaveDialog(false))
            }

            is OnChatMessageReceived -> {
                // The unread count only rises while isChatOpen is false.
                if (!viewModel.isChatOpen) {
                    // Called once per received message, so three messages arriving while the chat
                    // is closed make three calls.
                    viewModel.updateChatCount()
                }
            }

            is OnUserFailedToJoinMeeting -> {
                // Loading is marked done before the message is chosen, so the loading state ends
                // whatever the error type.
                viewModel.setIsLoadingDone(true)
                // Chooses the toast text by error type. An OtherError shows its own errorMessage
                // as is, and any unlisted error falls to the connectivity check below.
                val errorMsg = when (event.error) {
                    is ParticipantLimitReached -> {
                        viewModel.applicationContext.getString(R.string.text_maximum_capacity_reached)
                    }
                    is OtherError -> event.error.errorMessage
                    is InvalidConfigurationError -> {
                        viewModel.applicationContext.getString(R.string.timeout)

                    }

                    else -> {
                        // Unrecognised errors are split by connectivity: when online the user is
                        // told to check the meeting details, when offline that there is no
                        // network.
                        if (viewModel.internetHelper.isOnline()) {
                            viewModel.applicationContext.getString(R.string.text_enter_correct_meeting_details)
                        } else {
                            viewModel.applicationContext.getString(R.string.error_no_network)
                        }
                    }
                }
                // ShowShortToast can return null, in which case the safe call shows nothing.
                CustomView.ShowShortToast(
                    viewModel.applicationContext,
                    errorMsg
                )?.show()
            }

            is OnRtcStatsReceived -> {
                // copy is called with positional arguments, so latency, tx loss and rx loss fill
                // the first three parameters of the state's data class in that order, and any
                // other fields keep their current values. Reordering that class's parameters would
                // silently swap these values.
                viewModel._rtcState.value = viewModel.rtcState.value.copy(
                    event.rtcStats.Latency,
                    event.rtcStats.txPacketLoss,
                    event.rtcStats.rxPacketLoss
                )

            }

            is ShowToastMessage -> {
                // The text is set at once and the two-second clear runs in viewModelScope, so it
                // is cancelled together with the view model.
                viewModel.toastMessage.value = event.message
                viewModel.viewModelScope.launch {
                    clearToastMessageAfterDelay(viewModel)
                }
            }

            is OnAskParticipantMicUnmute -> {
                // Forwards the request flag true and the requesting host's user id to the
                // participants handler.
                viewModel.onParticipantEvent(
                    AskForMicUnmute(
                        true,
                        event.targetHostUserId
                    )
                )
            }

            is OnAskParticipantCameraUnmute -> {
                viewModel.onParticipantEvent(
                    AskForCameraUnmute(
                        true,
                        event.targetHostUserId
                    )
                )
            }

            is OnParticipantDeclinedMicRequest -> {
                // Both decline branches share one format string, filled with the user's display
                // name (null when user is null) and a literal device word.
                CustomView.ShowShortToast(
                    viewModel.applicationContext,
                    viewModel.applicationContext.getString(
                        R.string.participant_unmute_later,
                        event.user?.displayName,
                        "mic"
                    )
                )?.show()
            }

            is OnParticipantDeclinedCameraRequest -> {
                CustomView.ShowShortToast(
                    viewModel.applicationContext,
                    viewModel.applicationContext.getString(
                        R.string.participant_unmute_later,
                        event.user?.displayName,
                        "camera"
                    )
                )?.show()
            }

            is OnRecordingStatusChanged -> {
                // Logged at error level whichever way the status changed, before the flag and the
                // toast are updated.
                Logger.error(viewModel.TAG,"ON recording ")
                viewModel.setRecordingStatus(event.isRecording)
                // The toast follows the new state: true picks the started string, false the
                // stopped string.
                val message = if (event.isRecording) {
                    viewModel.applicationContext.getString(R.string.is_recording_started)
                } else {
                    viewModel.applicationContext.getString(R.string.is_recording_stopped)
                }
                CustomView.ShowShortToast(
                    viewModel.applicationContext,
                    message
                )?.show()
            }

            is OnFailToStartRecording -> {
                // A failure to start or stop recording is only logged under a fixed tag; recording
                // status and UI stay unchanged.
                Logger.error("JMClientNetwork", "recording start error $event")
            }

            is OnFailToStopRecording -> {
                Logger.error("JMClientNetwork", "recording stop error $event")
            }

            is OnHeadSetConnected -> {
                // Falls back to the last active source, or SPEAKER if there is none, only when the
                // event is not a connection and no Bluetooth or wired headset remains attached.
                // For example, unplugging a wired headset while Bluetooth stays connected takes
                // the else branch.
                if(event.event.state != ExternalDeviceState.CONNECTED &&
                    !viewModel.jmClient.audioWrapperManager.isBluetoothOrWiredHeadsetConnected()) {
                    viewModel.updateAudioState(viewModel.lastActiveAudioSource ?: AudioSource.SPEAKER)
                } else {
                    // Reached on any connection, and on a disconnection while another headset is
                    // still attached.
                    viewModel.updateAudioState(AudioSource.PHONE, false)
                }


            }

            is OnWaitingRoomEvents -> {
                viewModel.processWaitingRoomEvents(event.event)
            }

            is LocalScreenShareStart -> {
                // If the helper, its value or its userManager is null, the safe-call chain skips
                // this flag, but the share event and button state below still update.
                viewModel.videoScreenHelper?.value?.userManager?.isLocalUserSharingScreen = true
                viewModel.onShareScreenEvent(OnLocalUserShareScreen(true))
                // Passed false when sharing starts and true when it stops.
                setBottomImagesScreenShareState(false)
            }

            is LocalScreenShareStop -> {
                viewModel.videoScreenHelper?.value?.userManager?.isLocalUserSharingScreen = false
                viewModel.onShareScreenEvent(OnLocalUserShareScreen(false))
                // Stopping does more than starting: it also notifies the video screen and clears
                // the _isScreenShare flow.
                viewModel.setVideoScreenEvent(CoreTemplateToVideoScreenEvent.OnScreenShareStopEvent)
                viewModel._isScreenShare.value = false
                setBottomImagesScreenShareState(true)

            }

            is OnJmClientError -> {
                // Only InvalidMeetingEngine touches the UI. The five other listed types are only
                // logged under the view model's tag, and any remaining type is ignored.
                when (event.coreSDKError.type) {
                    CoreSDKErrorType.FailToStartRecording -> Logger.error(
                        viewModel.TAG,
                        "recording start error $event"
                    )
                    CoreSDKErrorType.FailToStopRecording -> Logger.error(
                        viewModel.TAG,
                        "recording stop error $event"
                    )
                    CoreSDKErrorType.JoinChannelError -> Logger.error(
                        viewModel.TAG,
                        "Join channel error $event"
                    )
                    CoreSDKErrorType.SubScribeVideoStreamError -> Logger.error(
                        viewModel.TAG,
                        "SubScribeVideoStream error $event"
                    )
                    CoreSDKErrorType.SwitchClientRoleError -> Logger.error(
                        viewModel.TAG,
                        "SwitchClientRole error $event"
                    )

                    // Ends loading and shows a fixed English message instead of a string resource.
                    CoreSDKErrorType.InvalidMeetingEngine -> {
                        viewModel.setIsLoadingDone(true)
                        CustomView.ShowShortToast(
                            viewModel.applicationContext,
                            "This is an old meeting link format which is no longer supported"
                        )?.show()
                    }

                    else -> {

                    }
                }
            }
        }
    }
}
