/*
 * Closed set of outcomes for a room-details fetch, so an exhaustive when must cover all five.
 */
package com.lorlania.core.network.api.participants.model

sealed class RoomDetailsWithPinState {
    data class Success(val roomDetailsWithPinResponse: RoomDetailsWithPinResponse) :
        RoomDetailsWithPinState()

    data class Error(val errorMessage: String) : RoomDetailsWithPinState()
    data class Loading(val isLoading: Boolean) : RoomDetailsWithPinState()
    /**
     * MeetingEnded and MeetingFull are singletons with no payload.
     */
    object MeetingEnded : RoomDetailsWithPinState()
    object MeetingFull : RoomDetailsWithPinState()
}
