package com.lorlania.core.main.event

// Local User in Audio Only Mode
data class OnToggleAudioOnlyMode(val isAudioOnlyEnabled: Boolean) : JmClientEvent
