package com.lorlania.core.mediaEngine.conference.message.event

//message
//username/userId - Sender
internal data class LorlaNiaEventMessage(
    val message : String,
    val sender:String
):ConferenceMessageShareEvent
