/*
 * Describes what the video screen shows: a short name, or no video.
 */
package org.galsavik.telemedicine.coreTemplate.ui.vidyoScreen

sealed interface VidyoUiState {
    data class ShortNameState(val shortName: String) : VidyoUiState
    object NoVideoState : VidyoUiState
}
