/*
 * The closed set of events sent to the video screen: objects for actions that carry no data, and
 * data classes for the volume and audio-only changes. Because the interface is sealed, a when over
 * these events can be exhaustive.
 */
package org.galsavik.telemedicine.coreTemplate.conference

sealed interface CoreTemplateToVideoScreenEvent {
    object OnCamControlChangeEvent : CoreTemplateToVideoScreenEvent
    object OnMicControlChangeEvent : CoreTemplateToVideoScreenEvent
    object InviteParticipantEvent : CoreTemplateToVideoScreenEvent
    object CloseMeetingEvent : CoreTemplateToVideoScreenEvent
    /**
     * The volume is kept as a raw Int, and nothing here checks its range.
     */
    data class ChangePartyVolumeEvent(val progressVolume: Int) : CoreTemplateToVideoScreenEvent
    object InitMediaHelper : CoreTemplateToVideoScreenEvent
    data class OnAudioOnlyModeEvent(val isAudioOnlyEnabled: Boolean) :
        CoreTemplateToVideoScreenEvent
    object OnChatChangeEvent : CoreTemplateToVideoScreenEvent
    object OnScreenShareStartEvent : CoreTemplateToVideoScreenEvent
    object OnScreenShareStopEvent : CoreTemplateToVideoScreenEvent
}
