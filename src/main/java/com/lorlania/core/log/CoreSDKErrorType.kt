/*
 * Names each operation or permission whose failure the client can report; CoreSDKError pairs one
 * with an optional message.
 */
package com.lorlania.core.log

/**
 * What failed, in an error the client reports through OnJmClientError.
 */
enum class CoreSDKErrorType {
    /**
     * The constants are in alphabetical order, and inserting one anywhere but the end changes the
     * ordinals of those after it.
     */
    BlueToothPermissionError,
    FailToAddRemoveCoHost,
    FailToCreateLiveStreaming,
    FailToDeleteLiveStreaming,
    FailToEnableLiveStreaming,
    FailToEndLiveStreaming,
    FailToGetLiveStreaming,
    FailToGetRoomDetails,
    FailToGetWhiteBoardAPIData,
    FailToHardMuteAllParticipantAudio,
    FailToJoinGuestUser,
    FailToJoinMeeting,
    FailToLoadPrivateChat,
    FailToLowerAllParticipantHand,
    FailToLowerParticipantHand,
    FailToMuteLocalAudio,
    FailToMuteLocalVideo,
    FailToRaiseHand,
    FailToRemoteUserJoin,
    FailToRemoveParticipant,
    FailToSoftMuteAllParticipantAudio,
    FailToStartLiveStreaming,
    FailToStartRecording,
    FailToStartScreenShare,
    FailToStartWhiteBoard,
    FailToStopLiveStreaming,
    FailToStopRecording,
    FailToStopScreenShare,
    FailToStopWaitingRoom,
    FailToStopWhiteBoard,
    FailToUpdateLiveStreaming,
    FailToUpdateParticipantType,
    InvalidMeetingEngine,
    JoinChannelError,
    ScreenSharePermissionError,
    SubScribeVideoStreamError,
    SwitchClientRoleError
}

/**
 * The message may be null, and because this is a data class, two errors are equal when both type
 * and message match.
 */
data class CoreSDKError(val type: CoreSDKErrorType, val message: String?)
