package org.galsavik.telemedicine.coreTemplate.model

import androidx.compose.runtime.mutableStateListOf
import com.talrilor.kividoctors.R
import org.galsavik.telemedicine.coreTemplate.compose.ui.theme.transparent

/**
 * Watch party bottom control icons and images
 */

val bottomControlList = mutableStateListOf<CoreConferenceBottomControlImages>(
    CoreConferenceBottomControlImages(
        imageName = WatchPartyImageName.Audio.name,
        imageEnable = R.drawable.icon_mic_on,
        imageDisable = R.drawable.icon_mic_off,
        isSelected = true,
        borderColor = transparent,
        backgroundColor = transparent
    ),
    CoreConferenceBottomControlImages(
        imageName = WatchPartyImageName.Video.name,
        imageEnable = R.drawable.ic_cam_on,
        imageDisable = R.drawable.ic_cam_off,
        isSelected = true,
        borderColor = transparent,
        backgroundColor = transparent
    ),
    CoreConferenceBottomControlImages(
        imageName = WatchPartyImageName.FlipCamera.name,
        imageEnable = R.drawable.ic_flip_camera,
        imageDisable = R.drawable.ic_flip_camera_disable,
        isSelected = true,
        borderColor = transparent,
        backgroundColor = transparent
    ),
    CoreConferenceBottomControlImages(
        imageName = WatchPartyImageName.Chat.name,
        imageEnable = R.drawable.ic_chat_icon,
        imageDisable = R.drawable.ic_chat_icon,
        isSelected = true,
        borderColor = transparent,
        backgroundColor = transparent
    ),
    CoreConferenceBottomControlImages(
        imageName = WatchPartyImageName.Participants.name,
        imageEnable = R.drawable.ic_participants,
        imageDisable = R.drawable.ic_participants,
        isSelected = true,
        borderColor = transparent,
        backgroundColor = transparent
    ),
    CoreConferenceBottomControlImages(
        imageName = WatchPartyImageName.Share.name,
        imageEnable = R.drawable.ic_start_share,
        imageDisable = R.drawable.ic_stop_share,
        isSelected = true,
        borderColor = transparent,
        backgroundColor = transparent
    ),
)
