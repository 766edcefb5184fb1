/*
 * Draws the conference's black bottom bar of control icons and acts on taps. BottomControlPanel
 * filters the shared bottomControlList by feature flags and draws each remaining entry with
 * ShowRowItems. Each tap goes through a debounced call in the view model's scope. That call runs
 * bottomBarActionListener, which matches the entry's imageName and raises a view-model event,
 * calls a ConferenceOptionsListener method or switches the camera.
 */
package org.galsavik.telemedicine.coreTemplate.conference.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import org.galsavik.telemedicine.common.utilities.debounce
import org.galsavik.telemedicine.config.LorlaNiaCoreTemplateUiConfig
import org.galsavik.telemedicine.coreTemplate.conference.ShowLeaveDialog
import org.galsavik.telemedicine.coreTemplate.model.CoreConferenceBottomControlImages
import org.galsavik.telemedicine.coreTemplate.model.bottomControlList
import org.galsavik.telemedicine.coreTemplate.viewModel.CoreTemplateViewModel
import org.galsavik.telemedicine.templates.core.conference.listener.ConferenceOptionsListener

@Composable
internal fun BottomControlPanel(
    modifier: Modifier = Modifier,
    coreTemplateViewModel: CoreTemplateViewModel,
    conferenceOptionsListener: ConferenceOptionsListener,
) {
    val isAudioOnlyMode = coreTemplateViewModel.isAudioOnlyMode.collectAsStateWithLifecycle().value
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(90.dp)
            .padding(5.dp),
        color = Color.Black,
    ) {
        LazyRow(
            modifier = Modifier,
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
            contentPadding = PaddingValues(8.dp, 8.dp, 8.dp, 8.dp),
        ) {
            // Hide the controls whose feature is turned off
            val list = bottomControlList.filter {
                // Names are matched as exact strings, and any name not listed here, such as
                // "Leave", "Audio" or "Video", is always kept.
                when (it.imageName) {
                    "FlipCamera" -> LorlaNiaCoreTemplateUiConfig.FeatureManager.enableFlipCamera
                    "Participants" -> LorlaNiaCoreTemplateUiConfig.FeatureManager.isParticipantPanelEnabled
                    "Chat" -> LorlaNiaCoreTemplateUiConfig.FeatureManager.isChatEnabled
                    "Share" -> LorlaNiaCoreTemplateUiConfig.FeatureManager.enableShareScreen
                    else -> true
                }
            }
            // The index refers to the filtered list, not to bottomControlList, so hidden controls
            // leave no gaps in the row.
            items(list.size) { index ->
                val images = list[index]
                // remember keeps one debounced wrapper per row item across recompositions, so
                // repeated taps reach the same wrapper instead of a new one built on each redraw.
                val onClickDebounced = remember {
                    debounce<Unit>(
                        scope = coreTemplateViewModel.viewModelScope,
                        action = {
                            bottomBarActionListener(
                                coreTemplateViewModel,
                                images,
                                conferenceOptionsListener
                            )
                        },
                    )
                }
                ShowRowItems(
                    item = images,
                    modifier = Modifier.clickable(onClick = { onClickDebounced.invoke(Unit) })
                )
            }
        }
    }
}

@Composable
fun ShowRowItems(item: CoreConferenceBottomControlImages, modifier: Modifier) {
    // A selected item shows imageEnable and any other shows imageDisable; the 44dp box minus 10dp
    // padding on each side leaves 24dp for the drawn icon.
    Image(
        painter = painterResource(
            id = if (item.isSelected) item.imageEnable
            else item.imageDisable
        ),
        contentDescription = "Images",
        modifier = modifier
            .size(44.dp)
            .padding(10.dp)
    )
}

/**
 * Dispatches on imageName alone, so an entry whose name matches no branch does nothing when
 * tapped.
 */
private fun bottomBarActionListener(
    model: CoreTemplateViewModel,
    images: CoreConferenceBottomControlImages,
    listener: ConferenceOptionsListener
) {
    when (images.imageName) {
        "Leave" -> {
            // Leaving is not done here; it only asks the view model to show the confirmation
            // dialog.
            model.onEvent(ShowLeaveDialog(true))
        }

        "Audio" -> {
            // The value passed is the opposite of the current mute state, and a missing
            // localUserInfo counts as unmuted: null gives false, so toggleMic(true) is called; an
            // already muted user gives toggleMic(false).
            val audiMute = !(model.localUserInfo?.isAudioMuted ?: false)
            listener.toggleMic(audiMute)
        }

        "Video" -> {
            // Same inversion as the audio case, with a missing localUserInfo treated as an unmuted
            // camera.
            val videoMute = !(model.localUserInfo?.isVideoMuted ?: false)
            listener.toggleCamera(videoMute)
        }

        "Chat" -> {}

        "Share" -> {
            listener.toggleScreenShare()
        }

        "Participants" -> {
            listener.onParticipantIconClicked()
        }

        "FlipCamera" -> {
            // The camera is switched only while video is not muted; a missing localUserInfo counts
            // as unmuted, so the switch still runs.
            val videoMute = model.localUserInfo?.isVideoMuted ?: false
            if (!videoMute) {
                model.jmClient.switchCameraMode()
            }
        }
    }
}
