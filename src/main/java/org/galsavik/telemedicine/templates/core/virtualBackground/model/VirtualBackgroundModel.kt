package org.galsavik.telemedicine.templates.core.virtualBackground.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.lorlania.core.mediaEngine.model.VirtualBackgroundType

/**
 * Data class for a virtual background option and its selection state.
 */
data class VirtualBackgroundModel(
    val type: VirtualBackgroundType,
    val imagePath: String = "",
    var isSelected: MutableState<Boolean> = mutableStateOf(false),
    var isUserSelected: Boolean = false
)
