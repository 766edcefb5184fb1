/*
 * Holds shared file-level state and drives joining a watch party from a composable entry point.
 * initiateCore stores the view model, context and next-button callback in top-level properties,
 * copies meeting and user data from CoreData into the view model, and shows the waiting room while
 * that state is active. Its one-time effect starts collecting room details: success builds a
 * conference Bundle and hands it to the callback, while errors, ended or full meetings raise
 * dialog flags. Every other function here reads the lateinit properties, so initiateCore must have
 * run first.
 */
@file:JvmName("CoreKt")

package org.galsavik.telemedicine.templates.core.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.lorlania.core.log.Logger
import com.lorlania.core.network.api.participants.model.RoomDetailsWithPinState
import com.talrilor.kividoctors.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.galsavik.telemedicine.common.utilities.Log
import org.galsavik.telemedicine.coreTemplate.viewModel.CoreTemplateViewModel
import org.galsavik.telemedicine.templates.core.model.CoreData
import org.galsavik.telemedicine.templates.core.waiting_room.WaitingRoomScreen

private const val TAG = "WatchPartyBoardingFrag"

/**
 * Set by initiateCore and invoked only by joinWatchParty; reading it earlier throws
 * UninitializedPropertyAccessException.
 */
private lateinit var click: (Bundle) -> Unit
/**
 * Captured from the composition so the error branch can build a Toast and resolve its string
 * outside a composable.
 */
internal lateinit var context: Context

/**
 * Shared by every function in this file; reassigned on each recomposition, so the latest view
 * model passed in wins.
 */
internal lateinit var coreTemplateViewModel: CoreTemplateViewModel

/**
 * Posts to the main looper so the loader flags are cleared 1500 ms later on the main thread,
 * keeping both loaders up for 1.5 s after loading finishes.
 */
internal fun dismissWatchPartyLoaderView() {
    Handler(Looper.getMainLooper()).postDelayed({
        coreTemplateViewModel.run {
            isPartyJoiningLoaderVisible.value = false
            isPartyStartingLoaderVisible.value = false
        }
    }, 1500)
}

@Composable
fun initiateCore(
    coreData: CoreData, coreTemplateViewModels: CoreTemplateViewModel, onNextButtonClicked: (Bundle) -> Unit
) {
    coreTemplateViewModel = coreTemplateViewModels
    context = LocalContext.current
    click = onNextButtonClicked

    coreTemplateViewModel.clientToken = coreData.clientToken
    // Lifecycle-aware collection makes this composable recompose when the waiting-room state
    // changes, which shows or drops WaitingRoomScreen.
    val state = coreTemplateViewModel.waitingRoomState.collectAsStateWithLifecycle()
    coreTemplateViewModel?.let {
        // The token is persisted only when it has non-whitespace content; an empty or blank token
        // leaves the stored value untouched.
        if (coreTemplateViewModel.clientToken.isNotEmpty()) {
            if (!coreTemplateViewModel.clientToken.isBlank()) {
                coreTemplateViewModel.preferenceHelper.putClientToken(coreTemplateViewModel.clientToken)
                Logger.info(TAG, "clientToken from jioCinema received")
            }
        }
    }
    // Meeting ID, PIN, role and initial audio/video flags are copied only when both ID and PIN are
    // non-blank; otherwise the view model keeps whatever it held.
    if (coreData.jmJoinMeetingData.meetingId.isNotBlank() && coreData.jmJoinMeetingData.meetingPin.isNotBlank()) {
        coreTemplateViewModel.meetingID = coreData.jmJoinMeetingData.meetingId
        coreTemplateViewModel.meetingPin = coreData.jmJoinMeetingData.meetingPin
        coreTemplateViewModel.userRole =
            coreData.jmJoinMeetingConfig.userRole
        coreTemplateViewModel.isInitialAudioOn = coreData.jmJoinMeetingConfig.isInitialAudioOn
        coreTemplateViewModel.isInitialVideoOn = coreData.jmJoinMeetingConfig.isInitialVideoOn


    }
    Log.d("**IN initiateCore7", coreData.toString())
    // The same display name fills both the user name and the creator name.
    coreTemplateViewModel.watchPartyUserName = coreData.jmJoinMeetingData.displayName
    coreTemplateViewModel.partyCreatorName = coreData.jmJoinMeetingData.displayName
    coreTemplateViewModel.isJoinFlow = true
    coreTemplateViewModel.isSoFilesDownloaded =
        coreTemplateViewModels.preferenceHelper.isSoFilesDownloaded()
    if (state.value.isWaitingRoomActive) {
        WaitingRoomScreen(state.value.waitingRoomError,
            stopWaiting = { coreTemplateViewModel.stopWaiting() },
            leaveMeeting = {
                coreData.coreListener.onLeaveMeeting()
            })
    }
    // The constant key makes this block run once per entry into composition, not on every
    // recomposition. The collection is launched as a child coroutine, so the host token and
    // download-state calls run right away without waiting for room details.
    LaunchedEffect(true) {
        loadWatchPartyDetailsFromID(this)
        coreTemplateViewModels.hostToken=coreData.hostToken
        coreTemplateViewModel.collectDownloadManagerState()
    }

    BackHandler(enabled = false, onBack = {
        coreData.coreListener.onLeaveMeeting()
    })


}


/**
 * The same Bundle is stored in the view model, passed to the callback and then used to prepare the
 * media screen, in that order.
 */
private fun joinWatchParty() {
    Logger.verbose(TAG, "~~ joinWatchParty(), watchPartyUserName: ${coreTemplateViewModel.watchPartyUserName}")
    val conferenceFrgBundle = Bundle()
    conferenceFrgBundle.putString("GuestName", coreTemplateViewModel.watchPartyUserName)

    if (!coreTemplateViewModel.isNewParty) {
        conferenceFrgBundle.putString("MeetingID", coreTemplateViewModel.meetingID)
        conferenceFrgBundle.putString("MeetingPin", coreTemplateViewModel.meetingPin)
        //Storing watch party meeting ID and meeting Pin
        coreTemplateViewModel.storeMeetingIdAndPin(coreTemplateViewModel.meetingID, coreTemplateViewModel.meetingPin)
    } else {
        conferenceFrgBundle.putString("MeetingID", coreTemplateViewModel.meetingID)
        conferenceFrgBundle.putString("MeetingPin", coreTemplateViewModel.meetingPin)
        //Storing watch party meeting ID and meeting Pin
        coreTemplateViewModel.storeMeetingIdAndPin(coreTemplateViewModel.meetingID, coreTemplateViewModel.meetingPin)
    }
    // Both flags are always set to true on this path.
    conferenceFrgBundle.putBoolean("JoinMeetingWithPin", true)
    conferenceFrgBundle.putBoolean("isWatchPartyCall", true)
    coreTemplateViewModel.conferenceFragmentArgument.value = conferenceFrgBundle
    coreTemplateViewModel.isConferenceViewVisible.value = true
    click(conferenceFrgBundle)
    coreTemplateViewModel.prepareMediaScreenInformation(conferenceFrgBundle)

}

/**
 * Collection is tied to the effect's scope, so it is cancelled when initiateCore leaves the
 * composition.
 */
private fun loadWatchPartyDetailsFromID(scope: CoroutineScope) {
    scope.launch {
        coreTemplateViewModel.roomDetails.collect {
            when (it) {
                is RoomDetailsWithPinState.Error -> {
                    Logger.error(TAG, it.errorMessage)
                    Toast.makeText(context, context.getString(R.string.text_enter_correct_meeting_details), Toast.LENGTH_SHORT).show()

                    onErrorJoiningParty()

                }

                is RoomDetailsWithPinState.Loading -> {
                    // A Loading state with isLoading true does nothing here; only the end of
                    // loading schedules the loader dismissal.
                    if (!it.isLoading)
                        dismissWatchPartyLoaderView()
                }

                is RoomDetailsWithPinState.Success -> {
                    joinWatchParty()
                }

                // Ended and full meetings only raise their dialogs and never start a join.
                RoomDetailsWithPinState.MeetingEnded -> coreTemplateViewModel.isPartyLinkExpiredDialogVisible.value = true

                RoomDetailsWithPinState.MeetingFull -> coreTemplateViewModel.isPartyFullDialogVisible.value = true

            }
        }
    }


}


/**
 * Called from the Error branch after the toast; it only raises the join-error dialog flag.
 */
internal fun onErrorJoiningParty() {

    coreTemplateViewModel.isPartyJoinErrorDialogVisible.value = true

}
