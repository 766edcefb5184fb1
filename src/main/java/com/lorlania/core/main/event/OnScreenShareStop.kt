package com.lorlania.core.main.event

// Local User Screen Share
data class OnScreenShareStop(val isScreenShareStop: Boolean) : JmClientEvent
