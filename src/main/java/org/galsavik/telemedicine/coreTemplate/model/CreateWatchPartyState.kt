/*
 * Models each stage of creating a watch party as one state.
 */
package org.galsavik.telemedicine.coreTemplate.model

sealed class CreateWatchPartyState {
    object EnableWatchPartyButton : CreateWatchPartyState()
    data class Error(val errorMessage: String) : CreateWatchPartyState()
    /**
     * Loading holds a flag, so the same state can switch loading off as well as on.
     */
    data class Loading(val isLoading: Boolean) : CreateWatchPartyState()
    data class Success(val meetingID: String, val meetingPin: String) : CreateWatchPartyState()
}
