/*
 * Pairs a participant's string uid with an integer volume value.
 */
package com.lorlania.core.mediaEngine.model

data class ActiveParticipant(
    val uid : String ,
    val volume : Int
)
