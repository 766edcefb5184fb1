/*
 * Shows a bottom-anchored panel with three audio route choices: loudspeaker, phone or headset, and
 * no audio. Each row's click passes one AudioSource to the view model's updateAudioState. The view
 * model's audioState supplies the headset flag that picks the middle row's icon and label. The
 * panel has rounded top corners and a solid background, inside a transparent full-width box.
 */
package org.galsavik.telemedicine.templates.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorlania.core.utils.AudioSource
import com.talrilor.kividoctors.R
import org.galsavik.telemedicine.common.customview.MoreImageView
import org.galsavik.telemedicine.coreTemplate.compose.ui.theme.moreViewBackground
import org.galsavik.telemedicine.coreTemplate.viewModel.CoreTemplateViewModel
import org.galsavik.telemedicine.templates.core.ui.theme.CoreAndroidTheme

/**
 * Holds no state of its own, so every choice goes through coreTemplateViewModel and the shown
 * content comes only from its audioState.
 */
@Composable
fun AudioOptionsUI(
    coreTemplateViewModel: CoreTemplateViewModel,
) {
    // Read once at the top of composition; only isHeadSetConnected is used, and it changes the
    // middle row's icon and text. Its click still sends AudioSource.PHONE whether the label reads
    // headsets or device.
    val audioState = coreTemplateViewModel.audioState.value
    CoreAndroidTheme {
        // wrapContentHeight(Alignment.Bottom) lets the box keep its content's height and push it
        // to the bottom edge when given more room.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.Bottom)
                .background(color = Color.Transparent)
        ) {
            // clip comes before background, so the colour is painted inside the rounded shape.
            // Reversed, the corners would fill square, and the 25dp top rounding would not show.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(Alignment.Bottom)
                    .clip(shape = RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp))
                    .background(color = moreViewBackground)
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Center
            ) {
                // The spacing is uneven on purpose: a thin 2dp gap above the first option, and a
                // larger one after the last.
                Spacer(modifier = Modifier.height(2.dp))
                // Loudspeaker Option
                MoreImageView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = { coreTemplateViewModel.updateAudioState(AudioSource.SPEAKER) }),
                    imageIcon = R.drawable.baseline_volume,
                    text = stringResource(id = R.string.loudspeaker)
                )

                // Headset / Device Option
                MoreImageView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = { coreTemplateViewModel.updateAudioState(AudioSource.PHONE) }),
                    imageIcon = if (audioState.isHeadSetConnected) R.drawable.ic_audio_earphones else R.drawable.ic_audio_phone,
                    text = if (audioState.isHeadSetConnected) stringResource(id = R.string.headsets) else stringResource(
                        id = R.string.device
                    )
                )

                // No Audio Option
                MoreImageView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = { coreTemplateViewModel.updateAudioState(audioSource = AudioSource.OFF) }),
                    imageIcon = R.drawable.ic_audio_off,
                    text = stringResource(id = R.string.no_audio)
                )
                // This 30dp gap sits below the last option, so the panel extends past it toward
                // the bottom of the screen.
                Spacer(modifier = Modifier.height(30.dp))
            }
        }
    }
}
