package com.lorlania.core.main.models

/**
 * A message about the local screen share, in OnScreenShareEventsMessages.
 */
interface ScreenShareEventsMessages

object ScreenShareStartEvent : ScreenShareEventsMessages

object ScreenShareStartErrorEvent : ScreenShareEventsMessages

object ScreenSharePermissionEvent : ScreenShareEventsMessages

object ScreenShareStopEvent : ScreenShareEventsMessages

object ScreenShareStopErrorEvent : ScreenShareEventsMessages
