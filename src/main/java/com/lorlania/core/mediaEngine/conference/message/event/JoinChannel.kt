/*
 * Public data class implementing ScreenShareEvent that carries only a success flag.
 */
package com.lorlania.core.mediaEngine.conference.message.event

data class JoinChannel(val isSuccess:Boolean):ScreenShareEvent
