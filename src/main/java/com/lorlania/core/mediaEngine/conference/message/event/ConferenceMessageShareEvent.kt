package com.lorlania.core.mediaEngine.conference.message.event

/**
 * A message of the meeting's media channel (host controls, hands, reactions, chat ...).
 */
interface ConferenceMessageShareEvent

/**
 * A step of the local screen share, from the media engine's share manager.
 */
interface ScreenShareEvent
