package com.lorlania.core.main.event

// Local User Screen Share
data class OnScreenShareOptionsVisible(val isShareScreenOptionsVisible: Boolean) : JmClientEvent
