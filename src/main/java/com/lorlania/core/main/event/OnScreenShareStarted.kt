package com.lorlania.core.main.event

import android.widget.RemoteViews.RemoteView

// Local User Screen Share
data class OnScreenShareStarted(val remoteView: RemoteView) : JmClientEvent
