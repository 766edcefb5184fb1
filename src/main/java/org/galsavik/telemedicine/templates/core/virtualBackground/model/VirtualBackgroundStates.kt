/*
 * Holds Compose MutableState holders that start false or ErrorType.NONE; copy() shares these
 * holders, so changing a value updates both instances.
 */
package org.galsavik.telemedicine.templates.core.virtualBackground.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class VirtualBackgroundStates(
    val toShow: MutableState<Boolean> = mutableStateOf(false),
    var errorType: MutableState<ErrorType> = mutableStateOf(ErrorType.NONE),
    var enableApplyButton: MutableState<Boolean> = mutableStateOf(false)
)
