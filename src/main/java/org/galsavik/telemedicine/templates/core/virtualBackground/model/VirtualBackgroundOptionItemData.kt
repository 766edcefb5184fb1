/*
 * Pairs a VirtualBackgroundModel option with the painter and label used to show it.
 */
package org.galsavik.telemedicine.templates.core.virtualBackground.model

import androidx.compose.ui.graphics.painter.Painter

data class VirtualBackgroundOptionItemData(
    val option: VirtualBackgroundModel,
    val icon: Painter,
    val label: String
)
