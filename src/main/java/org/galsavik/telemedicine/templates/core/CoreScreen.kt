package org.galsavik.telemedicine.templates.core

/** The destinations of the meeting's navigation graph (CoreNav), by name. */
enum class CoreScreen {
    CoreSDK, CoreMeeting, CoreCoHostControl, CoreParticipantPanel, CoreChatView, CoreVbSelectorView, CoreSettingScreen
}
