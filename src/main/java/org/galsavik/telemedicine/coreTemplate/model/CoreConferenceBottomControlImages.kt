/*
 * Describes one bottom control: its name, enabled and disabled drawable ids, selection flag and
 * colours.
 */
package org.galsavik.telemedicine.coreTemplate.model

import androidx.compose.ui.graphics.Color

data class CoreConferenceBottomControlImages(
    val imageName: String,
    val imageEnable: Int,
    val imageDisable: Int,
    var isSelected: Boolean,
    val borderColor: Color,
    var backgroundColor: Color
)
