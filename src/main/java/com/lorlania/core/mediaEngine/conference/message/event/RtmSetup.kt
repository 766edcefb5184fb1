/*
 * A ConferenceMessageShareEvent holding one Boolean, isRtmSetUp, with equality and copy generated
 * by the data class.
 */
package com.lorlania.core.mediaEngine.conference.message.event

data class RtmSetup(
    val isRtmSetUp: Boolean,
) : ConferenceMessageShareEvent
