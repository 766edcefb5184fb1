/*
 * Builds a Compose screen of meeting controls for a co-host: force mute, mute all, lower all
 * hands, lock meeting, entry/exit chime and recording. CoHostControlScreen reads state holders
 * from CoreTemplateViewModel and hands them to the row composables below. Each row reports taps
 * through a lambda that calls a view-model method. The switch rows write the new value into the
 * shared MutableState before calling back, so the switch flips at once. Mute all and lower all
 * hands keep a local flag that shows a toast dialog until its dismiss lambda clears it, and
 * recording state is collected from a StateFlow.
 */
package org.galsavik.telemedicine.templates.core.cohost

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.galsavik.telemedicine.common.customview.ImageText
import org.galsavik.telemedicine.common.customview.ImageToastDialog
import org.galsavik.telemedicine.coreTemplate.compose.ui.theme.coreUiBackground
import org.galsavik.telemedicine.coreTemplate.compose.ui.theme.dividerColor
import org.galsavik.telemedicine.coreTemplate.viewModel.CoreTemplateViewModel
import org.galsavik.telemedicine.templates.core.ui.ToolbarView
import org.galsavik.telemedicine.templates.core.ui.theme.CoreAndroidTheme
import com.talrilor.kividoctors.R

@Composable
fun CoHostControlScreen(
    coreTemplateViewModel: CoreTemplateViewModel,
    onBackButtonClick: () -> Unit,
) {
    CoreAndroidTheme {
        // Sends the system back press to the same callback as the toolbar's back button, so both
        // ways of leaving the screen behave alike.
        BackHandler { onBackButtonClick() }
        /*Screen Container*/
        Column(
            modifier =
            Modifier
                .background(color = coreUiBackground)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ToolbarView(
                title = stringResource(id = R.string.co_host_title),
                onBackButtonClick = { onBackButtonClick() },
                isCoHost = true,
            )
            Divider(
                color = dividerColor,
                thickness = 1.dp,
            )

            // Turning force mute on also mutes the local microphone through micMute(true). Turning
            // it off only calls enableAudioHardMute(false) and leaves the microphone as it is.
            CoHostForceMuteAll(onSwitchChange = { isMuted ->
                coreTemplateViewModel.enableAudioHardMute(isMuted)
                if (isMuted) {
                    coreTemplateViewModel.micMute(isMicMute = true)
                }
            }, forceMuteState = coreTemplateViewModel.forceMuteState)

            // forceMuteState.value is read during composition, so a change to it recomposes this
            // screen. The Mute all row and its 40dp spacer are shown only while force mute is off.
            if (!coreTemplateViewModel.forceMuteState.value) {
                Spacer(modifier = Modifier.height(40.dp))
                // Each tap calls enableAudioSoftMute(true). No call on this screen passes false.
                MuteAll(onClick = {
                    coreTemplateViewModel.enableAudioSoftMute(true)
                })
            }

            LowerAllHands(onClick = { coreTemplateViewModel.lowerAllParticipantHand() })
            Spacer(modifier = Modifier.height(15.dp))
            Divider(
                color = dividerColor,
                thickness = 1.dp,
            )
            LockMeeting(onSwitchChange = { isLocked ->
                coreTemplateViewModel.lockUnlockMeeting(isLocked)
            }, lockMeetingState = coreTemplateViewModel.lockMeetingState)
            Spacer(modifier = Modifier.height(15.dp))
            PlayEntryExitChime(onSwitchChange = { isPlay ->
                coreTemplateViewModel.updatePlayEntryExitChime(isPlay)
            }, playEntryExitChimeState = coreTemplateViewModel.playEntryExitChime)
            Spacer(modifier = Modifier.height(30.dp))
            Divider(
                color = dividerColor,
                thickness = 1.dp,
            )
            Spacer(modifier = Modifier.height(15.dp))
            // The tap reads isRecording.value at click time and sends its negation: while not
            // recording, a tap sends true. The label and icon follow the collected value, so they
            // switch to stop only once the flow emits true.
            StartStopRecording(onClick = { coreTemplateViewModel.updateRecording(!coreTemplateViewModel.isRecording.value) }, isRecording = coreTemplateViewModel.isRecording.collectAsState().value)
        }
    }
}

/**
 * A switch row for locking the meeting. lockMeetingState belongs to the caller, here the view
 * model, and the row writes into it directly when toggled.
 */
@Composable
fun LockMeeting(
    onSwitchChange: (isLocked: Boolean) -> Unit,
    lockMeetingState: MutableState<Boolean>,
) {
    Row(
        modifier =
        Modifier
            .padding(
                start = 27.dp,
                top = 24.dp,
                end = 24.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_lock_meeting),
            contentDescription = stringResource(id = R.string.lock_meeting),
        )
        Spacer(modifier = Modifier.width(14.dp))
        Text(
            text = stringResource(id = R.string.lock_meeting),
            color = Color.White,
            style = MaterialTheme.typography.bodyLarge,
        )
        // A weight with fill = true takes all the leftover width, which pushes the switch to the
        // end of the row.
        Spacer(modifier = Modifier.weight(1f, true))
        Switch(
            checked = lockMeetingState.value,
            onCheckedChange = {
                lockMeetingState.value = it
                onSwitchChange(it)
            },
            modifier = Modifier
                .height(20.dp)
                .width(45.dp)
                .padding(0.dp)
                .scale(1f),
        )
    }
}

@Composable
fun LowerAllHands(onClick: () -> Unit) {
    // The flag lives only while this composable stays in composition and starts false each time
    // the row is first composed.
    val showSuccessMessage = remember { mutableStateOf(false) }
    if (showSuccessMessage.value) {
        ImageToastDialog(
            message = stringResource(id = R.string.all_hands_lowered),
        ) {
            showSuccessMessage.value = false
        }
    }
    ImageText(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(
                start = 27.dp,
                end = 24.dp,
            )
            .clickable {
                // The toast flag is set on every tap before onClick runs. The message does not
                // depend on any result of the view-model call.
                showSuccessMessage.value = true
                onClick()
            },
        drawable = R.drawable.ic_lower_all_hands,
        text = stringResource(id = R.string.lower_all_hands),
    )
}

@Composable
fun MuteAll(onClick: () -> Unit) {
    // Same pattern as LowerAllHands. Because the caller removes MuteAll while force mute is on,
    // this remembered flag is dropped then and starts false when the row returns.
    val showSuccessMessage = remember { mutableStateOf(false) }
    if (showSuccessMessage.value) {
        ImageToastDialog(
            message = stringResource(id = R.string.all_participants_muted),
        ) {
            showSuccessMessage.value = false
        }
    }
    ImageText(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(
                start = 27.dp,
                end = 24.dp,
            )
            .clickable {
                showSuccessMessage.value = true
                onClick()
            },
        drawable = R.drawable.ic_co_host_mic_mute,
        text = stringResource(id = R.string.mute_all),
    )
}

/**
 * A switch row for the entry/exit chime. It works like LockMeeting: the tapped value goes into
 * playEntryExitChimeState first, then to onSwitchChange.
 */
@Composable
fun PlayEntryExitChime(
    onSwitchChange: (isEnable: Boolean) -> Unit,
    playEntryExitChimeState: MutableState<Boolean>,
) {
    Row(
        modifier =
        Modifier
            .padding(
                start = 27.dp,
                top = 24.dp,
                end = 24.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_play_entry_chime),
            contentDescription = stringResource(R.string.play_entry_exit_chime),
        )
        Spacer(modifier = Modifier.width(14.dp))
        Text(
            text = stringResource(id = R.string.play_entry_exit_chime),
            color = Color.White,
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(modifier = Modifier.weight(1f, true))
        // checked comes from the shared state. A change made to it elsewhere, such as by the view
        // model, is shown here on the next recomposition.
        Switch(
            checked = playEntryExitChimeState.value,
            onCheckedChange = {
                playEntryExitChimeState.value = it
                onSwitchChange(it)
            },
            modifier = Modifier
                .height(20.dp)
                .width(45.dp)
                .padding(0.dp)
                .scale(1f),
        )
    }
}

/**
 * A stateless row. The caller supplies both the current recording flag and what a tap does.
 */
@Composable
fun StartStopRecording(onClick: () -> Unit, isRecording: Boolean) {
    // Icon and label are picked from the same flag: true gives the stop icon with the stop text,
    // and false gives the start pair. The row always names the action a tap will take, not the
    // current state.
    val iconId = if (isRecording) R.drawable.ic_icon_recording_stop else R.drawable.ic_icon_recording_start
    val textId = if (isRecording) R.string.stop_recording else R.string.start_recording
    ImageText(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(
                start = 27.dp,
                end = 24.dp,
            )
            .clickable { onClick() },
        drawable = iconId,
        text = stringResource(id = textId),
    )
}
